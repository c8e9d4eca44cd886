/*
 * Tests an observer of amount pairs; the observer itself is ignored, and the answer is true only
 * while the exchange presenter has a maximum source amount but no maximum target amount.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import java.math.BigDecimal

private class PairPredicate(private val presenter: ExchangePresenter) :
        (TagObserverImpl<Pair<BigDecimal, BigDecimal>>) -> Boolean {

    override fun invoke(it: TagObserverImpl<Pair<BigDecimal, BigDecimal>>) =
            isValidPair(it)

    private fun isValidPair(it: TagObserverImpl<Pair<BigDecimal, BigDecimal>>) =
            presenter.maxSourceAmount != null && presenter.maxTargetAmount == null
}
