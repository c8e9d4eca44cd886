/*
 * Verification state carrying the attempts-exceeded caption by default, alongside the verification
 * title and icon. Instances compare and hash by their three resource ids. They pass through a
 * Parcel as the title, the icon and a marker-prefixed optional subtitle, which the CREATOR
 * companion reads back in the same order.
 */
package com.obdavex.presenters.settings.general.view

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.R

class AttemptsExceededItem(  override val titleTextResId: Int = R.string.settings_item_verification,
                     override val iconResId: Int = R.drawable.wand_ic_settings_verification,
                     override val subTitleTextResId: Int? = R.string.profile_verification_caption_attempts_exceeded) : VerificationState() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttemptsExceededItem) return false

        if (titleTextResId != other.titleTextResId) return false
        if (iconResId != other.iconResId) return false
        if (subTitleTextResId != other.subTitleTextResId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleTextResId
        result = 31 * result + iconResId
        result = 31 * result + (subTitleTextResId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label here differs from the class name, so log output shows
        // NumberOfVerificationAttemptsExceeded.
        return "NumberOfVerificationAttemptsExceeded(titleTextResId=$titleTextResId, iconResId=$iconResId, subTitleTextResId=$subTitleTextResId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleTextResId)
            writeInt(iconResId)
            // a present subtitle is written as marker 1 followed by the value, an absent one as 0
            writeInt(subTitleTextResId?.apply { writeInt(1) } ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AttemptsExceededItem> {
        override fun createFromParcel(parcel: Parcel): AttemptsExceededItem {
            // Kotlin evaluates the arguments left to right, so the first two reads fill the title
            // and icon, and the marker decides whether a subtitle int follows.
            return AttemptsExceededItem(parcel.readInt(),parcel.readInt(),if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<AttemptsExceededItem?> {
            return arrayOfNulls(size)
        }
    }
}
