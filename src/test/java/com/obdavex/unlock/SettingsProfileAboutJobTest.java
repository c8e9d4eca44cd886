/*
 * Walks from the home screen into the settings list and taps its Profile row, checking the intent
 * that opens the profile screen. It then taps About and reads the message of the newest dialog for
 * the version text.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.viewProfile.view.ViewProfileActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's settings: the "Profile" row opens the profile screen, and "About" shows the app's version, Android's and
 * the device's. A tall screen, so that the whole list is laid out.
 */
@Config(qualifiers = "h1600dp")
public class SettingsProfileAboutJobTest extends AppTest {

    @Test
    public void profileOpensTheProfileAndAboutShowsTheVersions() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();
        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());

        // The Profile tap only queues an intent, so the same settings screen can take the About
        // tap next.
        SettingsLogoutJobTest.row(settings, "Profile").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(ViewProfileActivity.class.getName(), next.getComponent().getClassName());

        SettingsLogoutJobTest.row(settings, "About").performClick();
        // Polls for up to about five seconds (100 rounds of 50 ms), running the main looper each
        // round so the dialog can be posted.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        android.app.Dialog about = ShadowDialog.getLatestDialog();
        // The dialog's body text lives in the platform's message view; a missing dialog or view
        // fails here with a NullPointerException.
        String message = ((TextView) about.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("3.7.1"));
    }
}
