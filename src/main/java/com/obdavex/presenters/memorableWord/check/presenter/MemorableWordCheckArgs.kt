/*
 * Parcelable arguments holding the letter positions to ask for and a message resource id.
 * writeToParcel writes the list size, then each index, then the message id, and CREATOR reads them
 * back in exactly that order, so a change on one side must be mirrored on the other.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class MemorableWordCheckArgs(val memorableWordLetterIndices: List<Int>,
                                  val messageResId: Int) : BaseArgs() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(memorableWordLetterIndices.size)
        memorableWordLetterIndices.forEach { dest.writeInt(it) }
        dest.writeInt(messageResId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemorableWordCheckArgs> = object : Parcelable.Creator<MemorableWordCheckArgs> {

            override fun createFromParcel(source: Parcel): MemorableWordCheckArgs {
                // The size is read first and then that many ints; a size of 0 gives the empty
                // range 1..0 and an empty list. For example, [2, 5] travels as 2, 2, 5, followed
                // by the message id.
                val memorableWordLetterIndices = (1..source.readInt())
                        .map { source.readInt() }
                        .toList()
                return MemorableWordCheckArgs(
                        memorableWordLetterIndices = memorableWordLetterIndices,
                        messageResId = source.readInt())
            }

            override fun newArray(size: Int): Array<MemorableWordCheckArgs?> {
                return arrayOfNulls(size)
            }

        }
    }

}
