// Stand-in for play-services-auth's CredentialsOptions. The stand-in store shows no save dialog, so the
// option to force one changes nothing.
package com.google.android.gms.auth.api.credentials;

public class CredentialsOptions {
    public static class Builder {
        public Builder forceEnableSaveDialog() {
            return this;
        }

        public CredentialsOptions build() {
            return new CredentialsOptions();
        }
    }
}
