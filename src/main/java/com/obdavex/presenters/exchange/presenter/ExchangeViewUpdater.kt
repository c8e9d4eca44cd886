/*
 * Pushes both exchange amounts to the view once they are known. It reads the presenter's focused
 * side and fetches the amount for that side and for the opposite one. Only when both are non-null
 * and the focused amount is positive does it show them and refresh the button and rate flags. With
 * zero, a negative value or a missing amount, it does nothing.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.presenters.exchange.ExchangeContract
import com.obdavex.utils.Numbers
import java.math.BigDecimal

internal class ExchangeViewUpdater<T : ExchangePresenter>(
    exchangePresenter: T,
    view: ExchangeContract.View
) : () -> Unit {
    private val exchangePresenter = exchangePresenter
    private val view = view

        override fun invoke() {
            val focusedSide = exchangePresenter.focusedSide
            exchangePresenter.getAmountFor(focusedSide)?.let { focusedAmount: BigDecimal ->
                exchangePresenter.getAmountFor(focusedSide.opposite())?.let {
                    if (Numbers.isPositive(focusedAmount)) {
                        view.showAmount(focusedSide, focusedAmount)
                        view.showAmount(focusedSide.opposite(), it)
                        exchangePresenter.updateButton()
                        exchangePresenter.updateRateFlags()
                    }
                }
            }
        }
    }
