/*
 * Arguments for the contact-support screen: an optional SupportChannel plus ZendeskParams extras,
 * parcelled by hand. writeToParcel and CREATOR must keep the same order: an int flag of 0 or 1,
 * then the channel's enum name only when the flag is 1, then the extras as a Parcelable.
 */
package com.obdavex.core.components.navigation

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.app.di.zendesk.ZendeskParams
import java.io.Serializable

class ContactSupportArgs(val mode: SupportChannel? = null, val extras: ZendeskParams = ZendeskParams()) : BaseArgs(), Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(parcel) {
            // The flag lets a null mode be told apart on read. For null only 0 is written;
            // otherwise 1 is followed by the constant's name, which is read back with valueOf.
            mode?.run {
                writeInt(1)
                writeString(name)
            } ?: run { writeInt(0) }
            writeParcelable(extras, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactSupportArgs) return false

        if (mode != other.mode) return false
        if (extras != other.extras) return false

        return true
    }

    /**
     * Uses the same two fields as equals and counts a null mode as 0, so equal args give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactSupportArgs(mode=$mode, extras=$extras)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactSupportArgs> {
            override fun createFromParcel(parcel: Parcel): ContactSupportArgs {
                // valueOf throws if the stored name is not a current SupportChannel constant. The
                // !! throws if readParcelable returns null for the extras.
                return ContactSupportArgs(
                    parcel.run { if (readInt() != 0) SupportChannel.valueOf(readString()!!) else null },
                    parcel.readParcelable(ContactSupportArgs::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ContactSupportArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
