/*
 * Walks the app's start. WelcomeActivity, given an optional VIEW link, opens the next screen after
 * 1.5 s of idle. On a first start the main shell caches the advert under "advertisement", and the
 * next splash opens AdvertisementActivity instead. The tests drive that screen's countdown ring, a
 * tap on a link advert, a swipe, the skip ring and a subscribe advert. A VIEW link leads to
 * WebViewActivity whether or not the advert comes first.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvarex.AppTestBase;
import com.lanvarex.Screens;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.mvp.fragment.subscribe.SubscribeFragment;
import com.lanvarex.utils.banner.BannerSelf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.changxin.lanvarex.R;

/** The launch: splash, the main shell, the start-up advert fetched on one start and shown on the next, a VIEW link. */
public class LaunchTest extends AppTestBase {

    @Before
    public void allowLocation() {
        // Both permissions are granted before each test, so every start runs with location and
        // phone state allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** One start of the app: the splash, then the next screen it opens. */
    private Intent splash(Uri link) {
        launch(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, link));
        // The splash gets 1500 ms of idle time to move on to its next screen.
        idleFor(1500);
        return nextStarted();
    }

    private AdvertisementActivity secondStart(Uri link) throws Exception {
        // The first start: the main shell is built from the intent the splash started, with no
        // link.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, splash(null)).setup();
        // Waits until the advert has been fetched into the disk cache, which the next start
        // depends on.
        idleUntil(() -> LanvaRexApplication.diskCacheProvider.get("advertisement") != null);
        // The first main shell is torn down before the second start.
        main.pause().stop().destroy();
        Intent next = splash(link);
        // With the advert cached, the splash now leads to AdvertisementActivity.
        assertEquals(AdvertisementActivity.class.getName(), target(next));
        return launch(AdvertisementActivity.class, next);
    }

    @Test
    public void theAdvertFetchedOnOneStartShowsOnTheNextAndItsCountdownOpensTheMainShell() throws Exception {
        AdvertisementActivity advert = secondStart(null);
        // The ring counts down as it is drawn (the host draws nothing by itself): a frame each 50 ms.
        View ring = advert.findViewById(R.id.circle_progress_bar);
        Canvas screen = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // At most 200 frames of 50 ms each, so 10 s of idle time before the finish is asserted.
        for (int frame = 0; frame < 200 && !advert.isFinishing(); frame++) {
            ring.draw(screen);
            idleFor(50);
        }
        assertTrue(advert.isFinishing());
        assertEquals(MainActivity.class.getName(), target(nextStarted()));
    }

    @Test
    public void theAdvertsTapSkipSwipeAndTheirLinks() throws Exception {
        // A tap on a "link" advert opens its page.
        AdvertisementActivity advert = secondStart(null);
        // tapBanner taps the banner's current page.
        Screens.tapBanner(advert.findViewById(R.id.banner));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), target(web));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("h5/topic/spring.html"));
        // The advert closes itself after opening the link.
        assertTrue(advert.isFinishing());

        // A swipe skips to the main shell; so does the skip button when no link came with the start.
        advert = launch(AdvertisementActivity.class, new Intent().putExtra("uri", (String) null));
        // The uri extra is set to null explicitly, so no link came with this start.
        Screens.swipe(advert.findViewById(R.id.banner));
        assertEquals(MainActivity.class.getName(), target(nextStarted()));
        advert = launch(AdvertisementActivity.class, new Intent().putExtra("uri", (String) null));
        // The countdown ring also serves as the skip button.
        click(advert.findViewById(R.id.circle_progress_bar));
        assertEquals(MainActivity.class.getName(), target(nextStarted()));

        // The "module subscribe" advert opens the main shell on its subscribe tab.
        advert = launch(AdvertisementActivity.class, new Intent().putExtra("uri", (String) null));
        BannerSelf banner = advert.findViewById(R.id.banner);
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(2, false);
        // With the pager moved to index 2 without animation, the tap lands on the subscribe
        // advert.
        Screens.tapBanner(banner);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), target(next));
        MainActivity main = launch(MainActivity.class, next);
        // frame_main is filled asynchronously, so the test waits for a fragment before checking
        // its type.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_main) != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_main) instanceof SubscribeFragment);
    }

    @Test
    public void aViewLinkOpensTheWebPageWithOrWithoutTheAdvert() throws Exception {
        // The link points at the test backend's page.
        Uri link = Uri.parse(backend.url() + "h5/topic/spring.html");
        Intent web = splash(link);
        assertEquals(WebViewActivity.class.getName(), target(web));
        // The splash passes the link on as the url, unchanged.
        assertEquals(link.toString(), web.getStringExtra("url"));

        AdvertisementActivity advert = secondStart(link);
        // Skipping the advert goes to the link's page, not the main shell, when a link came with
        // the start.
        click(advert.findViewById(R.id.circle_progress_bar));
        web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), target(web));
        assertEquals(link.toString(), web.getStringExtra("url"));
    }
}
