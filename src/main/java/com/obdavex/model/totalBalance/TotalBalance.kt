/*
 * Holds a total as a Money value plus a BigDecimal change figure, and can turn it into a Balance
 * or carry it across Android Parcels. writeToParcel writes the Money first and then the change,
 * and CREATOR reads them back in that same order, so the two sides must stay aligned.
 */
package com.obdavex.model.totalBalance

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import java.math.BigDecimal
import obdavex.android.os.BigDecimalParceler

data class TotalBalance(
        var amount: Money = Money(Currency.NULL, BigDecimal.ZERO),
        var change: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Builds the Balance from the Money alone: its amount fills both amount slots, and the
     * precision comes from the Money's currency.
     */
    fun toBalance(): Balance {
        val currency = amount.currency
        return Balance(
                amount.amount, currency, amount.amount, amount.currency.precision
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        amount.writeToParcel(dest, 0)
        BigDecimalParceler.write(change, dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TotalBalance> = object : Parcelable.Creator<TotalBalance> {
            override fun createFromParcel(source: Parcel): TotalBalance {
                // Reads the Money before the change to mirror writeToParcel; the !! throws if the
                // parceler returns null for change.
                return TotalBalance(
                        Money.CREATOR.createFromParcel(source),
                        BigDecimalParceler.create(source)!!
                )
            }

            override fun newArray(size: Int): Array<TotalBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

}
