/*
 * A Parcelable identifier that wraps a string, which is a fresh random UUID by default. Equality
 * and hashing depend only on that string, so a ViewID written to a Parcel and read back equals the
 * original.
 */
package com.obdavex.core.presentation.view

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class ViewID(
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewID && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ViewID(id=$id)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = ViewIdCreator()
    }

    class ViewIdCreator : Parcelable.Creator<ViewID> {
        /**
         * Reads back the single string that writeToParcel wrote, and the !! throws if that string
         * was null.
         */
        override fun createFromParcel(parcel: Parcel) = ViewID(parcel.readString()!!)
        override fun newArray(size: Int): Array<ViewID?> = arrayOfNulls(size)
    }
}
