/*
 * Wraps a CryptoAddress with an isInternal flag and exposes the wrapped address, its destination
 * tag and its federation address. In the parcel, the wrapped address goes first and the flag
 * follows as an int. Equality and hash use only the wrapped address and the flag.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

class ResolvedCryptoAddress(val cryptoAddress: CryptoAddress, val isInternal: Boolean) :
    Parcelable, CryptoAddressInterface {

    /**
     * Evaluated once at construction from cryptoAddress.destinationTagSet.
     */
    private val untagged: Boolean = !cryptoAddress.destinationTagSet

    val isUntagged: Boolean
        get() = untagged

    val address get() = cryptoAddress.address

    val tag get() = cryptoAddress.destinationTag

    val fedAddress get() = cryptoAddress.federationAddress

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvedCryptoAddress) return false

        return this.cryptoAddress == other.cryptoAddress && this.isInternal == other.isInternal
    }

    override fun hashCode(): Int {
        var result = cryptoAddress.hashCode()
        // The flag adds 1 or 0, so two instances that differ only in isInternal hash differently.
        result = 31 * result + (if (isInternal) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ResolvedCryptoAddress(cryptoAddress=$cryptoAddress, isInternal=$isInternal)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cryptoAddress.writeToParcel(dest, 0)
        // A Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isInternal) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ResolvedCryptoAddress> {
        /**
         * Reads in write order: the CryptoAddress first, then the int. Any non-zero int is read
         * back as true.
         */
        override fun createFromParcel(parcel: Parcel): ResolvedCryptoAddress {
            return ResolvedCryptoAddress(
                CryptoAddress.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ResolvedCryptoAddress?> {
            return arrayOfNulls(size)
        }
    }

}
