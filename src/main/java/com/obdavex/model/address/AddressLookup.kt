/*
 * Holds a one-line address and its id, with getters and setters, and writes both into an Android
 * Parcel by hand so the object can be passed between components.
 */
package com.obdavex.model.address

import android.os.Parcel
import android.os.Parcelable

data class AddressLookup(
        private var oneLineAddress: String = "",
        private var id: String = ""
) : Parcelable {

    fun getOneLineAddress() = oneLineAddress

    fun getId() = id

    fun setOneLineAddress(oneLineAddress: String) {
        this.oneLineAddress = oneLineAddress
    }

    fun setId(id: String) {
        this.id = id
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them; changing the order on
     * either side would swap the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oneLineAddress)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressLookup> {
        override fun createFromParcel(parcel: Parcel): AddressLookup {
            return AddressLookup(parcel)
        }

        override fun newArray(size: Int): Array<AddressLookup?> {
            return arrayOfNulls(size)
        }
    }
}
