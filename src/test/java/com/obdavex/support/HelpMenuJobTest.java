package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.Test;

/**
 * The welcome screen's help menu opens support: with no channel chosen that is the help centre's request
 * form, which, with no custom-tabs browser on the device, opens in the app's own web view.
 */
public class HelpMenuJobTest extends AppTest {

    @Test
    public void theHelpMenuOpensTheSupportRequestPageInTheWebView() throws Exception {
        Activity welcome = AppLauncher.launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Menu menu = ((Toolbar) welcome.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.help));

        menu.performIdentifierAction(R.id.help, 0);
        Intent next = AppLauncher.nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        Activity page = AppLauncher.start(next);
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("https://helpdesk.example/help/request/create", shadowOf(webView).getLastLoadedUrl());
    }
}
