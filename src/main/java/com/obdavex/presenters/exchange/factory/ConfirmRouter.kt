/*
 * Opens the exchange confirmation screen from a confirm model plus the exchange context in the
 * constructor args, and closes by finishing; all other routing goes to the wrapped router.
 */
package com.obdavex.presenters.exchange.factory

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.presenters.exchange.ExchangeRouter
import com.obdavex.presenters.exchange.ExchangeSide
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationArgs
import com.obdavex.presenters.exchange.view.ExchangeConfirmationFragment
import com.obdavex.utils.view.withArgs

class ConfirmRouter(
    private val router: Router,
    private val exchangeArgs: ExchangeArgs
) : Router by router,
    ExchangeRouter {

    override fun showConfirmation(confirmModel: ExchangeConfirmModel, focusedInput: ExchangeSide) {
        val confirmFragment = ExchangeConfirmationFragment().apply {
            // The flag is true only when the source side had focus, so a focus of DESTINATION
            // gives false.
            withArgs(ExchangeConfirmationArgs(confirmModel, focusedInput == ExchangeSide.SOURCE, exchangeArgs.exchangeContext))
        }
        moveToNext(confirmFragment)
    }

    override fun close() {
        finish()
    }
}
