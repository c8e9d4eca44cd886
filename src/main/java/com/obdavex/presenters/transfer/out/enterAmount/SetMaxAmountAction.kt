/*
 * Deferred action holding an amount fixed at construction; each invocation passes it to the
 * presenter's view through setMaxAmount.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import java.math.BigDecimal

internal class SetMaxAmountAction(private val presenter: BankTransferOutEnterAmountPresenter, private val newMaxAmount: BigDecimal): () -> Unit {

    override fun invoke(): Unit = presenter.view.setMaxAmount(newMaxAmount)
}
