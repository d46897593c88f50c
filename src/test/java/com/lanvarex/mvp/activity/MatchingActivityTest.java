/*
 * Checks the demands matched to an agent's listing. After signing in, the test seeds the backend
 * through the inherited listing and table helpers with an office listing and a demand that has no
 * phone. The manage screen's office page shows the match count on the listing's row.
 * MatchingActivity then lists the matches and refuses to dial the phone-less one with a toast. It
 * dials the other through a tel: intent and marks it contacted, both at once and after a refresh,
 * with one contact recorded in the backend.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MenageOfficeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 25: the demands matched to a listing (MatchingActivity) and contacting one. */
public class MatchingActivityTest extends MineTestBase {

    private static final String MOBILE = "13911000025";

    @Test
    public void aListingsMatchesAreListedAndOnlyThoseWithAPhoneCanBeContacted() throws Exception {
        signInNanjing(MOBILE, "agent");
        listing("officebuild", MOBILE, "写字楼", true).addProperty("houseArea", 260);
        // This demand has no phone field, which is what later makes its row refuse to dial.
        JsonObject noPhone = new JsonObject();
        noPhone.addProperty("id", 900);
        noPhone.addProperty("named", "officebuild");
        noPhone.addProperty("title", "求租写字楼300㎡");
        noPhone.addProperty("cityId", 108);
        noPhone.addProperty("trade", 1);
        noPhone.addProperty("area", 300);
        table("requires").add(noPhone);
        // Robolectric builds and fully sets up the manage screen directly, and settle lets its
        // pages load before a row is read.
        MenageHouseResourceActivity manage = Robolectric.buildActivity(MenageHouseResourceActivity.class).setup().get();
        settle();
        View row = row((RecyclerView) page(manage, MenageOfficeFragment.class).findViewById(R.id.content_rv), 0);
        // The badge reads 2, matching the two rows later listed: one with a phone and this seeded
        // one without.
        assertEquals("2", texts(row.findViewById(R.id.rl_match)).get(0));
        click(row.findViewById(R.id.rl_match));
        MatchingActivity activity = launch(MatchingActivity.class, nextStarted());
        settle();
        RecyclerView rows = activity.findViewById(R.id.date_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).toString(), texts(row(rows, 0)).containsAll(java.util.Arrays.asList("13800000001", "未联系", "250㎡")));

        click(row(rows, 1).findViewById(R.id.mobile_layout));
        assertEquals("暂无联系电话，请联系客服", toast());
        click(row(rows, 0).findViewById(R.id.mobile_layout));
        Intent dial = nextStarted();
        // Dialing is an ACTION_VIEW with the row's number as a tel: uri.
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        settle();
        assertTrue(texts(row(rows, 0)).contains("已联系"));
        List<JsonObject> contacts = owned("contacts", MOBILE);
        assertEquals(1, contacts.size());
        // The one stored contact names demand 214, the demand behind the first row that was
        // dialed.
        assertEquals(214, contacts.get(0).get("demand").getAsInt());
        // After a reload the first row still reads contacted, so the state comes back from the
        // backend and not only from the row's local change.
        activity.onRefresh();
        settle();
        assertTrue(texts(row(rows, 0)).contains("已联系"));
    }
}
