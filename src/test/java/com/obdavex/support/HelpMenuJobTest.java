package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import backend.Backend;

import com.obdavex.App;
import com.obdavex.AppLauncher;
import com.obdavex.R;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The welcome screen's help menu opens support: with no channel chosen that is the help centre's request
 * form, which, with no custom-tabs browser on the device, opens in the app's own web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HelpMenuJobTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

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
