/*
 * When invoked, reports to the add-funds tracker that the amount step opened for an external-card
 * top-up into the target account's currency.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.analytics.tracking.AddFundsTracker

class AmountOpenedTracking(
        private val tracker: AddFundsTracker,
        private val args: TopUpWithExternalCardAmountInputArgs
) : () -> Unit {

    override fun invoke() {
        tracker.addFundsAmountOpened(AddFundsTracker.AddFundsType.EXTERNAL_CARD, accCurrencyTo = args.toAccount.currency.code)
    }

}
