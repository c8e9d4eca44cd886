package com.obdavex.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.viewProfile.view.ViewProfileActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/**
 * Viewing the profile: the app's profile link opens the profile screen from the splash, which loads the
 * signed-in user's profile from the backend and shows the name, the e-mail and the profile's rows.
 */
public class ViewProfileJobTest extends AppTest {

    @Test
    public void theProfileLinkShowsTheSignedInUsersProfile() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("exampleapp://open?action=profile_screen"));
        AppLauncher.start(launcher);

        Intent profile = null;
        for (Intent next = AppLauncher.nextStarted(); next != null && profile == null; next = AppLauncher.nextStarted()) {
            if (ViewProfileActivity.class.getName().equals(next.getComponent().getClassName())) {
                profile = next;
            }
        }
        assertNotNull("the profile screen opens", profile);
        Activity activity = AppLauncher.start(profile);
        AppLauncher.nextStarted();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        List<String> texts = AppLauncher.visibleTexts(activity);
        // The profile loads from the backend: the screen is read again until it shows (within ten seconds).
        for (int i = 0; i < 100 && !texts.contains("Ada Lovelace"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts = AppLauncher.visibleTexts(activity);
        }
        assertTrue(texts.toString(), texts.contains("Ada Lovelace"));
        assertTrue(texts.toString(), texts.contains("ada@example.com"));
        assertTrue(texts.toString(), texts.contains("Personal details"));
    }
}
