/*
 * Launches AboutActivity, checks the version text, then taps its five rows in turn; each must
 * start WebViewActivity with a url under the backend's h5/about path. The last intent, for the
 * privacy row, is then launched to check that the web view loads that page and shows its path.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.JobSupport.showPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** About: the version line and the five pages it opens. */
public class AboutActivityTest extends AppTestBase {

    @Test
    public void theVersionIsShownAndEachRowOpensItsPage() throws Exception {
        AboutActivity about = launch(AboutActivity.class, new Intent());
        assertEquals("万购地产网 V1.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        // rows and pages run in parallel: row i must open page i.
        int[] rows = {R.id.introduction_rl, R.id.contact_rl, R.id.agreement_rl, R.id.statement_rl, R.id.privacy_rl};
        String[] pages = {"introduction", "contact", "agreement", "statement", "privacy"};
        Intent page = null;
        for (int i = 0; i < rows.length; i++) {
            click(about.findViewById(rows[i]));
            page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(backend.url() + "h5/about/" + pages[i] + ".html", page.getStringExtra("url"));
        }
        // page holds the intent from the last row tapped, the privacy one.
        WebViewActivity privacy = launch(WebViewActivity.class, page);
        assertTrue(showPage(privacy.findViewById(R.id.webview)).contains("/h5/about/privacy.html"));
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("/h5/about/privacy.html"));
    }
}
