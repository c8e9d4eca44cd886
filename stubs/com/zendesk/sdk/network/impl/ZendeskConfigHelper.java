// Stand-in for the Zendesk Support SDK (not on Maven Central): the provider and storage stores one init set up.
package com.zendesk.sdk.network.impl;

public class ZendeskConfigHelper {
    private final ProviderStore providerStore;
    private final StorageStore storageStore;

    public ZendeskConfigHelper(ProviderStore providerStore, StorageStore storageStore) {
        this.providerStore = providerStore;
        this.storageStore = storageStore;
    }

    public ProviderStore getProviderStore() {
        return providerStore;
    }

    public StorageStore getStorageStore() {
        return storageStore;
    }
}
