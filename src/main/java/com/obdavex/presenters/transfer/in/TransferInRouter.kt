/*
 * Navigation targets that the transfer-in presenter chooses between after loading an account.
 */
package com.obdavex.presenters.transfer.`in`

import com.obdavex.model.accounts.FiatAccount

interface TransferInRouter {

  fun navigateToTransfer(account: FiatAccount)

  fun finish()

  fun navigateToFallback()

}
