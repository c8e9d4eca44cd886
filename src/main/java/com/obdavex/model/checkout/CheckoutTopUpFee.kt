/*
 * Holds the four amounts of a top-up: debit, fee, credit and fee discount. Each amount is
 * parcelled in turn through BigDecimalParceler, and createFromParcel rebuilds them in the same
 * order. All four default to zero.
 */
package com.obdavex.model.checkout

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import obdavex.android.os.BigDecimalParceler
import java.math.BigDecimal

data class CheckoutTopUpFee(
    var debitAmount: BigDecimal = BigDecimal.ZERO,
    var fee: BigDecimal = BigDecimal.ZERO,
    var creditAmount: BigDecimal = BigDecimal.ZERO,
    var feeDiscount: BigDecimal = BigDecimal.ZERO
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or the amounts would
     * land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            BigDecimalParceler.write(debitAmount, this, flags)
            BigDecimalParceler.write(fee, this, flags)
            BigDecimalParceler.write(creditAmount, this, flags)
            BigDecimalParceler.write(feeDiscount, this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckoutTopUpFee> {
        /**
         * Each !! throws if BigDecimalParceler.create returns null for any amount, so a parcel
         * with a missing value fails here.
         */
        override fun createFromParcel(parcel: Parcel) = CheckoutTopUpFee(
            debitAmount = BigDecimalParceler.create(parcel)!!,
            fee = BigDecimalParceler.create(parcel)!!,
            creditAmount = BigDecimalParceler.create(parcel)!!,
            feeDiscount = BigDecimalParceler.create(parcel)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckoutTopUpFee>(size)
    }
}
