/*
 * Callback that passes a loaded maximum amount unchanged to the presenter's onMaxAmountLoaded
 * handler.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import java.math.BigDecimal

internal class MaxAmountLoadedFunction(private val presenter: BankTransferOutEnterAmountPresenter): (BigDecimal) -> Unit{

    override fun invoke(p1: BigDecimal) = presenter.onMaxAmountLoaded(p1)

}
