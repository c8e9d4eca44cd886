/*
 * Carries one set of CDD checklist answers and passes it between Android components as a
 * Parcelable. The answers are an occupation id, optional custom occupation text, up to four
 * selected options and an optional jurisdiction list. writeToParcel and the Parcel constructor
 * must keep the same field order. Each nullable option is preceded by an int flag that the reader
 * checks before delegating to CDDOption's creator. @Keep protects the class from removal or
 * renaming during code shrinking.
 */
package com.obdavex.model.verification

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CDDChecklist @JvmOverloads constructor(
    val occupationId: String,
    val occupationCustom: String? = null,
    val posPurchases: CDDOption?,
    val exchangeFiatCrypto: CDDOption?,
    val fundsTransfer: CDDOption?,
    val fundsTransferForeign: CDDOption? = null,
    val jurisdictions: List<String>? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null occupation string in the
     * parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        occupationId = parcel.readString()!!,
        occupationCustom = parcel.readString(),
        posPurchases = if (parcel.readInt() != 0) CDDOption.CREATOR.createFromParcel(parcel) else null,
        exchangeFiatCrypto = if (parcel.readInt() != 0) CDDOption.CREATOR.createFromParcel(parcel) else null,
        fundsTransfer = if (parcel.readInt() != 0) CDDOption.CREATOR.createFromParcel(parcel) else null,
        fundsTransferForeign = if (parcel.readInt() != 0) CDDOption.CREATOR.createFromParcel(parcel) else null,
        jurisdictions = parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(occupationId)
        parcel.writeString(occupationCustom)

        // Flag 1 means the option's two strings follow; flag 0 means nothing else was written for
        // this field, and the reader passes null.
        if (posPurchases != null) {
            parcel.writeInt(1)
            posPurchases.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (exchangeFiatCrypto != null ) {
            parcel.writeInt(1)
            exchangeFiatCrypto.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (fundsTransfer != null ) {
            parcel.writeInt(1)
            fundsTransfer.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (fundsTransferForeign != null ) {
            parcel.writeInt(1)
            fundsTransferForeign.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // Written last and read back by createStringArrayList, which returns null when a null list
        // was written.
        parcel.writeStringList(jurisdictions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CDDChecklist> {
        override fun createFromParcel(parcel: Parcel): CDDChecklist {
            return CDDChecklist(parcel)
        }

        override fun newArray(size: Int): Array<CDDChecklist?> {
            return arrayOfNulls(size)
        }
    }

}
