package com.lanvarex.mvp.activity;

import static com.lanvarex.JobSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** The demands matching my listing (from house management) and contacting the demander. */
public class MatchingActivityTest extends AppTestBase {

    @Test
    public void theMatchesOfMyOfficeAreShownAndOneIsContacted() throws Exception {
        signIn("13900000151", "agent");
        ReleaseOfficeBaseFormEntity office = new ReleaseOfficeBaseFormEntity();
        office.setTitle("新街口写字楼出租");
        office.setCityId(108);
        office.setRegionId(1082);
        office.setTrade(1);
        office.setHouseArea(260);
        office.setChoicePrice(4);
        office.setInfoStatus(1);
        BuildService.getApiService().releaseUserOfficeBuild(office).toBlocking().first();

        MenageHouseResourceActivity manage = launch(MenageHouseResourceActivity.class, new Intent());
        RecyclerView houses = manage.findViewById(R.id.content_rv);
        idleUntil(() -> houses.getChildCount() == 1);
        View match = houses.getChildAt(0).findViewById(R.id.rl_match);
        assertEquals(View.VISIBLE, match.getVisibility());
        click(match);
        Intent next = nextStarted();
        assertEquals(MatchingActivity.class.getName(), next.getComponent().getClassName());

        MatchingActivity matching = launch(MatchingActivity.class, next);
        RecyclerView demands = matching.findViewById(R.id.date_recycler);
        idleUntil(() -> demands.getChildCount() == 1);
        assertTrue(texts(demands).toString(), texts(demands).containsAll(java.util.Arrays.asList("客户1", "13800000001", "未联系")));
        click(demands.getChildAt(0).findViewById(R.id.mobile_layout));
        Intent dial = nextStarted();
        assertEquals("tel:13800000001", dial.getDataString());
        idleUntil(() -> texts(demands).contains("已联系"));
        RecyclerView.Adapter before = demands.getAdapter();
        matching.onRefresh();
        idleUntil(() -> demands.getAdapter() != before && demands.getChildCount() == 1);
        assertTrue(texts(demands).contains("已联系"));
    }
}
