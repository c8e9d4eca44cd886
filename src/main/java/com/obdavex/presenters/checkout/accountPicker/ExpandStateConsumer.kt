/*
 * RxJava consumer that passes each emitted expanded flag to the presenter's setExpandedState.
 */
package com.obdavex.presenters.checkout.accountPicker

import io.reactivex.functions.Consumer

private class ExpandStateConsumer(
    private val presenter: TopUpAccountPickerDialogPresenter
) : Consumer<Boolean> {
    override fun accept(it: Boolean): Unit =
        presenter.setExpandedState(it)
}
