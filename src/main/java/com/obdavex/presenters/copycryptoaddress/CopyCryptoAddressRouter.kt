package com.obdavex.presenters.copycryptoaddress

import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency

/**
 * Navigation entry point that opens the copy-address sheet for an account.
 */
interface CopyCryptoAddressRouter {

    fun showCopyCryptoAddress(account: CryptoAccount, currency: Currency)
}
