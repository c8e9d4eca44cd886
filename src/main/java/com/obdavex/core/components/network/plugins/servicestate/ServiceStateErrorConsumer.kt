/*
 * Hands each upstream error, with the transformer's request, to the plugin, which either stores a
 * parsed service state or rechecks the current one.
 */
package com.obdavex.core.components.network.plugins.servicestate

import com.obdavex.core.components.network.plugins.servicestate.ServiceStatePlugin.Companion.onError

import io.reactivex.functions.Consumer

internal class ServiceStateErrorConsumer(
    private val parent: ServiceStateTransformer
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        parent.service.onError(e, parent.request)
    }
}
