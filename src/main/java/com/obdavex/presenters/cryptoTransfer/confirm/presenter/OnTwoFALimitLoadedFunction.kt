/*
 * Callback that passes the loaded limit, which may be empty, to the presenter's on2FALimitLoaded
 * without unwrapping it.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import app.common.util.optional.Optional
import java.math.BigDecimal

internal class OnTwoFALimitLoadedFunction(private val presenter: CryptoTransferConfirmationPresenter)
    : (Optional<BigDecimal>) -> Unit {

    override fun invoke(limit: Optional<BigDecimal>) = presenter.on2FALimitLoaded(limit)
}
