/*
 * Runs the plugin's request check once for each item the response stream emits, ignoring the item,
 * so several items repeat the check.
 */
package com.obdavex.core.components.network.plugins.servicestate

import com.obdavex.core.components.network.plugins.servicestate.ServiceStatePlugin.Companion.onRequest

import io.reactivex.functions.Consumer

internal class ServiceStateNextConsumer(
    private val parent: ServiceStateTransformer
) : Consumer<Any> {

    override fun accept(it: Any) {
        parent.service.onRequest(parent.request)
    }
}
