// Stand-in for the Zendesk Support SDK (not on Maven Central): the device identifier a push registration was made for.
package com.zendesk.sdk.model.push;

public class PushRegistrationResponse {
    private final String identifier;
    private final String locale;

    public PushRegistrationResponse(String identifier, String locale) {
        this.identifier = identifier;
        this.locale = locale;
    }

    public String getIdentifier() {
        return identifier;
    }
}
