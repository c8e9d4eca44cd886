// Stand-in for the Branch SDK (not on Maven Central at the version these calls fit): a custom event,
// logged on this device only.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {
    private final String eventName;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    public boolean logEvent(Context context) {
        Log.i("Branch", "event " + eventName + " " + customData);
        return true;
    }
}
