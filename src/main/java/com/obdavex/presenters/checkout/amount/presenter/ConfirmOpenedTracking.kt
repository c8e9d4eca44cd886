/*
 * When invoked, reports to the add-funds tracker that the confirmation step opened for an
 * external-card top-up, passing the destination account's currency code from the captured confirm
 * args.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs

class ConfirmOpenedTracking(
        private val tracker: AddFundsTracker,
        private val args: TopUpWithExternalCardAmountConfirmArgs
) : () -> Unit {

    override fun invoke() {
        tracker.addFundsConfirmOpened(AddFundsTracker.AddFundsType.EXTERNAL_CARD, accCurrencyTo = args.toAccount.currency.code)
    }

}
