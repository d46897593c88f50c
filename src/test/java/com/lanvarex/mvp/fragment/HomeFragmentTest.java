/*
 * Checks the home tab of the main shell: which sections and entries it shows, how it caches per
 * city and refreshes from the backend, its fail layout and reload, and where every entry, banner
 * page, row and look-more link leads. home() grants permissions, launches the shell and waits
 * until the home content is bound. open() clicks a view and returns the intent it started, so each
 * click is matched with exactly one started screen. The page is found among the shell's attached
 * fragments so that cache-backed reloads can be called on it directly.
 */
package com.lanvarex.mvp.fragment;

import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.AppTestBase;
import com.lanvarex.Screens;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.mvp.activity.BoutiqueListActivity;
import com.lanvarex.mvp.activity.BoutiqueSupermarketActivity;
import com.lanvarex.mvp.activity.DevelopLandListActivity;
import com.lanvarex.mvp.activity.EntrustNativeActivity;
import com.lanvarex.mvp.activity.EstateListActivity;
import com.lanvarex.mvp.activity.LandActivity;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.mvp.activity.MapHouseActivity;
import com.lanvarex.mvp.activity.NewsNativeActivity;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.ParkActivity;
import com.lanvarex.mvp.activity.RuralLandListActivity;
import com.lanvarex.mvp.activity.ShopsListActivity;
import com.lanvarex.mvp.activity.SpecialAssetListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.activity.WorkShopListActivity;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.changxin.lanvarex.R;

/** The home page of the chosen city: what it shows, its refresh and reload, and what its entries open. */
public class HomeFragmentTest extends AppTestBase {

    /**
     * Location and phone-state permissions are granted before launch, so start-up does not stop at
     * a permission request.
     */
    private MainActivity home() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launch(MainActivity.class, new Intent());
        // The offices look-more text appears only once home data is bound, so it marks a loaded
        // page; the extra 100 ms lets posted work settle.
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("更多写字楼 >>"));
        idleFor(100);
        return main;
    }

    /**
     * Searches the fragments currently attached to the shell and fails the test if none is a
     * HomeFragment.
     */
    private static HomeFragment fragment(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home page");
    }

    /** Clicks the view and gives the intent it started. */
    private static Intent open(View view) {
        click(view);
        Intent next = nextStarted();
        // A null here means the click started no screen.
        assertTrue("nothing opened", next != null);
        return next;
    }

    /**
     * Takes the attached child at that position, so only rows laid out on screen can be reached.
     */
    private static View row(MainActivity main, int recycler, int position) {
        return ((RecyclerView) main.findViewById(recycler)).getChildAt(position);
    }

    @Test
    public void theHomePageShowsTheCityAndItsPullRefreshesFromTheNetwork() throws Exception {
        MainActivity main = home();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("写字楼", "地产超市", "房贷计算",
                "更多写字楼 >>", "更多商铺 >>", "更多厂房 >>", "更多开发用地 >>", "更多农村用地 >>",
                "王经理", "李顾问", "写字楼市场季度报告", "土地市场月报")));
        assertFalse(shown.contains("张经理"));
        // The market section and both the market and asset lists only count as shown once the
        // loaded data has filled them.
        assertEquals(View.VISIBLE, main.findViewById(R.id.market_layout).getVisibility());
        assertTrue(((RecyclerView) main.findViewById(R.id.market_recycler)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) main.findViewById(R.id.asset_recycler)).getAdapter().getItemCount() > 0);
        // Two banner pages for the city (the looping pager adds a copy at each end).
        assertEquals(4, ((ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        // The page is kept for the city: a stale copy without agents is what a plain reload shows ...
        Map<String, Object> kept = LanvaRexApplication.diskCacheProvider.get("home108");
        // The cached map for home108 loses its agent list and is written back under the same key
        // with a lifetime of 7200, so the entry stays valid without agents.
        kept.remove("starAgent");
        LanvaRexApplication.diskCacheProvider.set("home108", kept, 7200);
        // updateData reloads without a pull; the agent names disappearing shows that it took the
        // cached map rather than asking the backend.
        fragment(main).updateData();
        idleFor(100);
        assertFalse(texts(main.getWindow().getDecorView()).contains("王经理"));
        // ... and a pull asks the backend again.
        ((XRefreshView) main.findViewById(R.id.xrefreshview)).startRefresh();
        // A fixed wait comes first, then a poll until the agent name comes back from the backend.
        idleFor(600);
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("王经理"));
    }

    @Test
    public void aFailedLoadShowsTheFailLayoutWhoseReloadAsksAgain() throws Exception {
        // A stored city that the backend no longer serves.
        LocationCitySharedPreferences.saveCityId(999);
        LocationCitySharedPreferences.saveCityName("南京");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launch(MainActivity.class, new Intent());
        View reload = main.findViewById(R.id.reload_tv);
        idleUntil(reload::isShown);
        // The city switches to 108 only after the failure shows, so only the reload can succeed.
        LocationCitySharedPreferences.saveCityId(108);
        clickText(main.findViewById(R.id.fail_layout), "重新加载");
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("更多写字楼 >>"));
        // After the reload succeeds, the reload text is hidden again.
        assertFalse(reload.isShown());
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity main = home();
        // Grid entries in display order; index i is both the menu row clicked and the screen it
        // must start.
        Class<?>[] grid = {OfficeBuildListActivity.class, ShopsListActivity.class, WorkShopListActivity.class, LandActivity.class,
                BoutiqueSupermarketActivity.class, ParkActivity.class, SpecialAssetListActivity.class, NewsNativeActivity.class,
                EntrustNativeActivity.class, WebViewActivity.class};
        for (int i = 0; i < grid.length; i++) {
            // target gives the class name the intent starts, which is compared with the expected
            // class.
            assertEquals(grid[i].getName(), target(open(row(main, R.id.menu_recycler, i))));
        }
        // Each section's look-more link, in the order the sections appear in the selected list.
        Class<?>[] more = {OfficeBuildListActivity.class, ShopsListActivity.class, WorkShopListActivity.class,
                DevelopLandListActivity.class, RuralLandListActivity.class};
        for (int i = 0; i < more.length; i++) {
            assertEquals(more[i].getName(), target(open(row(main, R.id.selected_recycler, i).findViewById(R.id.look_more_tv))));
        }

        // Banner: the finance page opens the estate list, another page the web page.
        Banner banner = main.findViewById(R.id.banner);
        // Pages are set without animation; with two real pages and a copy at each end, indices 1
        // and 2 are the real pages, and index 1 is the finance page.
        assertEquals(EstateListActivity.class.getName(), target(openBanner(banner, 1)));
        Intent web = openBanner(banner, 2);
        assertEquals(WebViewActivity.class.getName(), target(web));
        // The second banner page carries its topic page's address in the url extra.
        assertTrue(web.getStringExtra("url").endsWith("h5/topic/spring.html"));

        // Rows open their pages.
        RecyclerView offices = row(main, R.id.selected_recycler, 0).findViewById(R.id.house_detail_recycler);
        // Listing rows open the web page with an h5 detail url that ends in a numeric id and
        // .html.
        assertTrue(open(offices.getChildAt(0)).getStringExtra("url").matches(".*h5/officebuild/\\d+\\.html"));
        assertTrue(open(row(main, R.id.market_recycler, 0)).getStringExtra("url").matches(".*h5/boutique/\\d+\\.html"));
        assertTrue(open(row(main, R.id.asset_recycler, 0)).getStringExtra("url").matches(".*h5/asset/\\d+\\.html"));
        // The agent row's url must equal the one H5UrlConstant builds for agent id 11.
        assertEquals(H5UrlConstant.agentDetail(11), open(row(main, R.id.agent_recycler, 0)).getStringExtra("url"));
        // The research row opens its report page, matched only by the end of the url.
        assertTrue(open(row(main, R.id.research_center_recycler, 0)).getStringExtra("url").endsWith("h5/research/office.html"));

        // Look-more links and the map.
        assertEquals(H5UrlConstant.qualityMore(), open(main.findViewById(R.id.quality_look_more_tv)).getStringExtra("url"));
        assertEquals(BoutiqueListActivity.class.getName(), target(open(main.findViewById(R.id.market_look_more_tv))));
        assertEquals(SpecialAssetListActivity.class.getName(), target(open(main.findViewById(R.id.asset_look_more_tv))));
        // The map icon starts the map search screen.
        assertEquals(MapHouseActivity.class.getName(), target(open(main.findViewById(R.id.iv_searcmap))));
    }

    /**
     * Moves the looping pager to the page without smooth scrolling, taps the banner through
     * Screens and returns the started intent, or null when nothing started.
     */
    private static Intent openBanner(Banner banner, int page) {
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(page, false);
        Screens.tapBanner(banner);
        return nextStarted();
    }
}
