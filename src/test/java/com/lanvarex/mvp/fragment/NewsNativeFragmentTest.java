/*
 * Checks the news tab of the main shell against the test backend. The test covers the focus
 * banner, one tab per news class, each class's article list paged by load-more and reset by a
 * pull, and an article opening in the web page. Another test stops the backend so the tab's first
 * load fails, then restarts it on the same port and rebuilds the service so the reload succeeds.
 * The last test seeds an empty class list and expects no tabs and no fail layout. news() opens the
 * tab, and page() polls the class fragments until the one for a class id has rows.
 */
package com.lanvarex.mvp.fragment;

import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.JsonArray;
import com.lanvarex.MineTestBase;
import com.lanvarex.Screens;
import com.lanvarex.http.BuildService;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** The news tab: focus banner, the classes as tabs, paged articles per class, an article opening in the web page. */
public class NewsNativeFragmentTest extends MineTestBase {

    /**
     * Grants location and phone-state permissions and launches the shell before the tab is opened.
     */
    private NewsNativeFragment news() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        return news(launch(MainActivity.class, new Intent()));
    }

    /** Opens the news tab of the main shell. */
    private static NewsNativeFragment news(MainActivity main) throws InterruptedException {
        ViewGroup tabs = main.findViewById(R.id.layout_tab);
        // The bottom tabs are built after launch, so this waits for all five before clicking index
        // 1.
        idleUntil(() -> tabs.getChildCount() == 5);
        click(tabs.getChildAt(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsNativeFragment) return (NewsNativeFragment) f;
        }
        throw new AssertionError("no news tab");
    }

    /** The list page of a class once its first page shows. */
    private static NewsMessageFragment page(NewsNativeFragment news, String classId) throws InterruptedException {
        // A one-element array lets the lambda pass the match out, since a lambda can only read
        // effectively final locals.
        NewsMessageFragment[] found = new NewsMessageFragment[1];
        idleUntil(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                // A page counts only when its classId argument matches, its view exists and its
                // list has items, so pages that are not yet created or are empty are skipped.
                if (classId.equals(f.getArguments().getString("classId")) && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.recycler_rv)).getAdapter().getItemCount() > 0) {
                    found[0] = (NewsMessageFragment) f;
                }
            }
            return found[0] != null;
        });
        // Gives the page's rows a moment to lay out before it is returned.
        idleFor(100);
        return found[0];
    }

    private static RecyclerView list(NewsMessageFragment page) {
        return page.getView().findViewById(R.id.recycler_rv);
    }

    @Test
    public void theNewsTabShowsFocusClassesAndPagedArticles() throws Exception {
        NewsNativeFragment news = news();
        NewsMessageFragment headlines = page(news, "45");
        View root = news.getView();
        TabLayout classes = root.findViewById(R.id.tl_tab);
        // The backend's four classes give four tabs, and the second tab is 地产要闻.
        assertEquals(4, classes.getTabCount());
        assertEquals("地产要闻", classes.getTabAt(1).getText().toString());
        // Three focus articles (the looping pager adds a copy at each end); a tap opens one.
        Banner banner = root.findViewById(R.id.banner);
        assertEquals(5, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Tapping the banner at its starting page opens focus article 229.
        Screens.tapBanner(banner);
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/news/229.html"));
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(2, false);
        // Moving to page 2 shows the second focus article's title in the hint text.
        assertEquals("写字楼空置率下降", ((TextView) root.findViewById(R.id.hint_tv)).getText().toString());

        // Ten headlines on the first page, two more below; then nothing more.
        assertEquals(10, list(headlines).getAdapter().getItemCount());
        assertTrue(texts(list(headlines)).contains("楼市成交回暖"));
        XRefreshView pull = headlines.getView().findViewById(R.id.xrefreshview);
        // Load-more fetches the next page; after a fixed wait the poll expects 10 + 2 = 12 rows.
        pull.startLoadMore();
        idleFor(1100);
        idleUntil(() -> list(headlines).getAdapter().getItemCount() == 12);
        pull.startLoadMore();
        idleFor(1100);
        // A further load-more brings nothing, so the list stays at twelve and a toast reports that
        // everything is loaded.
        idleUntil(() -> "全部加载完成!".equals(toast()));
        assertEquals(12, list(headlines).getAdapter().getItemCount());
        // A pull starts again from the first page.
        pull.startRefresh();
        idleFor(600);
        // The pull reloads the first page only, so the count drops from twelve back to ten.
        idleUntil(() -> list(headlines).getAdapter().getItemCount() == 10);

        // A row opens its article.
        click(list(headlines).getChildAt(0));
        // The first row opens the same article as the banner, in the web page.
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), target(web));
        assertTrue(web.getStringExtra("url").endsWith("h5/news/229.html"));

        // Another class, another list.
        classes.getTabAt(2).select();
        // Selecting the third tab creates the page for class 363, whose three articles fit on one
        // page.
        NewsMessageFragment policy = page(news, "363");
        assertEquals(3, list(policy).getAdapter().getItemCount());
        assertTrue(texts(list(policy)).contains("住房公积金新政实施"));
    }

    @Test
    public void aFailedLoadShowsTheFailLayoutAndReloadAsksAgain() throws Exception {
        // The port is kept so the backend can restart at the address the app already uses.
        URI address = URI.create(backend.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity started = launch(MainActivity.class, new Intent());
        idleUntil(() -> texts(started.getWindow().getDecorView()).contains("更多写字楼 >>"));
        // The home page loads before the backend stops, so only the news tab's load fails.
        backend.stop();
        NewsNativeFragment news = news(started);
        View reload = news.getView().findViewById(R.id.reload_tv);
        idleUntil(reload::isShown);
        // The field is reassigned to the restarted server, and the service is rebuilt so later
        // requests reach it.
        backend = Backend.start(address.getPort());
        BuildService.rebuildService();
        // Reload is clicked by its text inside the fail layout.
        clickText(news.getView().findViewById(R.id.fail_layout), "重新加载");
        // Waiting for class 45's first page shows that the reload fetched both the classes and the
        // articles.
        page(news, "45");
        assertTrue(!reload.isShown());
        assertEquals(4, ((TabLayout) news.getView().findViewById(R.id.tl_tab)).getTabCount());
    }

    @Test
    public void noClassesLeaveTheTabsEmpty() throws Exception {
        // Seeding an empty class array before launch makes the backend answer with no classes.
        seed().add("newsClasses", new JsonArray());
        NewsNativeFragment news = news();
        ViewPager pages = news.getView().findViewById(R.id.viewpager);
        // The pager still gets an adapter, and the reload text stays hidden, so an empty class
        // list counts as a successful load with zero tabs.
        idleUntil(() -> pages.getAdapter() != null);
        idleFor(100);
        assertTrue(!news.getView().findViewById(R.id.reload_tv).isShown());
        assertEquals(0, ((TabLayout) news.getView().findViewById(R.id.tl_tab)).getTabCount());
    }
}
