/*
 * Adds extension functions on BankTransferTracker that take model enums, map them through the
 * companion mappers and then call the matching track method.
 */
package com.obdavex.analytics.tracking

import com.obdavex.model.bankTransfer.BankTransferOutDestination
import com.obdavex.model.bankTransfer.BankTransferOutType

fun BankTransferTracker.onBankTransferDestinationChosen(destination: BankTransferOutDestination) {
    trackBankTransferDestinationChosen(BankTransferTracker.mapDestination(destination))
}

fun BankTransferTracker.onBankTransferSendFundsConfirm(type: BankTransferOutDestination) {
    trackBankTransferSendFundsConfirm(BankTransferTracker.mapDestination(type))
}

/**
 * For example, BankTransferOutType.BUSINESS is mapped to COMPANY before
 * trackBankTransferRecipientChosen is called.
 */
fun BankTransferTracker.onBankTransferTypeChosen(type: BankTransferOutType) {
    trackBankTransferRecipientChosen(BankTransferTracker.mapRecipientType(type))
}
