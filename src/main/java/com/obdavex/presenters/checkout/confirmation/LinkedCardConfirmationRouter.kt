/*
 * Navigation contract for the confirmation flow: info screens, code entry, account picker, top-up
 * hand-off and finishing.
 */
package com.obdavex.presenters.checkout.confirmation

import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Money

interface LinkedCardConfirmationRouter {

    fun startTopUp(toAccount: Account, fromCard: ExternalCard)

    /**
     * A null amount gets the fallback message without an amount.
     */
    fun showTopUpRequiredInfo(amount: Money?)

    fun finish()

    fun showCardBlockedInfo()

    fun showConfirmationInfo()

    fun showConfirmation()

    fun showAccountPicker()

    fun finishWithResult()

}
