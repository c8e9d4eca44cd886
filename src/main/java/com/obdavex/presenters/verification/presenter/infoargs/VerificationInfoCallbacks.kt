/*
 * Declares two no-argument callbacks, onRetry and onContinue, with no default bodies.
 */
package com.obdavex.presenters.verification.presenter.infoargs

interface VerificationInfoCallbacks {

    fun onRetry()
    fun onContinue()

}
