/*
 * A parcelable card action that carries only an allowed flag, with equality, hashing and text all
 * based on that flag.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

class ActivateCardAction(override val allowed: Boolean = true) : CardAction() {

    fun isAllowed(): Boolean {
        return allowed
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateCardAction) return false
        if (this.isAllowed() != other.isAllowed()) return false
        return true
    }

    override fun hashCode(): Int {
        // Gives 1 or 0 so that equal flags hash equally, matching equals.
        return if (isAllowed()) 1 else 0
    }

    override fun toString(): String {
        return "ActivateCardAction(allowed=${this.isAllowed()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true; createFromParcel reads any nonzero int back as
        // true, so writing and reading must stay in step.
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivateCardAction> = object : Parcelable.Creator<ActivateCardAction> {
            override fun createFromParcel(parcel: Parcel): ActivateCardAction {
                return ActivateCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ActivateCardAction?> {
                return arrayOfNulls(size)
            }
        }

    }
}
