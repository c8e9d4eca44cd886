/*
 * Screen arguments carrying a list of document types, parcelled as a count followed by each enum
 * name and rebuilt by mapping each name back through valueOf.
 */
package com.obdavex.presenters.verification.poi.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class DocumentTypeArgs(val documentTypes: List<IdentityDocumentType>) : BaseArgs(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many strings to read; [PASSPORT,
        // DRIVING_LICENCE] writes 2, "PASSPORT", "DRIVING_LICENCE".
        dest.writeInt(documentTypes.size)
        documentTypes.forEach { dest.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "IdentityDocumentTypeArgs(documentTypes=$documentTypes)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTypeArgs> = object : Parcelable.Creator<DocumentTypeArgs> {
            override fun createFromParcel(source: Parcel): DocumentTypeArgs {
                val size = source.readInt()
                // Reads must follow the write order. A size of 0 gives an empty list, a name that
                // is no enum entry makes valueOf throw, and a null string fails the !! check.
                val types = (0 until size).map { IdentityDocumentType.valueOf(source.readString()!!) }
                return DocumentTypeArgs(types)
            }

            override fun newArray(size: Int): Array<DocumentTypeArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
