/*
 * Submits entrusts from four screens and checks what the test backend logs for each. fill requests
 * an SMS code, waits until the backend holds one for the number, and types it along with a name
 * and the phone. The sale, valuation and park screens are started after a sticky string is posted
 * on EventBus, and each logged entrust carries that word. The sale screen shows one toast per
 * missing field: price first, then area, then demand.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.JobSupport.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvarex.AppTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.changxin.lanvarex.R;

/** The entrust screen opened from home, and the sale, valuation and park/judicial entrusts. */
public class EntrustActivitiesTest extends AppTestBase {

    /**
     * Sets the text of the EditText with that id.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for a code and fills the name, phone and code, as a user does before the rest. */
    private void fill(Activity screen, String mobile) throws Exception {
        type(screen, R.id.et_phone, mobile);
        click(screen.findViewById(R.id.send_code_tv));
        // smsCode returns null until the backend has a code for this number.
        idleUntil(() -> smsCode(backend, mobile) != null);
        type(screen, R.id.et_name, "李女士");
        type(screen, R.id.et_code, smsCode(backend, mobile));
    }

    @Test
    public void theDevelopmentButtonEntrustsDevelopmentLand() throws Exception {
        EntrustNativeActivity screen = launch(EntrustNativeActivity.class, new Intent());
        // With the development tab chosen, the backend logs the entrust as developland.
        click(screen.findViewById(R.id.tab_development_rb));
        fill(screen, "13900000141");
        type(screen, R.id.et_details, "求购开发用地");
        click(screen.findViewById(R.id.submit_tv));
        idleUntil(() -> "委托成功".equals(toast()));
        assertTrue(backend.log().contains("entrust developland from 13900000141: 求购开发用地"));
    }

    @Test
    public void saleValuationAndParkEntrustsSendTheirNamedAndDemand() throws Exception {
        EventBus.getDefault().postSticky("sell");
        // The controller is kept so that the screen can be destroyed once its entrust is sent.
        ActivityController<EntrustObjectSellActivity> sellScreen = Robolectric.buildActivity(EntrustObjectSellActivity.class).setup();
        EntrustObjectSellActivity sell = sellScreen.get();
        fill(sell, "13900000142");
        click(sell.findViewById(R.id.submit_tv));
        assertEquals("请输入价格", toast());
        type(sell, R.id.et_price, "85");
        click(sell.findViewById(R.id.submit_tv));
        assertEquals("请输入面积", toast());
        type(sell, R.id.et_area, "120");
        click(sell.findViewById(R.id.submit_tv));
        assertEquals("请输入您的需求", toast());
        type(sell, R.id.et_details, "急售");
        click(sell.findViewById(R.id.submit_tv));
        idleUntil(() -> "提交成功".equals(toast()));
        // The logged demand folds the area and price into the text, with their units, ahead of
        // what was typed.
        assertTrue(backend.log().contains("entrust sell from 13900000142: 面积：120㎡  售价：85万元  急售"));

        sellScreen.destroy();

        EventBus.getDefault().postSticky("assess");
        ActivityController<EntrustEvaluationActivity> assessScreen = Robolectric.buildActivity(EntrustEvaluationActivity.class).setup();
        EntrustEvaluationActivity assess = assessScreen.get();
        fill(assess, "13900000143");
        type(assess, R.id.et_details, "评估厂房");
        click(assess.findViewById(R.id.submit_tv));
        // The empty project address still appears in the sent demand, ahead of the typed need.
        idleUntil(() -> backend.log().contains("entrust assess from 13900000143: 项目地址：    ,需求：评估厂房"));

        assessScreen.destroy();

        EventBus.getDefault().postSticky("park");
        EntrustJudicialActivity park = launch(EntrustJudicialActivity.class, new Intent());
        // After the park post, the judicial screen titles itself 园区委托.
        assertEquals("园区委托", ((TextView) park.findViewById(R.id.title_tv)).getText().toString());
        fill(park, "13900000144");
        type(park, R.id.et_details, "园区招商");
        click(park.findViewById(R.id.submit_tv));
        idleUntil(() -> backend.log().contains("entrust park from 13900000144: 园区招商"));
    }
}
