/*
 * Logs every emitted service state at verbose level, tagging entries with the use case instance's
 * tag rather than the logger's own.
 */
package com.obdavex.domain.serviceState

import app.util.getLogTag
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class StateLogger(
        private val service: ServiceStateUseCaseImpl
) : Consumer<ServiceState> {

    override fun accept(state: ServiceState) {
        AppLogger.verbose(getLogTag(service), "emit service state = $state")
    }
}
