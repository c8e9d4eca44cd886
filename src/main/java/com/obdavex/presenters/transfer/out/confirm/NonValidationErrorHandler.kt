package com.obdavex.presenters.transfer.out.confirm

import com.obdavex.domain.validation.ValidationException

internal class NonValidationErrorHandler(private val presenter: BankTransferOutConfirmationPresenter) : (Throwable) -> Boolean {

    override fun invoke(p1: Throwable): Boolean = handleError(p1)

    // Returns true when the error was handled here; validation errors are left to the caller.
    fun handleError(throwable: Throwable): Boolean {
        // The error is shown first, then goBack is called; ValidationException returns false so
        // field errors stay on the form.
        if (throwable !is ValidationException) {
            presenter.result.showError(throwable)
            presenter.router.goBack()
            return true
        }
        return false
    }

}
