// Stand-in for the Zendesk Support SDK (not on Maven Central): registers this device's push identifier.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.service.ZendeskCallback;

public interface PushRegistrationProvider {
    void registerDeviceWithIdentifier(String identifier, String locale, ZendeskCallback<PushRegistrationResponse> callback);

    void unregisterDevice(String identifier, ZendeskCallback<Void> callback);
}
