/*
 * Attaches the service-state hooks to a response stream: errors go to the plugin's error handling,
 * each item triggers the request check, and a completion with no items triggers it once.
 */
package com.obdavex.core.components.network.plugins.servicestate

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import okhttp3.Request

internal class ServiceStateTransformer(
    internal val service: ServiceStatePlugin,
    internal val request: Request
) : ObservableTransformer<Any, Any> {

    override fun apply(it: Observable<Any>): Observable<Any> {
        return it
            .doOnError(ServiceStateErrorConsumer(this))
            .doOnNext(ServiceStateNextConsumer(this))
            .switchIfEmpty(Observable.empty<Any>().doOnComplete(ServiceStateCompleteAction(this)))
    }
}
