/*
 * Deferred error display. If the presenter is not paused, it wraps the captured message in
 * ErrorInfo and shows it on the view. Otherwise it does nothing.
 */
package com.obdavex.presenters.login.flow

import com.obdavex.error.ErrorInfo

internal class ShowErrorAction(
    private val presenter: LoginPresenterImpl,
    private val errorMessage: CharSequence
) : () -> Unit {

    override fun invoke() {
        if (presenter.isPaused) return
        val errorInfo = ErrorInfo(message = errorMessage)
        presenter.getView().showError(errorInfo)
    }
}
