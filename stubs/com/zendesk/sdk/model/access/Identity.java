// Stand-in for the Zendesk Support SDK (not on Maven Central): who the support user is.
package com.zendesk.sdk.model.access;

public interface Identity {
}
