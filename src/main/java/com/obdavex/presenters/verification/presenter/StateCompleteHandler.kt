/*
 * On completion, applies the final view model, recomputes the current step and then refreshes, in
 * that order.
 */
package com.obdavex.presenters.verification.presenter

private class StateCompleteHandler (private val presenter: VerificationFlowPresenter) : (VerificationViewModel) -> Unit {
    override fun invoke(it: VerificationViewModel) {
        presenter.applyState(it)
        presenter.updateCurrentStep()
        presenter.refresh()
    }

}
