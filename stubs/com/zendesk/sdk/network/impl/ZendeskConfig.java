// Stand-in for the Zendesk Support SDK (not on Maven Central): the SDK's settings; support is an outside service, so push registrations are kept on this device and nothing is sent.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public enum ZendeskConfig {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private List<CustomField> customFields = new ArrayList<>();
    private ZendeskConfigHelper zendeskConfigHelper = newHelper();

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        // Each init swaps in a new helper, so push registrations and the identity held by the
        // previous one are dropped.
        zendeskConfigHelper = newHelper();
    }

    public boolean isInitialized() {
        return zendeskUrl != null && applicationId != null && oauthClientId != null;
    }

    public void setIdentity(Identity identity) {
        zendeskConfigHelper.getStorageStore().storeIdentity(identity);
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = new ArrayList<>(customFields);
    }

    public void enablePushWithIdentifier(String identifier, ZendeskCallback<PushRegistrationResponse> callback) {
        zendeskConfigHelper.getProviderStore().pushRegistrationProvider()
                .registerDeviceWithIdentifier(identifier, Locale.getDefault().toString(), callback);
    }

    public void disablePush(String identifier, ZendeskCallback<Void> callback) {
        zendeskConfigHelper.getProviderStore().pushRegistrationProvider().unregisterDevice(identifier, callback);
    }

    ZendeskConfigHelper getZendeskConfigHelper() {
        return zendeskConfigHelper;
    }

    void setZendeskConfigHelper(ZendeskConfigHelper zendeskConfigHelper) {
        this.zendeskConfigHelper = zendeskConfigHelper;
    }

    private ZendeskConfigHelper newHelper() {
        final Set<String> registered = new HashSet<>();
        final Identity[] identity = new Identity[1];
        final PushRegistrationProvider pushProvider = new PushRegistrationProvider() {
            @Override
            public void registerDeviceWithIdentifier(String identifier, String locale, ZendeskCallback<PushRegistrationResponse> callback) {
                // Registration fails through onError until init has set all three values, then
                // always succeeds; a null callback is skipped.
                if (!isInitialized()) {
                    if (callback != null) callback.onError(new ErrorResponseAdapter("Zendesk is not initialised"));
                    return;
                }
                registered.add(identifier);
                if (callback != null) callback.onSuccess(new PushRegistrationResponse(identifier, locale));
            }

            @Override
            public void unregisterDevice(String identifier, ZendeskCallback<Void> callback) {
                // Only an identifier registered since the last init can be unregistered; any other
                // gives onError, as does a second unregister.
                if (!registered.remove(identifier)) {
                    if (callback != null) callback.onError(new ErrorResponseAdapter("Device is not registered: " + identifier));
                    return;
                }
                if (callback != null) callback.onSuccess(null);
            }
        };
        ProviderStore providerStore = new ProviderStore() {
            @Override
            public PushRegistrationProvider pushRegistrationProvider() {
                return pushProvider;
            }
        };
        StorageStore storageStore = new StorageStore() {
            @Override
            public Identity getIdentity() {
                return identity[0];
            }

            @Override
            public void storeIdentity(Identity newIdentity) {
                identity[0] = newIdentity;
            }
        };
        return new ZendeskConfigHelper(providerStore, storageStore);
    }
}
