/*
 * Handles service-state errors that report FORCE_UPDATE or FORCE_UPDATE_WITHOUT_LOGOUT and claims
 * them whether or not anything is shown. With no active session it opens the force-update screen
 * with isCloseOnForceUpdateFinished and allowClose both true, unlike CriticalUpdatesHandler, which
 * passes false for both.
 */
package com.obdavex.app.cache

import com.obdavex.session.SessionManager
import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.model.error.serviceState.ServiceStateException
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs

class ForceUpdateHandler(
    private val jumper: Jumper,
    private val userSession: SessionManager
) : ErrorPresenter {

    override fun present(error: ErrorInfo): Boolean {
        val errorTag = error.tag

        // A tag that is null or not a ServiceStateException gives a null state, which falls to
        // else and returns false.
        val serviceStateError = errorTag as? ServiceStateException
        val serviceState = serviceStateError?.state
        return when (serviceState) {
            ServiceState.FORCE_UPDATE, ServiceState.FORCE_UPDATE_WITHOUT_LOGOUT -> {
                if (!userSession.isSessionActive())
                    jumper
                        .toForceUpdate()
                        .withArgs(ForceUpdateArgs(isCloseOnForceUpdateFinished = true, allowClose = true))
                        .start()
                true
            }
            else -> false
        }
    }
}
