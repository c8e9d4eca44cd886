package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity;

import org.junit.Test;

/**
 * The service down for maintenance: the app's start opens the maintenance screen (the service-state handler, on
 * the backend's maintenance error), and the screen closes once the maintenance is over.
 */
public class MaintenanceJobTest extends AppTest {

    @Test
    public void theStartShowsMaintenanceUntilItEnds() throws Exception {
        backend.setServiceStateError("0112");

        Activity maintenance = AppLauncher.launch();
        assertEquals(MaintenanceActivity.class, maintenance.getClass());
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(maintenance)
                .contains(maintenance.getString(R.string.maintenance_content_title)));

        backend.setServiceStateError(null);
        // the next look at the service state (the screen polls it) finds it normal
        AppLauncher.graph().getServiceStateUseCase().refreshState().blockingAwait();
        WaitingListJobTest.waitFor(maintenance::isFinishing);
        assertTrue(maintenance.isFinishing());
    }
}
