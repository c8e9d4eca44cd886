/*
 * Holds a crypto address with an optional federation address, destination tag and label. An empty
 * tag becomes null at construction, and the four strings are parcelled in declaration order.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

data class CryptoAddress @JvmOverloads constructor(
    var address: String = "",
    var federationAddress: String? = null,
    var destinationTag: String? = null,
    var label: String? = null
) : CryptoAddressInterface, Parcelable {

    init {
        // An empty destination tag is stored as null
        if (destinationTag.isNullOrEmpty()) {
            destinationTag = null
        }
    }

    /**
     * Computed once, after the init block has normalized the tag. Unlike hasDestinationTag, it
     * does not follow later assignments to destinationTag.
     */
    val destinationTagSet: Boolean = !destinationTag.isNullOrEmpty()

    val hasDestinationTag get() = !destinationTag.isNullOrEmpty()

    // region Parcelable ---------------------------------------------------------------------------

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(federationAddress)
        dest.writeString(destinationTag)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoAddress> = object : Parcelable.Creator<CryptoAddress> {
            // Reads the four strings by position, in the order writeToParcel wrote them. The init
            // block runs again, so an empty tag comes back as null.
            override fun createFromParcel(source: Parcel) = CryptoAddress(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<CryptoAddress?> = arrayOfNulls(size)
        }
    }
    // endregion
}
