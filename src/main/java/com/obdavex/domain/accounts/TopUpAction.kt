/*
 * A top-up permission flag with a reason that defaults to NONE, compared by value and parcelable.
 */
package com.obdavex.domain.accounts

import android.os.Parcel
import android.os.Parcelable

class TopUpAction constructor(
        private val allowed: Boolean, private val reason: AccountActionType = AccountActionType.NONE
) : AccountSecondaryAction() {

    override fun isAllowed(): Boolean {
        return allowed
    }

    fun getReason(): AccountActionType {
        return reason
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Instances match when allowed and reason both match, whatever their identity, so parcelled
     * copies equal their originals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUpAction) return false

        if (isAllowed() != other.isAllowed()) return false
        if (getReason() != other.getReason()) return false


        return true
    }

    override fun hashCode(): Int {
        // The hash follows equals: 0 or 1 for the flag, multiplied by 31, plus the reason's hash,
        // so allowed=false gives just the reason's hash.
        var result = if (isAllowed()) 1 else 0
        result = 31 * result + getReason().hashCode()
        return result
    }

    override fun toString(): String {
        return "TopUpAction(allowed=${isAllowed()}, reason=${getReason()})"
    }

    /**
     * The layout is an int flag followed by the enum name; the creator below reads it back in the
     * same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeString(reason.name)
    }

    companion object {
        @JvmField val CREATOR = TopUpActionCreator()
    }

    class TopUpActionCreator : Parcelable.Creator<TopUpAction> {
        override fun createFromParcel(parcel: Parcel): TopUpAction {
            return TopUpAction(
                    parcel.readInt() != 0,
                    AccountActionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TopUpAction?> {
            return arrayOfNulls(size)
        }
    }
}
