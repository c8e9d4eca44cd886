/*
 * An Action that clears the sign-up session held by the owning AppSessionManager.
 */
package com.obdavex.di4

import io.reactivex.functions.Action

internal class ClearSessionAction(private val owner: AppSessionManager) : Action {
    override fun run() {
        owner.signUpSession.clearSession()
    }
}
