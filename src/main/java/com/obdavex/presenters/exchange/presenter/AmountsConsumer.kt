/*
 * Receives a pair of BigDecimal amounts and passes its first and second values, in that order, to
 * the exchange presenter's setMaxAmounts.
 */
package com.obdavex.presenters.exchange.presenter

import java.math.BigDecimal

private class AmountsConsumer(private val presenter: ExchangePresenter) :
        (Pair<BigDecimal, BigDecimal>) -> Unit {

    override fun invoke(it: Pair<BigDecimal, BigDecimal>) = onAmountsChanged(it)

    private fun onAmountsChanged(it: Pair<BigDecimal, BigDecimal>) =
            presenter.setMaxAmounts(it.first, it.second)
}
