package com.lanvarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.util.ProgressDialogUtil;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import com.luck.picture.lib.PictureChooserActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** What the tests of the member's own listings, demands, coins and points share. */
@SuppressWarnings("unchecked")
public abstract class MineTestBase extends AppTestBase {

    /** Signs in with the role and 南京 (108) as the stored region, as the account screen sets it. */
    protected LoginUserEntity signInNanjing(String mobile, String role) {
        signIn(mobile, role);
        UpdateAgentEntity region = new UpdateAgentEntity();
        region.setRegion(108);
        BuildService.getApiService().updateUser(region).toBlocking().first();
        return refreshUser();
    }

    /** Stores the user as the backend now has it, as the 我的 page's refresh does. */
    protected static LoginUserEntity refreshUser() {
        LoginUserEntity login = BuildService.getApiService().refreshUserInfo().toBlocking().first();
        login.getUserInfo().setLogin(true);
        LoginUserEntity saved = UserSharedPreferences.returnUserEntity();
        saved.setUserInfo(login.getUserInfo());
        UserSharedPreferences.saveUserEntity(saved);
        return saved;
    }

    /** The 我的 page (MineAgentFragment or MinePersonalFragment) as MainActivity's tab 4 shows it, with its menu loaded. */
    protected View mine(Fragment page) throws InterruptedException {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return page.getView();
    }

    /** Taps the row of the 我的 page's menu with that name. */
    protected static void menu(View mine, String name) {
        RecyclerView list = mine.findViewById(R.id.term_recyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (find(row(list, i), name) != null) {
                click(row(list, i), name);
                return;
            }
        }
        throw new AssertionError("no menu row " + name);
    }

    /** The view of the activity's fragment of that class (a tab of the release and manage screens). */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of the list at that position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The backend's record of the user (tests alone may change it, e.g. to give coins). */
    protected JsonObject user(String mobile) throws Exception {
        return (JsonObject) store("userByMobile", String.class, mobile);
    }

    /** The backend's records of a table (a kind of listing, "requires", "tpls", "favorites", ...) that the user owns. */
    protected List<JsonObject> owned(String table, String mobile) throws Exception {
        return (List<JsonObject>) store("owned", String.class, table, JsonObject.class, user(mobile));
    }

    /** Gives the user coins (bought outside the app), kept as the backend keeps a bill. */
    protected void coins(String mobile, int coins, String summary) throws Exception {
        store("bill", JsonObject.class, user(mobile), String.class, "coin", int.class, coins, String.class, summary, int.class, 2);
    }

    /** Puts a listing of the user straight into the backend's table (online or offline), as if published earlier. */
    protected JsonObject listing(String kind, String mobile, String title, boolean on) throws Exception {
        JsonObject r = new JsonObject();
        r.addProperty("id", (Integer) store("newId"));
        r.addProperty("owner", user(mobile).get("id").getAsInt());
        r.addProperty("title", title);
        r.addProperty("cityId", 108);
        r.addProperty("regionId", 1081);
        r.addProperty("classId", 1);
        r.addProperty("trade", 1);
        r.addProperty("on", on);
        r.addProperty("draft", false);
        r.addProperty("lastUpdateTime", "2024-01-01 09:00");
        r.add("subsidiaries", new JsonArray());
        r.add("images", new JsonArray());
        r.getAsJsonArray("images").add("img/photo.png");
        r.addProperty("photo", "img/photo.png");
        table(kind).add(r);
        return r;
    }

    /** A table of the backend's data. */
    protected List<JsonObject> table(String name) throws Exception {
        return (List<JsonObject>) store("table", String.class, name);
    }

    /** Changes one of the backend's settings (onlineLimit, ...). */
    protected void setting(String key, int value) throws Exception {
        seed().getAsJsonObject("settings").addProperty(key, value);
    }

    /** The backend's seed data, which its answers read when asked. */
    protected JsonObject seed() throws Exception {
        Object store = data();
        Field seed = store.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return (JsonObject) seed.get(store);
    }

    private Object data() throws Exception {
        Field field = Backend.class.getDeclaredField("store");
        field.setAccessible(true);
        return field.get(backend);
    }

    private Object store(String method, Object... typesAndValues) throws Exception {
        Object store = data();
        Class<?>[] types = new Class<?>[typesAndValues.length / 2];
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = (Class<?>) typesAndValues[2 * i];
            values[i] = typesAndValues[2 * i + 1];
        }
        Method m = store.getClass().getDeclaredMethod(method, types);
        m.setAccessible(true);
        return m.invoke(store, values);
    }

    /** Picture files that the picture selector stand-in returns. */
    protected static void pictures(String... names) throws Exception {
        StringBuilder paths = new StringBuilder();
        for (String name : names) {
            File file = File.createTempFile("pic-" + name, ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.append(paths.length() == 0 ? "" : ",").append(file.getAbsolutePath());
        }
        System.setProperty("lanvarex.pictures", paths.toString());
    }

    /** Lets the picture selector stand-in that the host started answer it, as Android hands the result back. */
    protected static void choosePictures(Activity host) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(PictureChooserActivity.class, started.intent).setup().get();
        shadowOf(host).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view whose text is this one (or the row holding it), then lets the main looper run. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        // The listener may sit on a row or tab around the text.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
    /** The latest dialog shown that is still showing, other than a request's progress dialog. */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialogUtil)) return shown.get(i);
        }
        return null;
    }

    /** Runs the main looper until no request is in flight (each shows a progress dialog). */
    protected static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialogUtil && d.isShowing()) return false;
            }
            return true;
        });
    }

    /** Picks the item of the option dialog's list. */
    protected static void pick(int position) {
        ListView list = dialog().findViewById(R.id.lv_classify);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
