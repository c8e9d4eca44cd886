/*
 * Carries an exchange's fee, fee discount, source amount and target amount as BigDecimal values,
 * and moves them across a Parcel through BigDecimalParceler. writeToParcel and CREATOR must keep
 * the same field order (fee, feeDiscount, sourceAmount, targetAmount), because Parcel reads are
 * positional.
 */
package com.obdavex.model.exchange

import com.obdavex.utils.write
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.obdavex.utils.Numbers

import java.math.BigDecimal

import obdavex.android.os.BigDecimalParceler

/**
 * Holds the calculated amounts and fee of an exchange.
 */
public data class AmountsAndFee(
        val fee: BigDecimal,
        val feeDiscount: BigDecimal,
        val sourceAmount: BigDecimal,
        val targetAmount: BigDecimal

) : Parcelable {

    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountsAndFee> = object : Parcelable.Creator<AmountsAndFee> {
            // Each create call consumes the next written value, and the !! throws if any read
            // comes back null.
            override fun createFromParcel(source: Parcel): AmountsAndFee {
                return AmountsAndFee(
                        BigDecimalParceler.create(source)!!,
                        BigDecimalParceler.create(source)!!,
                        BigDecimalParceler.create(source)!!,
                        BigDecimalParceler.create(source)!!)
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<AmountsAndFee?> {
                return arrayOfNulls<AmountsAndFee>(size)
            }
        }
    }

    /**
     * Returns true if given amount is not equal to the current sourceAmount value
     */
    public fun differsFromSourceAmount(amount: BigDecimal?): Boolean {
        // A null amount, and amounts of different scale such as 1.0 and 1.00, compare however
        // Numbers.areEqual decides.
        return !Numbers.areEqual(sourceAmount, amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        BigDecimalParceler.write(fee, dest, flags)
        BigDecimalParceler.write(feeDiscount, dest, flags)
        BigDecimalParceler.write(sourceAmount, dest, flags)
        BigDecimalParceler.write(targetAmount, dest, flags)
    }
}
