package com.obdavex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.mobile.core.common.ScreenConfig;

import com.obdavex.presenters.login.view.LoginActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.Test;

/**
 * The deep-link job: a link that the manifest's intent filter gives the splash is handled by its deep-link
 * handlers; for a new install the login link opens the welcome screen with the login screen to go on to.
 */
public class DeepLinkStartTest extends AppTest {

    @Test
    public void theLoginLinkOpensTheLoginScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?action=login"));
        link.setPackage(app.getPackageName());
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        link.setClassName(app, handler.activityInfo.name);

        AppLauncher.start(link);
        Intent route = AppLauncher.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), ScreenConfig.fromIntent(route).getIntent().getComponent().getClassName());
    }
}
