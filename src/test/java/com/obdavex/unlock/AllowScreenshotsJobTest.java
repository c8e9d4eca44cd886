/*
 * Drives the app end to end. A signed-in, verified user with terms and country set opens home,
 * whose window carries FLAG_SECURE. The user then goes to settings, then Security, and taps "Allow
 * screenshots". Each next screen is taken from AppLauncher.nextStarted() and started by hand, so
 * clicks and starts must come in this order. Once the change shows through the app graph, a
 * freshly started home must lack the flag.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.home.HomeActivity;

import org.junit.Test;

/**
 * Screenshots: home's window is kept from capture until the security settings' "Allow screenshots" is turned on,
 * after which home opens capturable.
 */
public class AllowScreenshotsJobTest extends AppTest {

    @Test
    public void allowScreenshotsLiftsTheSecureFlag() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();
        assertTrue(secure(home));

        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(settings, "Security").performClick();
        Activity security = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(security, "Allow screenshots").performClick();
        // Polls at most 100 times, 100 ms apart (about 10 s), draining the main looper each round
        // so the tap's work can land. It stops early once getFingerprintSettings().isEnabled()
        // reads false.
        for (int i = 0; i < 100 && AppLauncher.graph().getFingerprintSettings().isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        // A new HomeActivity is started, so the flags are read from a window created after the
        // setting changed.
        Activity again = AppLauncher.start(new Intent(home, HomeActivity.class));
        assertFalse(secure(again));
    }

    /**
     * Masks the window's layout flags with FLAG_SECURE: true when that bit is set, false whatever
     * other bits are present.
     */
    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
