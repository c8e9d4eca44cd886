/*
 * Holds an overall status plus a per-currency status for ordering a card, and reports availability
 * from both. It parcels the status first, then the map size, then each currency and status pair,
 * and CREATOR reads that same sequence back.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency

/**
 * Represents action with ability to order a card for provided currencies.
 */
data class OrderCardAction(
    var status: Action = Action(),
    var currencies: HashMap<Currency, Action> = HashMap()
) : Parcelable {

    fun getIsAvailable(): Boolean {
        // True only when the overall status allows it and at least one currency allows it, so an
        // empty map gives false. For example, an allowed status with {A: denied, B: allowed} gives
        // true.
        return status.isAllowed && currencies.isNotEmpty() && currencies.values.any { it.isAllowed }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
            status.writeToParcel(out, 0)
            out.writeInt(currencies.size)
            for ((key, value) in currencies) {
                out.writeParcelable(key, flags)
                value.writeToParcel(out, 0)
            }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCardAction> = object : Parcelable.Creator<OrderCardAction> {
            override fun createFromParcel(parcel: Parcel): OrderCardAction {
                val parcelStatus = Action.CREATOR.createFromParcel(parcel)
                // The size written before the pairs tells the reader how many pairs follow and is
                // also used to presize the map.
                val size = parcel.readInt()
                val parcelCurrencies = HashMap<Currency, Action>(size)
                repeat(size) {
                    parcelCurrencies.put(
                            parcel.readParcelable<Currency>(OrderCardAction::class.java.classLoader),
                            Action.CREATOR.createFromParcel(parcel)
                    )
                }
                return OrderCardAction(
                        parcelStatus,
                        parcelCurrencies
                )
            }

            override fun newArray(size: Int): Array<OrderCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
