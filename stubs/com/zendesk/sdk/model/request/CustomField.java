// Stand-in for the Zendesk Support SDK (not on Maven Central): a ticket field id and the value new requests carry in it.
package com.zendesk.sdk.model.request;

public class CustomField {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
