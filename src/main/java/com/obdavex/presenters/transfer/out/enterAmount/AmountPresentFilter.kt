/*
 * Predicate over a tagged BigDecimal observer that ignores its argument and is true when the
 * presenter's clearSubscribedTags call returns non-null.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import com.obdavex.core.presentation.presenter.TagObserverImpl
import java.math.BigDecimal

internal class AmountPresentFilter(private val presenter: BankTransferOutEnterAmountPresenter): (TagObserverImpl<BigDecimal>) -> Boolean  {

    override fun invoke(it: TagObserverImpl<BigDecimal>) = presenter.clearSubscribedTags() != null
}
