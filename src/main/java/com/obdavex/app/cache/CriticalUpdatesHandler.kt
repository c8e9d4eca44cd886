package com.obdavex.app.cache

import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.model.error.update.CriticalUpdatesException
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs

class CriticalUpdatesHandler(
    private val jumper: Jumper
) : ErrorPresenter {
    /**
     * Any CriticalUpdatesException opens the force-update screen, which asks before going to the
     * store and stays open when the service's force update ends; the error counts as handled.
     */
    override fun present(error: ErrorInfo): Boolean {
        return if (error.tag is CriticalUpdatesException) {
            jumper.toForceUpdate()
                .withArgs(ForceUpdateArgs(isCloseOnForceUpdateFinished = false, allowClose = false))
                .start()
            true
        } else {
            false
        }
    }
}
