// Stand-in for the Appboy (Braze) SDK, not on Maven Central: no push message comes from Appboy here,
// since nothing registers with its servers.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
