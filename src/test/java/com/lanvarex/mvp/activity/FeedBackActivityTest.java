package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Feedback (nothing in the app opens it): its titled page, closed by the back arrow. */
public class FeedBackActivityTest extends AppTestBase {

    @Test
    public void theFeedbackPageShowsItsTitleAndCloses() {
        FeedBackActivity feedback = launch(FeedBackActivity.class, new Intent());
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.title_tv)).getText().toString());
        click(feedback.findViewById(R.id.back_iv));
        assertTrue(feedback.isFinishing());
    }
}
