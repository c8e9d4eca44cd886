/*
 * Parcelable navigation argument that pairs an address with a search flag. Value equality, hashing
 * and writing to and reading from a Parcel are all written by hand.
 */
package com.obdavex.presenters.verification.address.edit

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.profile.Address
import com.mobile.core.common.BaseArgs

class AddressSearchResultArgs(val addr: Address, val withSearch: Boolean) : BaseArgs() {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is AddressSearchResultArgs) {
            if (addr != other.addr) return false
            if (withSearch != other.withSearch) return false
        } else {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = addr.hashCode()
        // The flag adds 1 or 0 to the address hash after multiplying by 31, so equal args give
        // equal hashes.
        result = 31 * result + (if (withSearch) 1 else 0)
        return result
    }

    override fun toString() = "AddressSearchResultArgs(addr=$addr, withSearch=$withSearch)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(addr, flags)
        // The Boolean is written as an int. createFromParcel must read the address first and then
        // the int, in the same order.
        parcel.writeInt(if (withSearch) 1 else 0)
    }

    class AddressSearchResultArgsCreator : Parcelable.Creator<AddressSearchResultArgs> {
        override fun createFromParcel(parcel: Parcel) =
            AddressSearchResultArgs(parcel.readParcelable<Address>(AddressSearchResultArgs::class.java.classLoader)!!, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<AddressSearchResultArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSearchResultArgs> = AddressSearchResultArgsCreator()
    }
}
