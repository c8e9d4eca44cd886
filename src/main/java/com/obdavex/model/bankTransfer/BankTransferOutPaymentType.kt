/*
 * The payment schemes for an outgoing transfer, one for each recipient-data variant in
 * BankTransferOutData.
 */
package com.obdavex.model.bankTransfer

enum class BankTransferOutPaymentType {
    FASTER_PAYMENTS, SEPA, SWIFT
}
