/*
 * Reports whether the amounts are ready. It returns true only when the presenter holds both an
 * entered fiat amount and a maximum fiat amount.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import java.math.BigDecimal

internal class AmountsPresenceCheck(private val presenter: CryptoTransferAmountEnterPresenter) : (TagObserverImpl<BigDecimal>) -> Boolean {
    override operator fun invoke(amount: TagObserverImpl<BigDecimal>): Boolean = with(presenter) { enteredFiatAmount != null && maxFiatAmount != null }
}
