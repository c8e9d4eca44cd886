/*
 * A predicate over tag observers. It ignores the observer it is given and returns true only while
 * the presenter holds a non-null view model.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.core.presentation.presenter.TagObserverImpl

class PresenterPredicate(private val presenter: TopUpFromDialogPresenter) : (TagObserverImpl<TopUpFromDialogViewModel>) -> Boolean {

    override fun invoke(p1: TagObserverImpl<TopUpFromDialogViewModel>): Boolean {
        return hasPresenter(p1)
    }

    private fun hasPresenter(observer: TagObserverImpl<TopUpFromDialogViewModel>): Boolean {
        return presenter.getViewModelOf() != null
    }
}
