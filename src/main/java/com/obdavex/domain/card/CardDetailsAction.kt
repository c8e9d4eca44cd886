/*
 * A parcelable card action carrying one allowed flag, with equality, hashing and text built on
 * that flag alone, and a creator that rebuilds it from a single int.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

class CardDetailsAction(
        override val allowed: Boolean = true
) : CardAction() {

    fun isAllowed() = allowed

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDetailsAction) return false

        if (isAllowed() != other.isAllowed()) return false

        return true
    }

    override fun hashCode(): Int {
        // True hashes to 1 and false to 0, so equal actions always share a hash code.
        return if (isAllowed()) 1 else 0
    }

    override fun toString(): String {
        return "CardDetails(allowed=${isAllowed()})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the flag as 1 or 0; the creator reads any non-zero int as true, so both sides
        // must keep this one-int layout.
        dest.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR = CardDetailsCreator()
    }

    /**
     * Declared with nullable elements, though createFromParcel always returns an action.
     */
    class CardDetailsCreator : Parcelable.Creator<CardDetailsAction?> {

        override fun createFromParcel(source: Parcel): CardDetailsAction? {
            return CardDetailsAction(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CardDetailsAction?> {
            return arrayOfNulls(size)
        }

    }

}
