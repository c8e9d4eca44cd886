// Stand-in for the Zendesk Support SDK (not on Maven Central): the callback a Zendesk request answers with a result or an error.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
