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
     * Any CriticalUpdatesException opens the force-update screen with self-update off and
     * finishApp set, and the error counts as handled.
     */
    override fun handle(error: ErrorInfo): Boolean {
        return if (error.tag is CriticalUpdatesException) {
            jumper.forceUpdate()
                .withArgs(ForceUpdateArgs(gotoSelfUpdate = false, finishApp = true))
                .jump()
            true
        } else {
            false
        }
    }
}
