/*
 * Checks the supermarket home screen once the backend answer is shown. This covers its sections,
 * the 精品 and 资产 tab bars, pull-to-refresh and every link that leads to another screen. next turns
 * each started intent into the short activity name and, for web pages, the url path relative to
 * the backend, so one string comparison checks both the target and the page. The second test
 * starts with the backend stopped to reach the reload view, then restarts it on the same port.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** Job 5: the real-estate supermarket, its sections and tabs, and where each leads. */
@Config(qualifiers = "w360dp-h3000dp")
public class BoutiqueSupermarketActivityTest extends ListingTestBase {

    /**
     * Set at the start of each test and used by both of them. root is the window's decor view.
     */
    private BoutiqueSupermarketActivity market;
    private View root;

    /**
     * The regex keeps only the part of the short class name after the last dot. For example, a
     * WebViewActivity intent with url base + "h5/asset/142.html" gives "WebViewActivity
     * h5/asset/142.html". Without a url extra, only the class name is returned.
     */
    private String next() {
        Intent next = nextStarted();
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + (next.hasExtra("url") ? " " + next.getStringExtra("url").replace(backend.url(), "") : "");
    }

    @Test
    public void theSectionsAndTabsShowTheCitysOffersAndLeadOn() throws Exception {
        market = launch(BoutiqueSupermarketActivity.class, new Intent());
        root = market.getWindow().getDecorView();
        // The partner name is among the texts this wait depends on; once it is there, the later
        // checks read the loaded page.
        idleUntil(() -> texts(root).contains("南京律所服务机构"));
        List<String> seen = texts(root);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("金融楼盘", "司法拍卖", "现房", "鼓楼区宁海工业", "鼓楼区金融楼盘1号",
                "楼市成交回暖", "108-G001     商业用地     42000㎡")));
        // the 精品 tabs come from the answer, the 资产 tabs are fixed; each tab shows its own rows
        assertTrue(seen.containsAll(Arrays.asList("住宅", "办公", "商业", "商办", "商住", "工业")));
        View best = market.findViewById(R.id.frame_best), asset = market.findViewById(R.id.frame_asset);
        assertEquals(Arrays.asList("180㎡", "建邺区精品住宅", "420万元"), texts(best));
        assertEquals(Arrays.asList("南京-鼓楼区", "600㎡", "鼓楼区湖南商业", "300万元"), texts(asset));
        // A tab changes only the rows of its own frame; the other frame keeps its content, as the
        // checks on best and asset show.
        tap(root, "办公");
        assertEquals(Arrays.asList("1500㎡", "玄武区精品写字楼", "2600万元"), texts(best));
        tap(root, "商办");
        assertEquals(Arrays.asList("南京-玄武区", "2400㎡", "玄武区新街商办", "900万元"), texts(asset));
        // a pull to refresh loads it again, back on the first tabs
        ((XRefreshView) market.findViewById(R.id.xrefreshview)).startRefresh();
        // After the refresh, both frames show their first tab's rows again, even though 办公 and 商办
        // had been chosen.
        idleFor(1000);
        assertEquals(Arrays.asList("180㎡", "建邺区精品住宅", "420万元"), texts(best));
        assertEquals(Arrays.asList("南京-鼓楼区", "600㎡", "鼓楼区湖南商业", "300万元"), texts(asset));
        tap(root, "商办");
        tap(root, "玄武区新街商办");
        assertEquals("WebViewActivity h5/asset/142.html", next());

        tap(root, "金融楼盘");
        assertEquals("EstateListActivity", next());
        tap(root, "精品项目");
        assertEquals("BoutiqueListActivity", next());
        tap(root, "特色资产");
        assertEquals("SpecialAssetListActivity", next());
        tap(root, "现房");
        assertEquals("WebViewActivity h5/topic/ready.html", next());
        tap(root, "鼓楼区宁海工业");
        assertEquals("WebViewActivity h5/asset/144.html", next());

        // the banner to the finance page opens the native list
        View page = firstClickable(market.findViewById(R.id.banner));
        click(page);
        assertEquals("EstateListActivity", next());

        click(market.findViewById(R.id.partners_look_more_tv));
        assertEquals("BoutiquePartnersListActivity", next());
        click(market.findViewById(R.id.botique_best_look_more_tv));
        assertEquals("BoutiqueListActivity", next());
        click(market.findViewById(R.id.botique_asset_look_more_tv));
        assertEquals("SpecialAssetListActivity", next());
        click(market.findViewById(R.id.financial_look_more_tv));
        assertEquals("EstateListActivity", next());
    }

    /**
     * Searches depth-first in child order. It returns the view itself when it has a click listener
     * and is shown, otherwise the first match among its children, and null when nothing in the
     * subtree qualifies.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners() && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFailedLoadIsOfferedAgain() throws Exception {
        // The port is cut from the backend url; a url ending in ":8123/" gives 8123. The restarted
        // backend then answers at the address the app already uses.
        int port = Integer.parseInt(backend.url().replaceAll(".*:(\\d+)/", "$1"));
        backend.stop();
        market = launch(BoutiqueSupermarketActivity.class, new Intent());
        root = market.getWindow().getDecorView();
        // With the backend down the load fails, and the reload view becomes visible.
        idleUntil(() -> market.findViewById(R.id.reload_tv).isShown());
        backend = Backend.start(port);
        tap(root, "重新加载");
        idleUntil(() -> texts(root).contains("南京律所服务机构"));
        // After a successful reload, the reload view is hidden again.
        assertFalse(market.findViewById(R.id.reload_tv).isShown());
    }
}
