package com.obdavex.presenters.authRecovery.state

import com.obdavex.model.error.ObdavexException

internal class ErrorHandlerFunction(
        private val presenter: EnterTwoFactorCodePresenter
) : (Throwable) -> Boolean {
    override fun invoke(value: Throwable): Boolean {
        // Only a ObdavexException clears the input. Every error still goes to the error handler, and
        // its result is returned.
        if (value is ObdavexException) {
            presenter.view.clearInput()
        }
        return presenter.errorHandler.handleError(value)
    }
}
