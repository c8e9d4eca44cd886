package com.obdavex.onboarding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity;

import org.junit.Test;

/**
 * Maintenance for a signed-in user: the start opens home, and over it the maintenance screen, which hosts the
 * session's observer as every screen of a signed-in user does.
 */
public class MaintenanceSignedInJobTest extends AppTest {

    @Test
    public void aSignedInUsersStartShowsMaintenanceOverHome() throws Exception {
        AppLauncher.signIn(backend, "greta@example.se", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("SE");
        backend.setVerificationStatus("greta@example.se", "Verified");
        backend.setServiceStateError("0112");

        Activity screen = AppLauncher.launch();
        while (!(screen instanceof MaintenanceActivity)) {
            Intent next = AppLauncher.nextStarted();
            assertNotNull("no maintenance screen after " + screen, next);
            screen = AppLauncher.start(next);
        }
        Activity maintenance = screen;
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(maintenance)
                .contains(maintenance.getString(R.string.maintenance_content_title)));
    }
}
