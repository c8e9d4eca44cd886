/*
 * Function object that forwards each emitted view model to the presenter's handleState.
 */
package com.obdavex.presenters.verification.presenter

private class StateChangeHandler (private val presenter: VerificationFlowPresenter) : (VerificationViewModel) -> Unit {
    override fun invoke(it: VerificationViewModel): Unit = presenter.handleState(it)

}
