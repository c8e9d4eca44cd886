/*
 * Groups the five actions a bonus account offers and parcels them as five Action records in a row,
 * with no count or tags. withdrawal is the only one that doesn't override AccountActions. Reading
 * depends on the constructor parameter order matching the write order.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.actions.Action

data class BonusAccountActions(
        override var exchangeTo: Action = Action.getDefault(),
        override var exchangeFrom: Action = Action.getDefault(),
        override var topUpWithExternalCard: Action = Action.getDefault(),
        var withdrawal: Action = Action.getDefault(),
        override var withdrawFundsToCard: Action = Action.getDefault()
) : Parcelable, AccountActions {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fixed order: exchangeTo, exchangeFrom, topUpWithExternalCard, withdrawal,
        // withdrawFundsToCard. No presence flags are needed because every field is non-null.
        exchangeTo.writeToParcel(dest, 0)
        exchangeFrom.writeToParcel(dest, 0)
        topUpWithExternalCard.writeToParcel(dest, 0)
        withdrawal.writeToParcel(dest, 0)
        withdrawFundsToCard.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BonusAccountActions> {
            override fun createFromParcel(src: Parcel): BonusAccountActions {
                // Kotlin evaluates arguments left to right, so each call reads the next record
                // into the matching constructor parameter.
                return BonusAccountActions(
                        Action.CREATOR.createFromParcel(src),
                        Action.CREATOR.createFromParcel(src),
                        Action.CREATOR.createFromParcel(src),
                        Action.CREATOR.createFromParcel(src),
                        Action.CREATOR.createFromParcel(src)
                )
            }

            override fun newArray(size: Int): Array<BonusAccountActions?> = arrayOfNulls(size)
        }
    }

}
