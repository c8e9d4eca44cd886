// Stand-in for the Zopim chat SDK (not on Maven Central): the floating chat widget service, which can be switched off.
package com.zopim.android.sdk.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ChatWidgetService extends Service {
    private static boolean disabled;

    public static void disable() {
        disabled = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (disabled) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
