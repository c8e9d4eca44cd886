/*
 * Receives the account chosen in the top-up picker. The presenter hands this call to the router as
 * the verified action.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.model.accounts.Account

interface TopUpAccountPickerCallback {
    fun onAccountSelected(account: Account)
}
