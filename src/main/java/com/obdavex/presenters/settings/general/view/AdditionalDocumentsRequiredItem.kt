/*
 * Verification state that, by default, shows the verification title and icon with the
 * additional-documents caption. Equality and hashing cover the title, icon and subtitle ids.
 * Parcelling writes and reads these ids in the same fixed order.
 */
package com.obdavex.presenters.settings.general.view

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.R

class AdditionalDocumentsRequiredItem(  override val titleTextResId: Int = R.string.settings_item_verification,
                           override val iconResId: Int = R.drawable.wand_ic_settings_verification,
                           override val subTitleTextResId: Int? = R.string.profile_verification_caption_additional_docs_required) : VerificationState() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalDocumentsRequiredItem) return false

        if (titleTextResId != other.titleTextResId) return false
        if (iconResId != other.iconResId) return false
        if (subTitleTextResId != other.subTitleTextResId) return false

        return true
    }

    /**
     * With title 1, icon 2 and no subtitle this gives (31 × 1 + 2) × 31 + 0 = 1023; a subtitle of
     * 5 gives 1028.
     */
    override fun hashCode(): Int {
        var result = titleTextResId
        result = 31 * result + iconResId
        result = 31 * result + (subTitleTextResId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdditionalDocumentsRequired(titleTextResId=$titleTextResId, iconResId=$iconResId, subTitleTextResId=$subTitleTextResId)"
    }

    /**
     * For subtitle 7 the parcel holds title, icon, 1, 7; with no subtitle it holds title, icon, 0,
     * which is one int shorter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleTextResId)
            writeInt(iconResId)
            // a present subtitle is written as marker 1 followed by the value, an absent one as 0
            writeInt(subTitleTextResId?.apply { writeInt(1) } ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalDocumentsRequiredItem> {
        override fun createFromParcel(parcel: Parcel): AdditionalDocumentsRequiredItem {
            // Reads in the written order and consumes the fourth int only when the marker is
            // non-zero.
            return AdditionalDocumentsRequiredItem(parcel.readInt(),parcel.readInt(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<AdditionalDocumentsRequiredItem?> {
            return arrayOfNulls(size)
        }
    }
}
