package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
 * A required update for a signed-in user: the start opens home, the required update ends the session (the
 * service-state handler's rule for it) and the force-update screen opens; going back on it takes the user to the
 * app's page in the store (a force-update screen that may not close shows itself again first).
 */
public class ForceUpdateSignedInJobTest extends AppTest {

    @Test
    public void aSignedInUsersStartShowsTheForceUpdateWhoseBackOpensTheStore() throws Exception {
        AppLauncher.signIn(backend, "sean@example.ie", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("IE");
        backend.setVerificationStatus("sean@example.ie", "Verified");
        backend.publishVersion("99.0", "https://example.org/app-99.0.apk", "Required fixes", true);
        backend.setServiceStateError("0174");

        Activity screen = AppLauncher.launch();
        // the device's app store
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(store, details);
        // and no Google Play services, whose advertising-id service the analytics SDK binds once a store is there
        shadowOf(screen.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");

        Intent next = null;
        for (int screens = 0; screens < 20 && (next == null || next.getData() == null); screens++) {
            if (next != null) screen = AppLauncher.start(next);
            if (screen instanceof ForceUpdateActivity) {
                Activity forceUpdate = screen;
                WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(forceUpdate)
                        .contains(forceUpdate.getString(R.string.force_update_title)));
                forceUpdate.onBackPressed();
            }
            next = AppLauncher.nextStarted();
            assertNotNull("no force-update screen or store page after " + screen, next);
        }
        assertFalse(AppLauncher.graph().accountSettings().isSessionActive());
        assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()), next.getData());
    }
}
