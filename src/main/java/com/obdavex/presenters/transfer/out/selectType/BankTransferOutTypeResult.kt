/*
 * Callback that receives the transfer type the user picked on the type screen.
 */
package com.obdavex.presenters.transfer.out.selectType

import com.obdavex.model.bankTransfer.BankTransferOutType

interface BankTransferOutTypeResult {
    fun onTypeSelected(type: BankTransferOutType)
}
