package com.obdavex.presenters.authRecovery.state

import com.obdavex.model.error.ObdavexException

internal class ErrorHandlerFunction(
        private val presenter: EnterTwoFactorCodePresenter
) : (Throwable) -> Boolean {
    override fun invoke(value: Throwable): Boolean {
        // Only a ObdavexException clears the input. Every error still goes to the verifier's isCodeError, and
        // its result is returned.
        if (value is ObdavexException) {
            presenter.view.clearCode()
        }
        return presenter.result.isCodeError(value)
    }
}
