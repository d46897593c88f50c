/*
 * Signs in as a user, submits an ID card through the API and opens the message list, which should
 * show two messages. Opening the first in its detail screen marks it read in the list, shown by
 * its content text switching from the unread colour to the read one. The second is marked read
 * through its checkbox and the read button. Messages are then deleted by selection and by the
 * screen's select-all box, each through a confirm dialog, until the empty text shows; finally the
 * test registers with EventBus and checks that destroying the screen posts one MineRefreshInfo.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.MineRefreshInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.changxin.lanvarex.R;

/** My messages: the list, reading one in its detail, marking read, deleting. */
public class MessageActivityTest extends AppTestBase {

    /**
     * Filled by onEvent only after the test registers itself on the default EventBus near its end.
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(MineRefreshInfo info) {
        posted.add(info);
    }

    /**
     * Read and unread rows differ only by the text colour of content_tv, so this colour serves as
     * the read state in the checks.
     */
    private static int color(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.content_tv)).getCurrentTextColor();
    }

    @Test
    public void messagesAreReadInTheirDetailMarkedAndDeleted() throws Exception {
        signIn("13900000161", "user");
        BuildService.getApiService().submitIdcard("img/photo.png", "320102199001011234").toBlocking().first();
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity messages = screen.get();
        RecyclerView list = messages.findViewById(R.id.message_rv);
        // Rows load asynchronously, so the test waits for both child views before reading them.
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("证件已提交", ((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        int unread = ContextCompat.getColor(messages, R.color.text_black_2), read = ContextCompat.getColor(messages, R.color.text_content_grey);
        assertEquals(unread, color(list, 0));

        // With nothing selected, delete only shows a toast.
        click(messages.findViewById(R.id.delete_tv));
        assertEquals("选中后可操作！", toast());

        click(list.getChildAt(0).findViewById(R.id.content_tv));
        Intent next = nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MessageDetailActivity> shownDetail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup();
        MessageDetailActivity detail = shownDetail.get();
        assertEquals("证件已提交", ((TextView) detail.findViewById(R.id.message_title_tv)).getText().toString());
        // Turned, the recreated screen still shows the message.
        assertEquals("证件已提交", ((TextView) shownDetail.recreate().get().findViewById(R.id.message_title_tv)).getText().toString());
        WebView content = detail.findViewById(R.id.content_webview);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("等待审核"));
        // The list screen stays alive under the detail; its first row turns to the read colour
        // without the test reloading it, while the second keeps the unread one.
        idleUntil(() -> color(list, 0) == read);
        assertEquals(unread, color(list, 1));

        click(list.getChildAt(1).findViewById(R.id.select_cb));
        click(messages.findViewById(R.id.setting_read_tv));
        idleUntil(() -> color(list, 1) == read);
        click(messages.findViewById(R.id.delete_tv));
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(texts(sure.getWindow().getDecorView()).contains("确认要删除选中项吗？"));
        click(sure.findViewById(R.id.yes));
        // One of the two rows remains after confirming with the dialog's yes button.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);

        click(messages.findViewById(R.id.select_cb));
        click(messages.findViewById(R.id.delete_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        idleUntil(() -> texts(messages.getWindow().getDecorView()).contains("暂无消息"));
        // Once the list is empty, the button layout is hidden.
        assertEquals(View.GONE, messages.findViewById(R.id.button_layout).getVisibility());

        // Registering only now means posted counts just events sent from here on, so exactly one
        // must arrive while the screen is destroyed.
        EventBus.getDefault().register(this);
        screen.destroy();
        assertEquals(1, posted.size());
    }
}
