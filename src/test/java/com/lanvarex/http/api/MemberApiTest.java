/*
 * Sends requests through MemberApi.executeMethod with a subscriber that records what onNext
 * received and on which thread, then checks three outcomes. A fresh answer arrives on the main
 * looper and is kept in the memory cache under the form's key. Seeded memory and disk entries are
 * delivered inside the call itself, while a forced refresh or a miss waits for the backend and
 * rewrites the disk entry. A refused login ends as a toast with no onNext.
 */
package com.lanvarex.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanvarex.AppTestBase;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.HomeEntity;
import com.lanvarex.http.entity.main.home.HomeForm;
import com.lanvarex.http.entity.member.LoginPasswordEntity;
import com.lanvarex.http.entity.news.KeysNamedEnty;
import com.lanvarex.http.entity.news.KeysNamedForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** MemberApi.executeMethod through BuildService and the backend stand-in, and its cache branches. */
public class MemberApiTest extends AppTestBase {

    /**
     * The last value onNext got; null means nothing has arrived yet, so a test clears it before a
     * request that must wait for the backend.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<Thread> deliveredOn = new AtomicReference<>();

    /**
     * A new subscriber for each request, each one writing into the same two references.
     */
    private NoneProgressSubscriber<Object> subscriber() {
        return new NoneProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                result.set(o);
                deliveredOn.set(Thread.currentThread());
            }
        }, RuntimeEnvironment.getApplication());
    }

    @Test
    public void aRouteAnswersOnTheMainThreadAndFillsTheFormsCache() throws Exception {
        KeysNamedForm form = new KeysNamedForm("officebuild", null);
        MemberApi.executeMethod(subscriber(), "keysNamed", form);
        idleUntil(() -> result.get() != null);
        assertTrue(((KeysNamedEnty) result.get()).isState());
        // The answer must be delivered on the main looper's thread, not on the thread that carried
        // out the request.
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get());
        // the form asks for the memory cache: the answer is kept under its key
        assertSame(result.get(), LanvaRexApplication.cacheProvider.get(form.getCachekey()));
    }

    @Test
    public void cacheHitsAnswerAtOnceAndAForcedRefreshOrAMissGoesToTheBackend() throws Exception {
        // memory hit: delivered at once, with no request
        KeysNamedForm keys = new KeysNamedForm("shops", null);
        // A bare Object cannot come from the backend, so assertSame proves the memory entry itself
        // was delivered.
        Object cached = new Object();
        LanvaRexApplication.cacheProvider.set(keys.getCachekey(), cached);
        MemberApi.executeMethod(subscriber(), "keysNamed", keys);
        // No idling before this check: a hit has to be delivered before executeMethod returns.
        assertSame(cached, result.get());

        // disk hit
        LanvaRexApplication.diskCacheProvider.set("home108", "cached home", 7200);
        MemberApi.executeMethod(subscriber(), "homeIndex", new HomeForm(108, false));
        assertEquals("cached home", result.get());

        // forced refresh: the backend answers and the new page replaces the cached one
        result.set(null);
        MemberApi.executeMethod(subscriber(), "homeIndex", new HomeForm(108, true));
        // Still null straight after the call, so the forced refresh did not serve the cached value
        // first.
        assertEquals(null, result.get());
        idleUntil(() -> result.get() != null);
        assertTrue(result.get() instanceof HomeEntity);
        assertFalse("cached home".equals(LanvaRexApplication.diskCacheProvider.get("home108")));

        // miss: the backend answers and the page is stored
        result.set(null);
        MemberApi.executeMethod(subscriber(), "homeIndex", new HomeForm(109, false));
        idleUntil(() -> result.get() != null);
        // Page 109 was never cached, so finding an entry now shows the backend's answer was
        // stored.
        assertNotSame(null, LanvaRexApplication.diskCacheProvider.get("home109"));
    }

    @Test
    public void aRefusedRequestReachesTheSubscriberAsTheServersMessage() throws Exception {
        LoginPasswordEntity form = new LoginPasswordEntity();
        form.setMobile("13900000001");
        form.setPassword("wrong-password");
        MemberApi.executeMethod(subscriber(), "loginMobilePassword", form);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("手机号或密码错误", toast());
        // The refusal never reaches onNext.
        assertEquals(null, result.get());
    }
}
