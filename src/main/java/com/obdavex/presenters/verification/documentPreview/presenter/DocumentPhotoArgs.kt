/*
 * Carries a preview screen's title, photo URI, optional shared-element transition name and a
 * caller's extras bundle between screens as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the four fields in the same order. Equality, hashing and
 * toString cover all four fields.
 */
package com.obdavex.presenters.verification.documentPreview.presenter

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mobile.core.common.BaseArgs

class DocumentPhotoArgs(
        val title: CharSequence,
        val photoUri: Uri,
        val transitionName: String?,
        val resultExtras: Bundle
) : BaseArgs() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentPhotoArgs) return false

        if (title != other.title) return false
        if (photoUri != other.photoUri) return false
        if (transitionName != other.transitionName) return false
        if (resultExtras != other.resultExtras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + photoUri.hashCode()
        // A null transition name contributes 0, so two args that differ only by null versus absent
        // hash the same.
        result = 31 * result + (transitionName?.hashCode() ?: 0)
        result = 31 * result + resultExtras.hashCode()
        return result
    }


    override fun toString(): String =
            "DocumentPhotoArgs(title=$title, photoUri=$photoUri, transitionName=$transitionName, resultExtras=$resultExtras)"


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (title, URI, transition name, bundle) is the order createFromParcel reads, so
     * a change to one side must be mirrored in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, parcel, 0)
        parcel.writeParcelable(photoUri, flags)
        parcel.writeString(transitionName)
        parcel.writeBundle(resultExtras)
    }

    companion object {
        /**
         * Exposed as a static Java field because the Android Parcelable machinery looks up a
         * static CREATOR field reflectively.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DocumentPhotoArgs> {
        /**
         * The non-null assertions make a parcel that holds a null URI or bundle throw on reading.
         * The transition name may come back null.
         */
        override fun createFromParcel(`in`: Parcel): DocumentPhotoArgs =
                DocumentPhotoArgs(
                        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`),
                        photoUri = `in`.readParcelable<Uri>(DocumentPhotoArgs::class.java.classLoader)!!,
                        transitionName = `in`.readString(),
                        resultExtras = `in`.readBundle()!!
                )


        override fun newArray(size: Int): Array<DocumentPhotoArgs?> = arrayOfNulls(size)
    }
}
