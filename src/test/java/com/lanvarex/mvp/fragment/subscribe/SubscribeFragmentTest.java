/*
 * Robolectric tests that drive tab 2 of MainActivity through its three subscribe fragments.
 * SubscribeOneFragment is the start page, SubscribeTwoFragment is the demand form and
 * SubscribeThreeFragment is the list of matching houses. Each test clicks views found by id and
 * waits with idleUntil for the backend's answers to arrive before it checks toasts, started
 * intents, list rows and the demand kept in SubscribeSharedPreferences. Switching the backend with
 * reachable drives the failure paths. The helpers reach into the picker dialog by child index, so
 * they depend on that dialog's layout.
 */
package com.lanvarex.mvp.fragment.subscribe;

import static com.lanvarex.JobSupport.fragment;
import static com.lanvarex.JobSupport.mainAtTab;
import static com.lanvarex.JobSupport.reachable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.LoginPasswordActivity;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.sharedPreferences.SubscribeSharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.changxin.lanvarex.R;

/** Tab 2: the demand form, the houses pushed for it, read, delete and unsubscribe. */
public class SubscribeFragmentTest extends AppTestBase {

    /**
     * Null-safe, so idleUntil can poll it before the fragment exists. A fragment counts as shown
     * only when it has a view and is visible.
     */
    private static boolean shown(Fragment page) {
        return page != null && page.getView() != null && page.isVisible();
    }

    /** Picks the city and region (by index, 0 being 不限) on the picker that the city field opens once the cities are in. */
    private static void pickPlace(View page, int city, int region) throws Exception {
        // Waits until the city tree is cached. Without it the city field opens a hint activity
        // instead of the picker, as the third test shows.
        idleUntil(() -> LanvaRexApplication.diskCacheProvider.get("enableCitiesTree") != null);
        click(page.findViewById(R.id.city_tv));
        // Taken as the latest dialog, so this must follow the click with no other dialog in
        // between.
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's first content child holds two parts. Child 1 holds the city and region
        // NumberPickers, each as the first child of its own container. Child 0 is a header whose
        // third view confirms. For example, pickPlace(two, 0, 1) sets city 0 and region 1, and the
        // field then reads 南京—鼓楼区.
        ViewGroup row = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0)).getChildAt(0)).setValue(city);
        ((NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(1)).getChildAt(0)).setValue(region);
        // Confirming is what writes the choice back into the city field.
        click(((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(2));
    }

    /** The colour of the first row's title (grey once read). */
    private static int titleColor(RecyclerView list) {
        // Needs at least one row and a Spanned title. With no ForegroundColorSpan the index -1
        // throws and the test fails.
        Spanned title = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    /**
     * Only fills the fields; the form checks them on submit, where min 200 with max 50 is refused.
     */
    private static void area(View page, String min, String max) {
        ((EditText) page.findViewById(R.id.min_area_et)).setText(min);
        ((EditText) page.findViewById(R.id.max_area_et)).setText(max);
    }

    /**
     * Covers one demand end to end: form checks, the pushed house, read state, delete, returning
     * to the refilled form, and unsubscribe.
     */
    @Test
    public void aDemandGetsItsHousesWhichAreReadDeletedAndUnsubscribed() throws Exception {
        // Signed in first, so the start button opens the form rather than the login page that the
        // second test sees.
        signIn("13900000121", "user");
        MainActivity main = mainAtTab(2);
        idleUntil(() -> shown(fragment(main, SubscribeOneFragment.class)));
        click(fragment(main, SubscribeOneFragment.class).getView().findViewById(R.id.start_bt));
        SubscribeTwoFragment form = fragment(main, SubscribeTwoFragment.class);
        idleUntil(() -> shown(form));
        View two = form.getView();
        click(two.findViewById(R.id.tab_shops_rb));
        click(two.findViewById(R.id.tab_buy_rb));
        // Submitting with no region picked is refused with a toast before anything is sent.
        click(two.findViewById(R.id.submit_tv));
        assertEquals("请选择区域", toast());
        pickPlace(two, 0, 1);
        assertEquals("南京—鼓楼区", ((TextView) two.findViewById(R.id.city_tv)).getText().toString());
        area(two, "200", "50");
        click(two.findViewById(R.id.submit_tv));
        assertEquals("请正确填写期望面积", toast());
        area(two, "50", "200");
        click(two.findViewById(R.id.submit_tv));

        // A valid submit replaces the form with the results fragment.
        idleUntil(() -> shown(fragment(main, SubscribeThreeFragment.class)));
        View three = fragment(main, SubscribeThreeFragment.class).getView();
        RecyclerView list = three.findViewById(R.id.data_recycler);
        // The backend has exactly one house for this demand, on Ningbo Road street of the Gulou
        // district.
        idleUntil(() -> list.getChildCount() == 1);
        assertTrue(texts(list).toString(), texts(list).contains("鼓楼区宁海路街道"));
        click(list.getChildAt(0).findViewById(R.id.tv_title));
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The opened page carries src=subscribe, so the tap is counted as coming from the
        // subscription.
        assertTrue(page.getStringExtra("url").endsWith("h5/shops/112.html?src=subscribe"));
        // Kept so that the wait below can tell the reloaded list from the old one. A refresh
        // installs a new adapter.
        RecyclerView.Adapter before = list.getAdapter();
        fragment(main, SubscribeThreeFragment.class).onRefresh();
        idleUntil(() -> list.getAdapter() != before && list.getChildCount() == 1);
        // After the reload the title turns #a0a0a0, which shows the earlier tap was recorded as
        // read.
        assertEquals(Color.parseColor("#a0a0a0"), titleColor(list));

        click(list.getChildAt(0).findViewById(R.id.delete_iv));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.data_recycler);
        // Picking the first reason in the dialog is what sends the delete.
        click(reasons.getChildAt(0));
        // The delete and the reload of page 1 go out together; a refresh after both shows it gone.
        idleUntil(() -> texts(three).contains("暂无相关房源信息") || list.getChildCount() == 1);
        fragment(main, SubscribeThreeFragment.class).onRefresh();
        idleUntil(() -> texts(three).contains("暂无相关房源信息"));

        // Going back shows the form refilled from the saved demand. The city then uses a plain
        // hyphen, unlike the picker's dash.
        click(three.findViewById(R.id.bt_left));
        idleUntil(() -> shown(form));
        assertEquals("南京-鼓楼区", ((TextView) two.findViewById(R.id.city_tv)).getText().toString());
        assertEquals("50", ((EditText) two.findViewById(R.id.min_area_et)).getText().toString());
        // Resubmitting the refilled form unchanged leads back to the results.
        click(two.findViewById(R.id.submit_tv));
        idleUntil(() -> shown(fragment(main, SubscribeThreeFragment.class)));
        // bt_right asks for confirmation before unsubscribing.
        click(three.findViewById(R.id.bt_right));
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(texts(sure.getWindow().getDecorView()).contains("确定退订？"));
        click(sure.findViewById(R.id.yes));
        idleUntil(() -> "退订成功".equals(toast()) && shown(form));
        // A successful unsubscribe returns to the form with the city cleared.
        assertEquals("", ((TextView) two.findViewById(R.id.city_tv)).getText().toString());
    }

    /**
     * Checks that a signed-out start opens login, and that a demand saved on the server shows its
     * houses once a login event arrives.
     */
    @Test
    public void signedOutTheStartAsksForLoginAndTheDemandSavedOnTheServerOpensItsHouses() throws Exception {
        MainActivity main = mainAtTab(2);
        idleUntil(() -> shown(fragment(main, SubscribeOneFragment.class)));
        click(fragment(main, SubscribeOneFragment.class).getView().findViewById(R.id.start_bt));
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("13900000122", "user");
        SubmitDemandEntity demand = new SubmitDemandEntity();
        demand.setNamed("officebuild");
        demand.setCityId(108);
        demand.setCityName("南京");
        demand.setTrade(1);
        // Null bounds give a demand with no area limit.
        demand.setArea(new MinMaxValueEntity(null, null));
        // Blocking, so the demand exists on the server before the login event makes the tab look
        // for it.
        BuildService.getApiService().submitDemand(demand).toBlocking().first();
        // The login event makes the tab fetch the server's demand, store it (checked below) and
        // switch to the results.
        EventBus.getDefault().post(new LoginEvenbusEntity(true));
        idleUntil(() -> shown(fragment(main, SubscribeThreeFragment.class)));
        RecyclerView list = fragment(main, SubscribeThreeFragment.class).getView().findViewById(R.id.data_recycler);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals("officebuild", SubscribeSharedPreferences.getDemand().getNamed());
    }

    /**
     * Covers the failures: a missing city list, a failed reload and a failed unsubscribe.
     */
    @Test
    public void failedLoadsOfferAReloadAndAFailedUnsubscribeKeepsTheDemand() throws Exception {
        signIn("13900000123", "user");
        MainActivity main = mainAtTab(0);
        // Cut before tab 2 opens, so the city tree never loads.
        reachable(backend, false);
        click(((ViewGroup) main.findViewById(R.id.layout_tab)).getChildAt(2));
        idleUntil(() -> shown(fragment(main, SubscribeOneFragment.class)));
        click(fragment(main, SubscribeOneFragment.class).getView().findViewById(R.id.start_bt));
        View two = fragment(main, SubscribeTwoFragment.class).getView();
        // Lets the failed load finish before the city field is tapped.
        idleFor(500);
        click(two.findViewById(R.id.city_tv));
        Intent hint = nextStarted();
        assertEquals(DialogHintActivity.class.getName(), hint.getComponent().getClassName());
        // Built from the started intent so its message can be read and its button pressed.
        DialogHintActivity dialog = Robolectric.buildActivity(DialogHintActivity.class, hint).setup().get();
        assertEquals("配置信息不存在，请刷新当前页！", ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
        reachable(backend, true);
        // With the backend back, confirming lets the cities load, and pickPlace then waits for
        // them.
        click(dialog.findViewById(R.id.sure_tv));
        // Region index 0 means no region limit, so the field shows only the city.
        pickPlace(two, 1, 0);
        assertEquals("苏州", ((TextView) two.findViewById(R.id.city_tv)).getText().toString());
        click(two.findViewById(R.id.submit_tv));
        idleUntil(() -> shown(fragment(main, SubscribeThreeFragment.class)));
        SubscribeThreeFragment results = fragment(main, SubscribeThreeFragment.class);
        RecyclerView list = results.getView().findViewById(R.id.data_recycler);
        idleUntil(() -> list.getChildCount() == 1);

        reachable(backend, false);
        // With the backend cut, the refresh fails and shows reload_tv.
        results.onRefresh();
        View fail = results.getView().findViewById(R.id.reload_tv);
        idleUntil(fail::isShown);
        click(results.getView().findViewById(R.id.bt_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        idleUntil(() -> "退订失败,请稍后重试".equals(toast()));
        // The stored demand still holds the picked city, 109, after the failed unsubscribe.
        assertEquals(109, SubscribeSharedPreferences.getDemand().getCityId());
        reachable(backend, true);
        // The click goes to reload_tv's parent, which retries the load.
        click((View) fail.getParent());
        idleUntil(() -> !fail.isShown() && list.getChildCount() == 1);
    }
}
