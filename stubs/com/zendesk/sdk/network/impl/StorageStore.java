// Stand-in for the Zendesk Support SDK (not on Maven Central): what the SDK keeps on the device.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;

public interface StorageStore {
    Identity getIdentity();

    void storeIdentity(Identity identity);
}
