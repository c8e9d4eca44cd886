package com.obdavex.model.ordercard

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.actions.Reason
import com.obdavex.model.currency.Currency
import obdavex.android.os.KParcelable

/**
 * Describes an opportunity to order a card.
 */
data class CardToOrder @JvmOverloads constructor(
        override val currency: Currency = Currency.NULL,
        override val format: CardFormat = CardFormat.UNKNOWN,
        /**
         * Whether card may be ordered
         */
        val isOrderAvailable: Boolean = false,
        /**
         * Reason, see Reason description
         */
        val reason: Reason = Reason.NONE
) : CardCategory, KParcelable {

    /**
     * Indicates the ordering of this card or another similar card.
     */
    val isWaiting get() = reason == Reason.WAITING

    /**
     * Indicates that the user must have ordered and activated a card of another [format] and/or [currency].
     */
    val hasOtherCardPending
        get() = reason == Reason.OTHER_CARD_NOT_ACTIVATED || reason == Reason.OTHER_CARD_REQUESTED

    /**
     * True whenever ordering is blocked by user verification, whether the reason is
     * UNVERIFIED_USER or KYC.
     */
    val requiresVerification get() = reason == Reason.UNVERIFIED_USER || reason == Reason.KYC

    /**
     * The write order must match the argument order in CREATOR. Enums are stored by name and
     * restored with valueOf, which throws IllegalArgumentException for a name with no matching
     * constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currency, flags)
        parcel.writeString(format.name)
        // Stored as 1 or 0. Reading treats any non-zero value as true.
        parcel.writeInt(if (isOrderAvailable) 1 else 0)
        parcel.writeString(reason.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardToOrder> = object : Parcelable.Creator<CardToOrder> {

            override fun createFromParcel(parcel: Parcel) = CardToOrder(
                    parcel.readParcelable<Currency>(CardToOrder::class.java.classLoader)!!,
                    CardFormat.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    Reason.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<CardToOrder>(size)
        }

    }

}
