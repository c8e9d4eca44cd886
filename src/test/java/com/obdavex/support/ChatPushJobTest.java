/*
 * Builds a support-chat push by hand and hands it straight to the app's FCM listener service, as
 * the messaging library would. It then drains the main looper and reads the notification back from
 * Robolectric's NotificationManager shadow by tag and id, checking its title and body.
 */
package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.obdavex.R;
import com.obdavex.services.realtimeEvents.push.fcm.ObdavexFcmListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A support chat message that arrives as a push goes to the support chat, which shows it as a
 * notification from the agent who wrote it.
 */
public class ChatPushJobTest extends AppTest {

    @Test
    public void aChatMessagePushIsShownAsTheAgentsMessage() {
        // setupService creates the service and runs its onCreate, so the listener is in its
        // started state before any message arrives.
        ObdavexFcmListenerService service = Robolectric.setupService(ObdavexFcmListenerService.class);

        // Only data keys are set; google.message_id supplies the RemoteMessage's id, and author
        // and message feed the expected title and text.
        Bundle message = new Bundle();
        message.putString("google.message_id", "0:1600000000000001%chat");
        message.putString("chat_type", "message");
        message.putString("author", "Anna");
        message.putString("message", "How can I help you today?");
        service.onMessageReceived(new RemoteMessage(message));
        // Drains work the listener posted to the main thread; without it the notification may not
        // exist yet when queried.
        shadowOf(Looper.getMainLooper()).idle();

        Context app = ApplicationProvider.getApplicationContext();
        // Null when nothing was posted under this exact tag and id pair, which assertNotNull
        // reports before extras is dereferenced.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification("MESSAGE", 438915);
        assertNotNull(shown);
        // The expected title comes from the app's own format string filled with the author, so a
        // wording change in resources does not break the test.
        assertEquals(app.getString(R.string.zendesk_push_new_message_title_format, "Anna"),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("How can I help you today?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
