/*
 * Builds a new ValidationDelegate on every invocation from the presenter's current view, alert
 * manager, state tracker and intent generators, so each delegate matches the view attached at that
 * moment. Errors the delegate reports go to the view's onError and are always answered with true.
 */
package com.obdavex.core.presentation.presenter

import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.utils.validation.ValidationDelegate

class ErrorHandlerProvider(private val presenter: BasePresenterImpl<*>) : () -> ValidationDelegate {
    override fun invoke(): ValidationDelegate {
        return ValidationDelegate(
                view = presenter.view.activity,
                alertManager = presenter.view.getComponent().alertManager,
                errorPresenter = object : ErrorPresenter {
                    override fun showError(value: ErrorInfo): Boolean {
                        presenter.view.onError(value)
                        return true
                    }
                },
                stateTracker = presenter.stateTracker,
                intentGenerators = presenter.dependencies.intentGenerators()
        )
    }
}
