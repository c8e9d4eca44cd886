/*
 * Settings for the whole info pager flow: whether it may be closed without an action, an optional
 * next intent, an optional serializable click listener, and the list of pages. The args are
 * written to a Parcel and read back in the same order. The pages are stored inline as a count
 * followed by each page's own fields.
 */
package com.obdavex.presenters.info.infoPagerView

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.info.infoView.SerializableClickListener

data class InfoPagerViewArgs(
        val isAllowCloseWithoutAction: Boolean,
        val nextIntent: Intent?,
        val clickListener: SerializableClickListener?,
        val pages: List<InfoPageArgs>
) : BaseArgs(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back as "!= 0".
        dest.writeInt(if (isAllowCloseWithoutAction) 1 else 0)
        dest.writeParcelable(nextIntent, flags)
        // The listener goes through Java serialization, and null is allowed on both write and
        // read.
        dest.writeSerializable(clickListener)
        // Writes a count prefix and then each page. For example, 3 pages write 3 followed by three
        // InfoPageArgs blocks, and the reader reads 3 and then parses three pages.
        dest.writeInt(pages.size)
        pages.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoPagerViewArgs> = object : Parcelable.Creator<InfoPagerViewArgs> {
            override fun createFromParcel(source: Parcel): InfoPagerViewArgs {
                // Must read in the same order as writeToParcel: flag, intent, listener, page
                // count, pages.
                return InfoPagerViewArgs(
                        isAllowCloseWithoutAction = source.readInt() != 0,
                        nextIntent = source.readParcelable(InfoPagerViewArgs::class.java.classLoader),
                        clickListener = source.readSerializable() as SerializableClickListener?,
                        pages = source.readInt().let { size ->
                            ArrayList<InfoPageArgs>(size).apply {
                                // Each page is parsed straight from the shared parcel, so pages
                                // must have been written with InfoPageArgs.writeToParcel in the
                                // same order.
                                repeat(size) { add(InfoPageArgs.CREATOR.createFromParcel(source)) }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<InfoPagerViewArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
