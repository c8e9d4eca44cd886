/*
 * Carries the arguments for a web page screen and makes them Parcelable. writeToParcel writes the
 * seven fields in a fixed order and the creator reads them back in that same order, so both must
 * change together.
 */
package com.obdavex.presenters.webPages

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mobile.core.common.BaseArgs

class WebPageParams(
    val title: CharSequence? = null,
    val isWebViewTitleIgnored: Boolean = false,
    val canOpenPreviousPage: Boolean = true,
    val url: String,
    val body: String? = null,
    val isPost: Boolean = false,
    val postData: ByteArray? = null
) : BaseArgs(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, parcel, 0)
        // Booleans travel as ints, 1 for true and 0 for false. Reading treats any non-zero value
        // as true.
        parcel.writeInt(if (isWebViewTitleIgnored) 1 else 0)
        parcel.writeInt(if (canOpenPreviousPage) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(body)
        parcel.writeInt(if (isPost) 1 else 0)
        parcel.writeByteArray(postData)
    }

    class WebPageParamsCreator : Parcelable.Creator<WebPageParams> {
        /**
         * The url is read with !!, so a parcel holding a null url fails here. The body and
         * postData fields may come back null.
         */
        override fun createFromParcel(source: Parcel): WebPageParams =
            WebPageParams(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0,
                source.createByteArray()
            )

        override fun newArray(size: Int): Array<WebPageParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebPageParams> = WebPageParamsCreator()
    }
}
