/*
 * A parcelable card action holding only an allowed flag, which drives its equality, hash code and
 * text, with a creator that restores the flag from one int.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

class ContactSupportAction(
        override val allowed: Boolean = true
) : CardAction() {

    fun isAllowed() = allowed

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactSupportAction) return false

        // Any other action type, even one with the same flag, is never equal to this one.
        if (isAllowed() != other.isAllowed()) return false

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, keeping hash codes consistent with equals.
        return if (isAllowed()) 1 else 0
    }

    override fun toString(): String {
        return "ContactSupportAction(allowed=${isAllowed()})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the flag as 1 or 0; createFromParcel treats any non-zero value as true, so writer
        // and reader must agree on this single int.
        dest.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when unparcelling.
         */
        @JvmField
        val CREATOR = ContactSupportCreator()
    }

    class ContactSupportCreator : Parcelable.Creator<ContactSupportAction> {

        override fun createFromParcel(source: Parcel): ContactSupportAction {
            return ContactSupportAction(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ContactSupportAction?> {
            return arrayOfNulls(size)
        }

    }
}
