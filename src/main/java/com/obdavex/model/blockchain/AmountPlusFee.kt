/*
 * Pairs an amount with its fee and a fee discount, all BigDecimal. All three go through
 * BigDecimalParceler in the order amount, fee, feeDiscount, and CREATOR reads them back in that
 * order.
 */
package com.obdavex.model.blockchain

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.Numbers
import obdavex.android.os.BigDecimalParceler
import java.math.BigDecimal

data class AmountPlusFee @JvmOverloads constructor(
    val amount: BigDecimal,
    val fee: BigDecimal,
    val feeDiscount: BigDecimal
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountPlusFee> {
            override fun createFromParcel(parcel: Parcel): AmountPlusFee {
                return AmountPlusFee(
                    amount = BigDecimalParceler.create(parcel)!!,
                    fee = BigDecimalParceler.create(parcel)!!,
                    feeDiscount = BigDecimalParceler.create(parcel)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AmountPlusFee>(size)
        }
    }

    /**
     * Only amount is compared, through Numbers.isEqual, so fee and feeDiscount play no part.
     */
    fun differsFrom(another: BigDecimal): Boolean = !Numbers.isEqual(amount, another)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        BigDecimalParceler.write(amount, parcel, flags)
        BigDecimalParceler.write(fee, parcel, flags)
        BigDecimalParceler.write(feeDiscount, parcel, flags)
    }

    override fun describeContents(): Int = 0
}
