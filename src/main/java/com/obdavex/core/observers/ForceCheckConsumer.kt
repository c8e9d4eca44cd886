/*
 * On each force-check event, reads the current state from the handler's use case and handles it
 * for the event's activity, keeping the event's ignoreFilters flag.
 */
package com.obdavex.core.observers

import io.reactivex.functions.Consumer

internal class ForceCheckConsumer(private val handler: ServiceStateHandler):
        Consumer<ServiceStateHandler.ForceCheckServiceStateEvent> {
    override fun accept(event: ServiceStateHandler.ForceCheckServiceStateEvent) {
        ServiceStateHandler.handleState(handler, ServiceStateHandler.getServiceStateUseCase(handler).getState(),
                event.baseActivity, event.ignoreFilters)
    }
}
