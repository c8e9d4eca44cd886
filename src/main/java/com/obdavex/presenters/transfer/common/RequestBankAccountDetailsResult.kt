/*
 * Callback that receives a fiat account once it needs neither a requisites step nor card
 * activation.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.model.accounts.FiatAccount

interface RequestBankAccountDetailsResult {
    fun onAccountUpdated(account: FiatAccount)
}
