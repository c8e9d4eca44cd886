/*
 * Immutable status of one document upload that can be written to an Android Parcel. A progress of
 * -1 means not started or of unknown amount, and 1 means done. The error flag marks failure, and
 * every flag below is derived from these two values alone.
 */
package com.obdavex.presenters.verification.upload.uploader

import android.os.Parcel
import android.os.Parcelable

data class DocumentUploadState(
        val progress: Float = -1f,
        private val error: Boolean = false
) : Parcelable {
    val isNotStarted
        get(): Boolean = progress == -1f
    val isError
        get(): Boolean = error
    val isFinished
        get(): Boolean = progress == 1f || isError
    /**
     * True for -1 or any positive progress short of finished, so isPending holds only for values
     * such as 0.
     */
    private val inProgress
        get(): Boolean = !isFinished && (progress > 0 || isNotStarted)
    val isPending
        get(): Boolean = !isFinished && !inProgress

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(progress)
            writeInt(if (error) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DocumentUploadStateCreator()
    }

    class DocumentUploadStateCreator : Parcelable.Creator<DocumentUploadState> {
        /**
         * Reads back in the order writeToParcel wrote: the float, then the flag stored as 1 or 0.
         */
        override fun createFromParcel(source: Parcel) = DocumentUploadState(source.readFloat(), source.readInt() != 0)
        override fun newArray(size: Int): Array<DocumentUploadState?> = arrayOfNulls(size)
    }
}
