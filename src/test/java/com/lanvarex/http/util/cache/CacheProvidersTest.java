/*
 * Works the application's two static caches directly. A memory entry with lifetime 0 stays
 * readable until clearDiskcache. A disk entry with expiry -1 is stored as a CacheItem in JSON and
 * read back, and a disk entry whose expiry time is already past reads as null and is removed.
 * prefs() reaches DiskCache's SharedPreferences so the tests can inspect or plant the raw JSON.
 */
package com.lanvarex.http.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;

import org.junit.Test;

import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two caches that the application sets up from the manifest, and their expiry rules. */
@RunWith(RobolectricTestRunner.class)
public class CacheProvidersTest {

    /** The file that DiskCache opened once for the process (its static field outlives a test's application). */
    private SharedPreferences prefs() throws Exception {
        // The field is static, hence get(null) below with no instance.
        Field field = DiskCache.class.getDeclaredField("sharedPreferences");
        field.setAccessible(true);
        return (SharedPreferences) field.get(null);
    }

    @Test
    public void memoryCacheKeepsAValueForItsLifetime() {
        LanvaRexApplication.cacheProvider.set("k", "v", 0);
        assertEquals("v", LanvaRexApplication.cacheProvider.get("k"));
        LanvaRexApplication.cacheProvider.clearDiskcache();
        assertNull(LanvaRexApplication.cacheProvider.get("k"));
    }

    @Test
    public void diskCacheKeepsAnEntryOfMinusOneForever() throws Exception {
        LanvaRexApplication.diskCacheProvider.set("advertisement", "ad", -1);
        CacheItem item = new Gson().fromJson(prefs().getString("advertisement", ""), CacheItem.class);
        assertEquals(-1, item.getExpTime());
        assertEquals("ad", LanvaRexApplication.diskCacheProvider.get("advertisement"));
    }

    @Test
    public void diskCacheDropsAnExpiredEntryOnRead() throws Exception {
        SharedPreferences prefs = prefs();
        // The expiry is one millisecond in the past; commit writes synchronously, so the read
        // below sees the entry.
        prefs.edit().putString("old", new Gson().toJson(
                new CacheItem<>("x", System.currentTimeMillis() - 1))).commit();
        assertNull(LanvaRexApplication.diskCacheProvider.get("old"));
        // The read itself deletes the expired key.
        assertFalse(prefs.contains("old"));
    }
}
