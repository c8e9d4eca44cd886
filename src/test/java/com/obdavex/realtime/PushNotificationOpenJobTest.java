/*
 * Signs in a verified user, credits 12 EUR, syncs the notifications store and takes the id of the
 * first notification in its list. It then starts the splash with the extras a tapped push carries
 * and walks the started intents until it reaches the notification details screen. It starts that
 * screen and polls its visible texts for "€12".
 */
package com.obdavex.realtime;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.splash.view.SplashActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A notification push tapped in the system tray: the launch that carries its data goes through the splash's push
 * dispatcher, which opens the details of the notification the push names.
 */
public class PushNotificationOpenJobTest extends AppTest {

    private static final String EMAIL = "pia@example.com";

    @Test
    public void aTappedNotificationPushOpensItsDetails() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        // The credit comes before the sync, and the list read after it is filtered until it is
        // non-empty, so an id is always taken from a real entry.
        backend.credit(EMAIL, "EUR", new BigDecimal("12"));
        AppLauncher.graph().getNotificationsStore().sync().blockingAwait();
        String id = AppLauncher.graph().getNotificationsStore().observeNotifications(null, 20, null)
                .filter(list -> !list.isEmpty()).blockingFirst().get(0).getId();

        Intent tapped = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        tapped.putExtra("google.message_id", "0:1600000000000002%open");
        tapped.putExtra("push_type", "notification");
        tapped.putExtra("notification_id", id);
        AppLauncher.start(tapped);

        Intent next = AppLauncher.nextStarted();
        // Other screens may start first; any intent that is not the details screen is skipped, and
        // running out of intents leaves null, which fails the assertion below.
        while (next != null && !next.getComponent().getClassName().equals(NotificationDetailsActivity.class.getName())) {
            next = AppLauncher.nextStarted();
        }
        assertEquals(NotificationDetailsActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        Activity details = AppLauncher.start(next);
        // The details load asynchronously: the main looper is idled every 50 ms, for at most 20
        // seconds, until the amount shows.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!AppLauncher.visibleTexts(details).contains("€12") && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(true, AppLauncher.visibleTexts(details).contains("€12"));
    }
}
