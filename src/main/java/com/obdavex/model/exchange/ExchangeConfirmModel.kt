/*
 * Bundles both accounts, both amounts, the rate and the fee figures of an exchange, and parcels
 * them field by field so they can be rebuilt in the same order.
 */
package com.obdavex.model.exchange

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable

import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate

import java.math.BigDecimal

import obdavex.android.os.BigDecimalParceler

data class ExchangeConfirmModel(val sourceAccount: Account,
                                val targetAccount: Account,
                                val sourceAmount: BigDecimal,
                                val targetAmount: BigDecimal,
                                val rate: Rate,
                                val fee: BigDecimal,
                                val feeDiscount: BigDecimal) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeConfirmModel> = object : Parcelable.Creator<ExchangeConfirmModel> {
            // Reads in the exact order writeToParcel writes: two accounts, two amounts, the rate,
            // then fee and feeDiscount. Any null read throws through !!.
            override fun createFromParcel(source: Parcel): ExchangeConfirmModel {
                return ExchangeConfirmModel(
                        sourceAccount = source.readParcelable<Account>(ExchangeConfirmModel::class.java.classLoader)!!,
                        targetAccount = source.readParcelable<Account>(ExchangeConfirmModel::class.java.classLoader)!!,
                        sourceAmount = BigDecimalParceler.create(source)!!,
                        targetAmount = BigDecimalParceler.create(source)!!,
                        rate = Rate.CREATOR.createFromParcel(source) as Rate,
                        fee = BigDecimalParceler.create(source)!!,
                        feeDiscount = BigDecimalParceler.create(source)!!)
            }

            override fun newArray(size: Int): Array<ExchangeConfirmModel?> {
                return arrayOfNulls<ExchangeConfirmModel>(size)
            }
        }
    }

    /**
     * Passes the rate first, then the source and target accounts and amounts; fee and feeDiscount
     * are not carried over.
     */
    fun toValidationModel() = ValidationModel(rate, sourceAccount, targetAccount, sourceAmount, targetAmount)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records each account's class, so readParcelable can rebuild it with this
        // class's loader.
        dest.writeParcelable(sourceAccount, flags)
        dest.writeParcelable(targetAccount, flags)
        BigDecimalParceler.write(sourceAmount, dest, flags)
        BigDecimalParceler.write(targetAmount, dest, flags)
        // The rate is written inline with flags 0 and no class name, so createFromParcel must read
        // it through Rate.CREATOR directly.
        rate.writeToParcel(dest, 0)
        BigDecimalParceler.write(fee, dest, flags)
        BigDecimalParceler.write(feeDiscount, dest, flags)
    }
}
