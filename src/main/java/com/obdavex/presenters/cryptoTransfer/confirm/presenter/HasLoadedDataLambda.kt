/*
 * Predicate for the confirmation presenter that decides whether data is loaded, judged only by
 * whether its twoFALimit is set.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import app.common.util.optional.Optional
import com.obdavex.core.presentation.presenter.TagObserverImpl
import java.math.BigDecimal

internal class HasLoadedDataLambda(private val presenter: CryptoTransferConfirmationPresenter)
    : (TagObserverImpl<Optional<BigDecimal>>) -> Boolean {

    override fun invoke(it: TagObserverImpl<Optional<BigDecimal>>) = presenter.twoFALimit != null
}
