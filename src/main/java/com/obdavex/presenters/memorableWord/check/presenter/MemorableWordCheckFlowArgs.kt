/*
 * Parcelable arguments carrying only a title resource id, written as a single int and read back by
 * CREATOR.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class MemorableWordCheckFlowArgs(val titleResId: Int) : BaseArgs() {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads fields in this same order, so any added field must be written and
        // read in matching positions.
        dest.writeInt(titleResId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemorableWordCheckFlowArgs> = object : Parcelable.Creator<MemorableWordCheckFlowArgs> {

            override fun createFromParcel(source: Parcel): MemorableWordCheckFlowArgs {
                return MemorableWordCheckFlowArgs(
                        titleResId = source.readInt())
            }

            override fun newArray(size: Int): Array<MemorableWordCheckFlowArgs?> {
                return arrayOfNulls(size)
            }

        }
    }

}
