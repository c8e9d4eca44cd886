/*
 * Signs a user in, then passes a minimal push straight to the FCM listener service and drains the
 * main looper. It then reads every notification the shadow NotificationManager holds and expects
 * exactly one, carrying the message's text.
 */
package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.services.realtimeEvents.push.fcm.ObdavexFcmListenerService;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A push message that the messaging service receives for a signed-in user, with the app in the background,
 * is shown as a notification with the message's text.
 */
public class PushNotificationJobTest extends AppTest {

    @Test
    public void aPushMessageBecomesAShownNotification() {
        // The sign-in must come first, since the listener is to show the message for a signed-in
        // user.
        AppLauncher.signIn(backend, "push@example.com", "Secret-pass1");
        ObdavexFcmListenerService service = Robolectric.setupService(ObdavexFcmListenerService.class);

        Bundle message = new Bundle();
        // A message id plus a single text entry, with no title or other data keys.
        message.putString("google.message_id", "0:1600000000000000%abc");
        message.putString("text", "You received 25.00 EUR");
        service.onMessageReceived(new RemoteMessage(message));
        // Lets work the listener posted to the main thread run before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        Context app = ApplicationProvider.getApplicationContext();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one: a second posting for the same push, or none at all, fails here.
        assertEquals(1, shown.size());
        assertEquals("You received 25.00 EUR", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
