// Stand-in for the Zendesk Support SDK (not on Maven Central): what went wrong with a Zendesk request.
package com.zendesk.service;

public interface ErrorResponse {
    boolean isNetworkError();

    String getReason();

    int getStatus();
}
