/*
 * Carries a bottom sheet's request code, its list of text entries and optional extras through a
 * Parcel. The fields are written in a fixed order, and the nested creator reads them back in the
 * same order.
 */
package com.garnodor.wand.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class WandSimpleBottomSheetArgs(
    val requestCode: Int = 0,
    val items: List<CharSequence>,
    val extras: Parcelable? = null,
) : Parcelable {

    /**
     * The order is requestCode, item count, each item, then extras; createFromParcel must read in
     * exactly this order or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeInt(items.size)
        // TextUtils.writeToParcel keeps the spans of styled text, which writing a plain String
        // would drop.
        items.forEach { item ->
            TextUtils.writeToParcel(item, parcel, 0)
        }
        parcel.writeParcelable(extras, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WandSimpleBottomSheetArgs> = ArgsCreator()
    }

    class ArgsCreator :
        Parcelable.Creator<WandSimpleBottomSheetArgs> {

        override fun createFromParcel(parcel: Parcel): WandSimpleBottomSheetArgs {
            val requestCode = parcel.readInt()
            var size = parcel.readInt()
            val items = ArrayList<CharSequence>(size)
            while (size != 0) {
                items.add(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
                size--
            }
            // This class's loader is used to resolve the concrete class of the extras.
            val extras = parcel.readParcelable<Parcelable>(WandSimpleBottomSheetArgs::class.java.classLoader)
            return WandSimpleBottomSheetArgs(
                requestCode,
                items,
                extras
            )
        }

        override fun newArray(size: Int): Array<WandSimpleBottomSheetArgs?> {
            return arrayOfNulls(size)
        }
    }
}
