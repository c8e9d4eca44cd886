package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.Backend;

import com.obdavex.presenters.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The start job for a returning user: after signing in through the app's own sign-in, the launcher (splash)
 * routes the signed-in session to the home screen, with its header, accounts and banner panel injected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReturningUserStartTest {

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
    public void aSignedInUserOpensTheHomeScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        AppLauncher.graph().getCountryPickerRepository().setCountry("DE", null).blockingAwait();

        Activity home = AppLauncher.launch();

        assertEquals(HomeActivity.class, home.getClass());
        // The header's presenter shows the total's title (hidden in the layout) once it is bound.
        List<String> texts = AppLauncher.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.home_header_total_balance)));
    }
}
