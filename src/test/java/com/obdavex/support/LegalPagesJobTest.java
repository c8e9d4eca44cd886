package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.unlock.SettingsLogoutJobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The settings' legal and support rows (terms, privacy policy, help center, contact us) open their pages in the
 * app's own web view, at the address the code names.
 * A tall screen, so that the whole list is laid out.
 */
@Config(qualifiers = "h1600dp")
public class LegalPagesJobTest extends AppTest {

    @Test
    public void theLegalAndSupportRowsOpenTheirPagesInTheWebView() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();
        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());

        assertEquals("https://cardapp.example/terms-and-conditions", pageOfRow(settings, "Terms and conditions"));
        assertEquals("https://cardapp.example/privacy-data-retention", pageOfRow(settings, "Privacy policy"));
        // The help centre opens in custom tabs where a browser takes them, else (here) in the web view.
        assertEquals("https://helpdesk.example/help", pageOfRow(settings, "Help center"));
        assertEquals("https://helpdesk.example/help/request/create", pageOfRow(settings, "Contact us"));
    }

    /** The address that the web view the row opens loads. */
    private static String pageOfRow(Activity settings, String row) throws Exception {
        SettingsLogoutJobTest.row(settings, row).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity page = AppLauncher.start(next);
        WebView webView = page.findViewById(R.id.webview);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
