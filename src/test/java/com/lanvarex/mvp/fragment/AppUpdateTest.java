/*
 * Exercises the update check of the main shell at start-up. A faked older version name makes the
 * app offer an update in a dialog, and accepting it triggers a storage permission request whose
 * answer decides what follows. When storage is granted, the app downloads the package from the
 * test backend and starts a view intent for the installer. When the backend is stopped first, the
 * progress dialog has to close, and when storage is denied, the app only shows a toast. The
 * version is always set before the main shell starts, because the check runs when the shell
 * starts.
 */
package com.lanvarex.mvp.fragment;

import static com.lanvarex.JobSupport.mainAtTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.lanvarex.AppTestBase;
import com.lanvarex.mvp.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import cn.changxin.lanvarex.R;

/** The update check at start: an older installed version is offered the new one, downloaded and handed to the installer. */
public class AppUpdateTest extends AppTestBase {

    /** Starts the app as version 0.9, accepts the update it offers and answers the storage request. */
    private MainActivity acceptUpdate(int answer) throws Exception {
        // The shadow package manager's stored package info is edited in place, so the app reads
        // 0.9 as its own version when the check runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        MainActivity main = mainAtTab(0);
        // Polls until the latest dialog is the update offer, recognised by its title text.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("更新提示"));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("是否下载最新版本?"));
        // Accepting the offer makes the activity request storage permission; the shadow records
        // the request rather than answering it.
        click(offer.findViewById(R.id.yes));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The answer is fed back by hand with the recorded request code and permissions; the
        // two-entry result array gives both permissions the same answer.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer, answer});
        return main;
    }

    @Test
    public void anOlderVersionDownloadsTheNewOneForTheInstaller() throws Exception {
        acceptUpdate(PackageManager.PERMISSION_GRANTED);
        // The download runs asynchronously, so this peeks at the next started activity without
        // consuming it until a view intent appears.
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is a content URI under the app's provider rather than a file path; its last
        // segment names the file checked on external storage below.
        assertEquals("content://cn.changxin.lanvarex.provider/external_root/lanvarex.apk", install.getDataString());
        // Opening the file as a zip and finding an entry shows that a readable archive was
        // written, not an empty file.
        try (ZipFile apk = new ZipFile(new File(Environment.getExternalStorageDirectory(), "lanvarex.apk"))) {
            assertNotNull(apk.getEntry("version.txt"));
        }
    }

    @Test
    public void aDownloadThatFailsClosesItsProgressDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        MainActivity main = mainAtTab(0);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("更新提示"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        // The backend stops after the offer is accepted but before the permission answer, so the
        // download itself fails.
        backend.stop();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The progress dialog is now the latest dialog, and the test passes only once the failure
        // dismisses it.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutStorageThereIsNoDownload() throws Exception {
        // With storage denied, no download starts.
        acceptUpdate(PackageManager.PERMISSION_DENIED);
        assertEquals("请开启SD卡存储权限!", toast());
    }
}
