// Stand-in for the Zopim chat SDK (not on Maven Central): the running chat session: messages pushed to this device, and its end; nothing is sent.
package com.zopim.android.sdk.api;

import android.content.Intent;

import com.zopim.android.sdk.model.PushData;

import java.util.ArrayList;
import java.util.List;

public final class ZopimChatApi {
    static final List<PushData> receivedMessages = new ArrayList<>();
    static boolean sessionActive;
    static Intent serviceNotificationContentIntent;

    private ZopimChatApi() {
    }

    public static void onMessageReceived(PushData pushData) {
        if (pushData.getType() == PushData.Type.MESSAGE) {
            sessionActive = true;
            receivedMessages.add(pushData);
        } else if (pushData.getType() == PushData.Type.END) {
            chatSessionTimedOut();
        }
    }

    public static void chatSessionTimedOut() {
        sessionActive = false;
        receivedMessages.clear();
    }

    public static void setServiceNotificationContentIntent(Intent intent) {
        serviceNotificationContentIntent = intent;
    }
}
