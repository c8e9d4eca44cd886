// Stand-in for the Appboy (Braze) SDK, not on Maven Central: the current user, kept in memory.
package com.appboy;

import com.appboy.models.outgoing.AttributionData;

public class AppboyUser {
    private final String userId;
    private AttributionData attributionData;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public AttributionData getAttributionData() {
        return attributionData;
    }

    public boolean setAttributionData(AttributionData data) {
        attributionData = data;
        return true;
    }
}
