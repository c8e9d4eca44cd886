// Stand-in for play-services-base's GoogleApiAvailability (the real one asks the device for Google Play
// services, which a host has none of): the one service of Play services that the app calls, the credential
// store of smart login, is here as the stand-in in auth/api/credentials, so it answers that it is available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
