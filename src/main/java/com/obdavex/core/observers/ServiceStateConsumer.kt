/*
 * Passes each state emitted on one activity's stream to the handler for that fixed activity, with
 * ignoreFilters false so the per-activity filters always apply.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Consumer

internal class ServiceStateConsumer(private val handler: ServiceStateHandler,
                                    private val activity: BaseActivity) : Consumer<ServiceState> {
    override fun accept(it: ServiceState) {
        ServiceStateHandler.handleState(handler, it, activity, false)
    }
}
