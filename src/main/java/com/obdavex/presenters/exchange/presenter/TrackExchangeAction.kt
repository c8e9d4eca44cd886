/*
 * Records analytics when the exchange confirmation opens, reading both currency codes from the
 * model in the args.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.analytics.tracking.ExchangeTracker

internal class TrackExchangeAction(private val args: ExchangeConfirmationArgs,
                                  private val addFundsTracker: AddFundsTracker,
                                  private val exchangeTracker: ExchangeTracker): () -> Unit {

    override fun invoke() {
        val targetCurrency = args.model.targetAccount.currency
        val sourceCurrency = args.model.sourceAccount.currency

        // Only a top-up origin also logs an add-funds confirm event, passing the source code
        // before the target code.
        if (args.exchangeContext == ExchangeOrigin.TOP_UP) {
            addFundsTracker.addFundsConfirmOpened(
                    AddFundsTracker.AddFundsType.OBDAVEX_ACCOUNT,
                    sourceCurrency.code,
                    targetCurrency.code)
        }
        // Every call logs the confirmation; this tracker takes the target code first, the reverse
        // of the add-funds call above.
        exchangeTracker.openExchangeConfirmation(targetCurrency.code, sourceCurrency.code)
    }

}
