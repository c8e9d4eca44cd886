/*
 * Predicate over tag observers that ignores its argument and is true only while the presenter
 * currently holds a view model.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.core.presentation.presenter.TagObserverImpl

private class ViewAttachedPredicate(
    private val presenter: TopUpAccountPickerDialogPresenter
) : (TagObserverImpl<TopUpAccountPickerDialogViewModel>) -> Boolean {
    override fun invoke(it: TagObserverImpl<TopUpAccountPickerDialogViewModel>): Boolean =
        presenter.viewModel != null
}
