package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity;

import org.junit.Test;

/**
 * The backend requires a newer build: the app's start opens the force-update screen (the app's error handling, on
 * the backend's force-update error), and leaving it takes the user to the app's page in the store.
 */
public class ForceUpdateJobTest extends AppTest {

    @Test
    public void theStartShowsTheForceUpdateWhoseBackOpensTheStore() throws Exception {
        backend.setServiceStateError("0174");

        // The service-state handler opens a force-update screen of its own too, with no args, whose back opens that
        // screen again; which of the two the launch ends on is a race. Each screen's own calls get the error and
        // open the error handling's screen again: follow the screens that start to it.
        ForceUpdateArgs errorHandling = new ForceUpdateArgs(true, true);
        Activity screen = AppLauncher.launch();
        long deadline = System.currentTimeMillis() + 60_000;
        while (!errorHandling.equals(BaseArgs.fromIntent(screen.getIntent())) && System.currentTimeMillis() < deadline) {
            Intent started = AppLauncher.nextStarted();
            if (started != null) screen = AppLauncher.start(started);
        }
        Activity forceUpdate = screen;
        assertEquals(ForceUpdateActivity.class, forceUpdate.getClass());
        assertEquals(errorHandling, BaseArgs.fromIntent(forceUpdate.getIntent()));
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
        // and no Google Play services, whose advertising-id service the analytics SDK binds once a store is there
        shadowOf(forceUpdate.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");

        forceUpdate.onBackPressed();
        // The error handling's force-update screen, opened again meanwhile, may come before the store; skip it.
        Intent next = AppLauncher.nextStarted();
        while (next != null && next.getData() == null) next = AppLauncher.nextStarted();
        assertFalse(forceUpdate.isFinishing());
        assertEquals(page, next.getData());
        assertEquals("com.android.vending", next.getPackage());
    }
}
