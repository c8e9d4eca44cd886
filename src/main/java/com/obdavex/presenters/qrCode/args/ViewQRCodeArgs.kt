/*
 * Parcelable arguments for a QR code display, holding a title, a message and the data string. The
 * text fields are written with TextUtils, so CharSequence values are parceled through its
 * CharSequence support. The equality, hashing and string form cover the same three fields.
 */
package com.obdavex.presenters.qrCode.args

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mobile.core.common.BaseArgs

class ViewQRCodeArgs(
    val title: CharSequence,
    val message: CharSequence,
    val data: String
) : BaseArgs() {

    /**
     * The write order of title, message and data must match the read order in createFromParcel, or
     * the fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(this.title, parcel, 0)
        TextUtils.writeToParcel(this.message, parcel, 0)
        parcel.writeString(this.data)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewQRCodeArgs) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, using a 31 multiplier, so equal args give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewQRCodeArgs(title=$title, message=$message, data=$data)"
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ViewQRCodeArgs> = ViewQRCodeArgsCreator()

    }

    class ViewQRCodeArgsCreator : Parcelable.Creator<ViewQRCodeArgs> {
        /**
         * readString is asserted non-null, so a parcel without a data string throws here.
         */
        override fun createFromParcel(parcel: Parcel): ViewQRCodeArgs {
            return ViewQRCodeArgs(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ViewQRCodeArgs?> {
            return arrayOfNulls(size)
        }

    }
}
