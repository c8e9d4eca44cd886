/*
 * Wraps a PoiDocsStatus so that it can be parcelled. The enum is stored by its constant name and
 * restored with valueOf. uploaded is a shared ready-made instance for the UPLOADED state.
 */
package com.obdavex.model.identityCheck

import android.os.Parcel
import android.os.Parcelable

class IdentityCheckPoiDocsStatus(
        val status: PoiDocsStatus
) : Parcelable {

    companion object {

        @JvmStatic
        val uploaded = IdentityCheckPoiDocsStatus(PoiDocsStatus.UPLOADED)

        @JvmField
        val CREATOR: Parcelable.Creator<IdentityCheckPoiDocsStatus> =
                object : Parcelable.Creator<IdentityCheckPoiDocsStatus> {
                    // valueOf throws IllegalArgumentException when the string matches no constant,
                    // so renaming a constant makes parcels written under the old name fail to
                    // restore.
                    override fun createFromParcel(source: Parcel): IdentityCheckPoiDocsStatus =
                            IdentityCheckPoiDocsStatus(status = PoiDocsStatus.valueOf(source.readString()))

                    override fun newArray(size: Int): Array<IdentityCheckPoiDocsStatus?> = arrayOfNulls(size)
                }

    }

    /**
     * This returns 0 because only a string is written and no file descriptors are involved.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityCheckPoiDocsStatus) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "IdentityCheckPoiDocsStatus(status=$status)"
    }

}
