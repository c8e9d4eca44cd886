// Stand-in for the Zendesk Support SDK (not on Maven Central): hands out the SDK's providers.
package com.zendesk.sdk.network.impl;

public interface ProviderStore {
    PushRegistrationProvider pushRegistrationProvider();
}
