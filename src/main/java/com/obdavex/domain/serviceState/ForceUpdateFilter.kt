/*
 * Maps a service state to true for either force-update variant, whether used as an Rx map function
 * or called directly.
 */
package com.obdavex.domain.serviceState

import com.obdavex.model.serviceState.ServiceState
import io.reactivex.functions.Function

internal object ForceUpdateFilter : Function<ServiceState, Boolean> {

    override fun apply(state: ServiceState) = isForceUpdateState(state)

    fun isForceUpdateState(state: ServiceState) =
            state == ServiceState.FORCE_UPDATE || state == ServiceState.FORCE_UPDATE_WITHOUT_LOGOUT

}
