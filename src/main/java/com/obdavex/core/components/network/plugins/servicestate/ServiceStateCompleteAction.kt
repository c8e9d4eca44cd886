/*
 * Runs the plugin's request check for the transformer's request when a response stream completes
 * without emitting any item.
 */
package com.obdavex.core.components.network.plugins.servicestate

import com.obdavex.core.components.network.plugins.servicestate.ServiceStatePlugin.Companion.onRequest

import io.reactivex.functions.Action

internal class ServiceStateCompleteAction(
    private val parent: ServiceStateTransformer
) : Action {

    override fun run() {
        parent.service.onRequest(parent.request)
    }
}
