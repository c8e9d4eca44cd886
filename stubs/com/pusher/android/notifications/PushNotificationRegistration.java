// Stand-in for Pusher's Android push-notification registration (pusher-websocket-android, not in the build's repository): keeps the app key, registers nothing.
package com.pusher.android.notifications;

import com.pusher.client.PusherOptions;

public class PushNotificationRegistration {
    private final String appKey;
    private final PusherOptions options;

    public PushNotificationRegistration(String appKey, PusherOptions options, Object factory, ManifestValidator manifestValidator) {
        this.appKey = appKey;
        this.options = options;
    }
}
