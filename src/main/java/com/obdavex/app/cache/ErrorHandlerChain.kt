/*
 * Builds one ErrorPresenter from five handlers, wrapped in a CompositeSpecification in a fixed
 * order.
 */
package com.obdavex.app.cache

import com.obdavex.error.ErrorMarker
import com.obdavex.error.ErrorPresenter

class ErrorHandlerChain(
    private val maintenancePresenter: MaintenanceHandler,
    private val forceUpdatePresenter: ForceUpdateHandler,
    private val criticalUpdatesErrorPresenter: CriticalUpdatesHandler,
    private val eatServiceStateErrorPresenter: EatServiceStateErrorHandler,
    private val defaultPresenter: DefaultErrorHandler
) : ErrorMarker {

    /**
     * The list order is the order the handlers are passed in; DefaultErrorHandler claims every
     * error and EatServiceStateErrorHandler claims every ServiceStateException.
     */
    fun provide(): ErrorPresenter = CompositeSpecification(
        listOf(
            maintenancePresenter,
            forceUpdatePresenter,
            criticalUpdatesErrorPresenter,
            eatServiceStateErrorPresenter,
            defaultPresenter
        )
    )
}
