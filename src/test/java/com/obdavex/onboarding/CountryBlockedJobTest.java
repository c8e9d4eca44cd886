package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.Test;

/**
 * A country the service will not serve offers no waiting list: the blocked screen says so, and its log-out
 * closes the session and opens the login.
 */
public class CountryBlockedJobTest extends AppTest {

    @Test
    public void aSanctionedCountryShowsTheBlockedScreenWhoseLogOutEndsTheSession() throws Exception {
        AppLauncher.signIn(backend, "alan@example.org", "enigma1912");
        // the terms, then the country (a blocked country's state refuses the memorable word that the launcher's
        // acceptTermsAndSetCountry sets after it)
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        AppLauncher.graph().getCountryPickerRepository().setCountry("CU", null).blockingAwait();
        backend.setVerificationStatus("alan@example.org", "Verified");

        // what the service-state handler's jumper starts once the backend says the country is blocked
        Activity blocked = AppLauncher.start(new Intent(ApplicationProvider.getApplicationContext(), RegionBlockedActivity.class));
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(blocked).contains(blocked.getString(R.string.region_blocked_title)));
        assertFalse(AppLauncher.visibleTexts(blocked).contains(blocked.getString(R.string.join_region_waiting_list_button_join)));

        blocked.findViewById(ViewIds.btnAction).performClick();
        Intent next = AppLauncher.nextStarted();
        assertFalse(AppLauncher.graph().accountSettings().isSessionActive());
        // the login is reached through the welcome screen
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
