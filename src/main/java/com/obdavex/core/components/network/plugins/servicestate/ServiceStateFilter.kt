/*
 * Passes only service states that report being based on the user session, so that a closed session
 * resets just those states.
 */
package com.obdavex.core.components.network.plugins.servicestate

import com.obdavex.model.serviceState.ServiceState

import io.reactivex.functions.Predicate

internal class ServiceStateFilter : Predicate<ServiceState> {

    companion object {
        val instance = ServiceStateFilter()
    }

    override fun test(it: ServiceState): Boolean {
        return it.isBasedOnUserSession
    }
}
