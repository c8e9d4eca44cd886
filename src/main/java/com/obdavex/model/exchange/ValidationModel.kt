/*
 * Carries the rate, accounts and amounts of an exchange being validated, and the
 * ExchangeMappersFactory lambdas map it into confirm models and requests. Parceling writes the
 * rate, then the source and target accounts, then both amounts through BigDecimalParceler.
 * createFromParcel reads them in the same order.
 */
package com.obdavex.model.exchange

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal
import obdavex.android.os.BigDecimalParceler

data class ValidationModel(
    val rate: Rate,
    val sourceAccount: Account,
    val targetAccount: Account,
    val sourceAmount: BigDecimal,
    val targetAmount: BigDecimal
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            rate.writeToParcel(this, 0)
            writeParcelable(sourceAccount, flags)
            writeParcelable(targetAccount, flags)
            with(BigDecimalParceler) {
                write(sourceAmount, parcel, flags)
                write(targetAmount, parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ValidationModel> {
        override fun createFromParcel(parcel: Parcel): ValidationModel = parcel.run {
            ValidationModel(
                Rate.CREATOR.createFromParcel(this),
                readParcelable(ValidationModel::class.java.classLoader),
                readParcelable(ValidationModel::class.java.classLoader),
                with(BigDecimalParceler) { create(this@run)!! },
                with(BigDecimalParceler) { create(this@run)!! })
        }

        override fun newArray(size: Int) = arrayOfNulls<ValidationModel>(size)
    }
}
