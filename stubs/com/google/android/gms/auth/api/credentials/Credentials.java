// Stand-in for play-services-auth's Credentials: hands out the client of the device's credential store.
package com.google.android.gms.auth.api.credentials;

import android.content.Context;

public class Credentials {
    public static CredentialsClient getClient(Context context, CredentialsOptions options) {
        return new CredentialsClient();
    }
}
