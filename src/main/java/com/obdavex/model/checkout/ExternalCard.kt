/*
 * A saved external card with an id, payment system, masked or absent PAN, creation time, allowed
 * actions and status. The status helpers read the status and the nested ExternalCardActions
 * together. The card is parcelled field by field, with enums stored by name and the DateTime
 * stored as a Serializable.
 */
package com.obdavex.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.PaymentSystem
import org.joda.time.DateTime

data class ExternalCard @JvmOverloads constructor(
        var id: String = "",
        var paymentSystem: PaymentSystem = PaymentSystem.UNKNOWN,
        var pan: String? = null,
        var createdAt: DateTime? = null,
        var actions: ExternalCardActions = ExternalCardActions(),
        var status: ExternalCardStatus = ExternalCardStatus.UNKNOWN
) : Parcelable {

    fun isUnconfirmed(): Boolean {
        return status == ExternalCardStatus.UNCONFIRMED
    }

    /**
     * True only when the status is UNCONFIRMED and the server already permits the confirm action.
     */
    fun isUnconfirmedAndConfirmDone(): Boolean {
        return isUnconfirmed() && actions.confirm.isAllowed
    }

    /**
     * True when the status is UNCONFIRMED and confirm is refused with reason TOP_UP_REQUIRED.
     */
    fun isUnconfirmedAndTopUpRequired(): Boolean {
        return isUnconfirmed() && actions.isTopUpRequired()
    }

    fun isBlocked(): Boolean {
        return status == ExternalCardStatus.BLOCKED
    }

    fun isConfirmed(): Boolean {
        return status == ExternalCardStatus.CONFIRMED
    }

    /**
     * Actions sit between createdAt and status in the parcel, so any change to this order must
     * also be made in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(paymentSystem.name)
        parcel.writeString(pan)
        parcel.writeSerializable(createdAt)
        actions.writeToParcel(parcel, 0)
        parcel.writeString(status.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExternalCard> {
        /**
         * valueOf throws IllegalArgumentException if a stored enum name no longer matches a
         * constant, so renaming a constant breaks parcels that were written before the rename.
         */
        override fun createFromParcel(parcel: Parcel) = ExternalCard(
                id = parcel.readString(),
                paymentSystem = parcel.readString().let { PaymentSystem.valueOf(it) },
                pan = parcel.readString(),
                createdAt = parcel.readSerializable() as DateTime?,
                actions = ExternalCardActions.CREATOR.createFromParcel(parcel),
                status = parcel.readString().let { ExternalCardStatus.valueOf(it) }
        )

        override fun newArray(size: Int) = arrayOfNulls<ExternalCard>(size)
    }
}
