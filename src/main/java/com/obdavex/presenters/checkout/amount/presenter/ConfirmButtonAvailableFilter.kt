/*
 * Lets a rate event pass only while the presenter already holds a rate; the event's value is never
 * inspected.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.ticker.Rate

internal class ConfirmButtonAvailableFilter(private val presenter: TopUpWithExternalCardAmountPresenter) : (TagObserverImpl<Rate>) -> Boolean {

    override fun invoke(p1: TagObserverImpl<Rate>): Boolean {
        return presenter.rate != null
    }
}
