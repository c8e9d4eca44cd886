/*
 * Holds what one info page shows and turns it into a Parcel and back. The icon, title and message
 * each come as a resource id, and the title and message can also come as text, with 0 and empty
 * meaning "not set". There is also an optional content inflater. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: int, int, text, int, text, parcelable.
 * InfoPagerViewArgs embeds pages in its own parcel through this same pair.
 */
package com.obdavex.presenters.info.infoPagerView

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.info.infoView.ContentInflater

data class InfoPageArgs(
        val iconResId: Int = 0,
        val titleResId: Int = 0,
        val title: CharSequence = "",
        val messageResId: Int = 0,
        val message: CharSequence = "",
        val contentInflater: ContentInflater? = null
) : BaseArgs(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconResId)
        dest.writeInt(titleResId)
        // TextUtils.writeToParcel keeps parcelable spans of the CharSequence, which a plain string
        // write would drop.
        TextUtils.writeToParcel(title, dest, 0)
        dest.writeInt(messageResId)
        TextUtils.writeToParcel(message, dest, 0)
        // A null inflater is written as a null marker and read back as null.
        dest.writeParcelable(contentInflater, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoPageArgs> = object : Parcelable.Creator<InfoPageArgs> {
            override fun createFromParcel(source: Parcel): InfoPageArgs {
                // Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts
                // every later field.
                return InfoPageArgs(
                        iconResId = source.readInt(),
                        titleResId = source.readInt(),
                        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        messageResId = source.readInt(),
                        message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        contentInflater = source.readParcelable(InfoPageArgs::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<InfoPageArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
