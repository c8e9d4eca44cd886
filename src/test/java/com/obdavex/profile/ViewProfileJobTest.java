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

import backend.Backend;

import com.obdavex.App;
import com.obdavex.AppLauncher;
import com.obdavex.presenters.viewProfile.view.ViewProfileActivity;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Viewing the profile: the app's profile link opens the profile screen from the splash, which loads the
 * signed-in user's profile from the backend and shows the name, the e-mail and the profile's rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ViewProfileJobTest {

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
    public void theProfileLinkShowsTheSignedInUsersProfile() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        AppLauncher.graph().getCountryPickerRepository().setCountry("GB", null).blockingAwait();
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
