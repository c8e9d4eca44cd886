// Stand-in for the Zendesk Support SDK (not on Maven Central): the SDK's deep-link helper singleton.
package com.zendesk.sdk.deeplinking;

public enum ZendeskDeepLinking {
    INSTANCE
}
