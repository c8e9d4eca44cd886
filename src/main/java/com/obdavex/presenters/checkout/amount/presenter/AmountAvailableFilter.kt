/*
 * Treats an observed amount event as available only when the presenter can currently produce an
 * add-funds amount; the event is ignored.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import java.math.BigDecimal

internal class AmountAvailableFilter(private val presenter: TopUpWithExternalCardAmountPresenter) : (TagObserverImpl<BigDecimal>) -> Boolean {

    override fun invoke(p1: TagObserverImpl<BigDecimal>): Boolean {
        return presenter.tryToGetAddFundsAmount() != null
    }
}
