// Stand-in for the Appboy (Braze) UI library, not on Maven Central: no in-app message ever arrives
// here, so it only keeps track of the activity that would show one.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();
    private Activity activity;

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
