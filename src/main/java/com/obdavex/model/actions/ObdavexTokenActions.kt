/*
 * Bundles the frozen-balance and discount action states into one Parcelable and derives yes/no
 * flags from them. Each flag reads the nested Action's isAllowed and reason. The parcel form is
 * the two nested objects written back to back, and Creator reads them back in the same order.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class ObdavexTokenActions(
        var showFrozenBalances: WxtShowFrozenBalances = WxtShowFrozenBalances(),
        var discount: WxtDiscount = WxtDiscount()
) : Parcelable {

    val isShowFrozenBalancesActive: Boolean
        get() = showFrozenBalances.status.isAllowed

    val isDiscountActive: Boolean
        get() = discount.status.isAllowed

    /**
     * True when allowed, or when disallowed with reason ALREADY_DONE, so a discount already used
     * counts as settled even though isDiscountActive is false.
     */
    val isDiscountSettled: Boolean
        get() = discount.status.isAllowed || discount.status.reason == Reason.ALREADY_DONE

    /**
     * An allowed status never reports pending; only a disallowed one whose reason is
     * UNVERIFIED_USER does.
     */
    val isDiscountPendingVerification: Boolean
        get() = !isDiscountActive && discount.status.reason == Reason.UNVERIFIED_USER

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads frozen balances first and discount second, so swapping these
        // writes would swap the values on read.
        showFrozenBalances.writeToParcel(parcel, 0)
        discount.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ObdavexTokenActions> {
        override fun createFromParcel(parcel: Parcel): ObdavexTokenActions =
                ObdavexTokenActions(
                        WxtShowFrozenBalances.CREATOR.createFromParcel(parcel),
                        WxtDiscount.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<ObdavexTokenActions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObdavexTokenActions> = Creator()
    }
}
