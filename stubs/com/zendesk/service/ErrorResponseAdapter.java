// Stand-in for the Zendesk Support SDK (not on Maven Central): an error that is not from the network, with its reason.
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {
    private final String reason;

    public ErrorResponseAdapter(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean isNetworkError() {
        return false;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int getStatus() {
        return -1;
    }
}
