package com.obdavex.presenters.verification.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

/*
 * Filters out updates while no current step is set
 */
private class PresentFilterFunction (private val presenter: VerificationFlowPresenter) : (TagObserverImpl<VerificationViewModel>) -> Boolean {
    /**
     * False while no current step is set, so the update is not passed on.
     */
    override fun invoke(it: TagObserverImpl<VerificationViewModel>): Boolean = presenter.currentStep() != null

}
