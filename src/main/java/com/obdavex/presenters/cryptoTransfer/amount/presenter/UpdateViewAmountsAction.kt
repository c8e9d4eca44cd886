/*
 * Pushes the presenter's maximum and entered fiat amounts to the view, available amount first, but
 * only when Numbers.isPositive accepts the entered amount; otherwise the view is not touched.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import com.obdavex.presenters.cryptoTransfer.amount.CryptoTransferAmountEnterContract
import com.obdavex.utils.Numbers
import java.math.BigDecimal

internal class UpdateViewAmountsAction(private val presenter: CryptoTransferAmountEnterPresenter,
                              private val view: CryptoTransferAmountEnterContract.View) : () -> Unit {
    override operator fun invoke() {
        if (Numbers.isPositive(presenter.enteredFiatAmount)) {
            // A null maximum is shown as zero.
            view.setAvailableAmount(presenter.maxFiatAmount ?: BigDecimal.ZERO)
            view.setAmount(presenter.enteredFiatAmount ?: BigDecimal.ZERO)
        }
    }
}
