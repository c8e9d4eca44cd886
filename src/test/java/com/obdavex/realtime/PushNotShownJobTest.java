package com.obdavex.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.services.realtimeEvents.push.fcm.ObdavexFcmListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The push dispatcher's rules for a text message that no hook takes: with no one signed in it is dropped, and
 * while a screen of the app is in front it is left to the app, not shown in the system tray.
 */
public class PushNotShownJobTest extends AppTest {

    @Test
    public void noSessionOrTheAppInFrontShowsNoNotification() throws Exception {
        ObdavexFcmListenerService service = Robolectric.setupService(ObdavexFcmListenerService.class);
        receive(service, "0:1600000000000003%out");
        assertEquals(0, shown());

        AppLauncher.signIn(backend, "noa@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("noa@example.com", "Verified");
        AppLauncher.launch();
        receive(service, "0:1600000000000004%front");
        assertEquals(0, shown());
    }

    private static void receive(ObdavexFcmListenerService service, String id) {
        Bundle message = new Bundle();
        message.putString("google.message_id", id);
        message.putString("text", "You received 25.00 EUR");
        service.onMessageReceived(new RemoteMessage(message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shown() {
        Context app = ApplicationProvider.getApplicationContext();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }
}
