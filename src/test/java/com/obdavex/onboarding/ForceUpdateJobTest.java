package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity;

import org.junit.Test;

/**
 * The backend requires a newer build: the app's start opens the force-update screen (the service-state handler,
 * on the backend's force-update error), and leaving it takes the user to the app's page in the store.
 */
public class ForceUpdateJobTest extends AppTest {

    @Test
    public void theStartShowsTheForceUpdateWhoseBackOpensTheStore() throws Exception {
        backend.setServiceStateError("0174");

        Activity forceUpdate = AppLauncher.launch();
        assertEquals(ForceUpdateActivity.class, forceUpdate.getClass());
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(forceUpdate)
                .contains(forceUpdate.getString(R.string.force_update_title)));

        // the device's app store
        Uri page = Uri.parse("market://details?id=" + forceUpdate.getPackageName());
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        shadowOf(forceUpdate.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(forceUpdate.getPackageManager()).addIntentFilterForActivity(store, details);

        forceUpdate.onBackPressed();
        // A loaded run may have the service-state handler open the force-update screen again first; skip it.
        Intent next = AppLauncher.nextStarted();
        while (next != null && next.getData() == null) next = AppLauncher.nextStarted();
        assertFalse(forceUpdate.isFinishing());
        assertEquals(page, next.getData());
        assertEquals("com.android.vending", next.getPackage());
    }
}
