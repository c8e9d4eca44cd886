/*
 * Gathers what an outgoing bank transfer needs: the amount with its fee, the destination, the
 * type, the source account and exactly one recipient-data variant. @Parcelize makes it Parcelable.
 */
package com.obdavex.model.bankTransfer

import android.os.Parcelable
import com.obdavex.model.accounts.Account
import com.obdavex.model.blockchain.AmountPlusFee
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankTransferOutData(
        val amount: AmountPlusFee,
        val destination: BankTransferOutDestination,
        val type: BankTransferOutType,
        val sourceAccount: Account,
        val fPaymentsData: BankTransferOutFPaymentsRecipientData? = null,
        val sepaData: BankTransferOutSepaRecipientData? = null,
        val swiftData: BankTransferOutSwiftRecipientData? = null,
        val description: String? = null
) : Parcelable {

    /**
     * Construction fails unless exactly one recipient-data field is set; passing both sepaData and
     * swiftData, for example, counts 2 and throws.
     */
    init {
        val nonNullCount = listOf(fPaymentsData, sepaData, swiftData).filterNotNull().size
        if (nonNullCount != 1) throw IllegalStateException("Only ONE payment data variant should be not null!")
    }

    /**
     * Comes from whichever recipient-data field is set; the else branch cannot be reached once
     * init has passed, since the fields are vals.
     */
    val paymentType
        get() = when {
            fPaymentsData != null -> BankTransferOutPaymentType.FASTER_PAYMENTS
            sepaData != null -> BankTransferOutPaymentType.SEPA
            swiftData != null -> BankTransferOutPaymentType.SWIFT
            else -> throw IllegalStateException("Wrong payment type")
        }
}
