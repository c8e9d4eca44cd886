// Stand-in for Pusher's Android manifest check (pusher-websocket-android, not in the build's repository): nothing to validate here.
package com.pusher.android.notifications;

public class ManifestValidator {
}
