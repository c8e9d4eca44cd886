package com.obdavex.onboarding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.ViewIds;
import com.obdavex.presenters.terms.view.AcceptTermsActivity;

import org.junit.Test;

/** Accept new terms: a signed-in user accepts the terms in force, the backend records it and the screen closes. */
public class TermsJobTest extends AppTest {

    @Test
    public void acceptingTheNewTermsRecordsThemAndClosesTheScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.org", "engine1843");
        backend.publishNewTerms();

        // what the service-state handler's jumper starts when the backend asks for the new terms
        Activity terms = AppLauncher.start(new Intent(ApplicationProvider.getApplicationContext(), AcceptTermsActivity.class));
        terms.findViewById(ViewIds.btnAccept).performClick();
        for (int i = 0; i < 200 && !terms.isFinishing(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(backend.calls().contains("PUT /user/terms"));
        assertTrue(terms.isFinishing());
    }
}
