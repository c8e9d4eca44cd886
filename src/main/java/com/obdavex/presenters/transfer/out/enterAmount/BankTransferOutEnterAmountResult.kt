/*
 * Receives the checked amount plus fee once the limits calculation succeeds.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import com.obdavex.model.blockchain.AmountPlusFee

interface BankTransferOutEnterAmountResult {

    fun onAmountEntered(amount: AmountPlusFee)
}
