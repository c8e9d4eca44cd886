/*
 * Sends the store's install-referrer broadcast to the app's own package and lets the main looper
 * deliver it. It then reads the attribution back from Appboy's current user to check that the
 * referrer's fields arrived there.
 */
package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.appboy.Appboy;
import com.appboy.models.outgoing.AttributionData;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The store's install-referrer broadcast reaches the manifest's receiver, whose campaign reaches the analytics
 * sinks: Appboy's stand-in holds it as the user's attribution.
 */
public class InstallReferrerJobTest extends AppTest {

    @Test
    public void theInstallCampaignReachesAppboy() throws Exception {
        AppLauncher.launch();
        Application app = ApplicationProvider.getApplicationContext();

        // setPackage limits delivery to this app's receivers; the referrer extra is a URL-style
        // query string.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=newsletter&utm_medium=email&utm_campaign=spring"));
        // Broadcasts are delivered on the main looper, so the receiver has run only after this
        // idle.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        AttributionData data = Appboy.getInstance(app).getCurrentUser().getAttributionData();
        assertNotNull("attribution reaches Appboy", data);
        // network must match utm_source and campaign utm_campaign; utm_medium is not checked.
        assertEquals("newsletter", data.network);
        assertEquals("spring", data.campaign);
    }
}
