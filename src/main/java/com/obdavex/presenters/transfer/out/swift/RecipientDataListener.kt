/*
 * Declares a callback that receives the completed SWIFT recipient data.
 */
package com.obdavex.presenters.transfer.out.swift

import com.obdavex.model.bankTransfer.BankTransferOutSwiftRecipientData

interface RecipientDataListener {

  fun onRecipientData(data: BankTransferOutSwiftRecipientData)

}
