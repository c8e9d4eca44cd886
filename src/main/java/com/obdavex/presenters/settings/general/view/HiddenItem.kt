/*
 * Verification state whose default subtitle is the unknown-state caption, shown with the
 * verification title and icon. Like the other verification states it is Parcelable and compares by
 * its title, icon and subtitle ids.
 */
package com.obdavex.presenters.settings.general.view

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.R

class HiddenItem(  override val titleTextResId: Int = R.string.settings_item_verification,
                          override val iconResId: Int = R.drawable.wand_ic_settings_verification,
                          override val subTitleTextResId: Int? = R.string.profile_verification_state_unknown) : VerificationState() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only another HiddenItem can be equal, even when a different state holds the same three ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HiddenItem) return false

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
        return "Hidden(titleTextResId=$titleTextResId, iconResId=$iconResId, subTitleTextResId=$subTitleTextResId)"
    }

    /**
     * This write order must match createFromParcel below; reading the marker and subtitle in
     * another order would swap their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleTextResId)
            writeInt(iconResId)
            // a present subtitle is written as marker 1 followed by the value, an absent one as 0
            writeInt(subTitleTextResId?.apply { writeInt(1) } ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HiddenItem> {
        override fun createFromParcel(parcel: Parcel): HiddenItem {
            return HiddenItem(parcel.readInt(),parcel.readInt(),if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        /**
         * Gives a null-filled array of the requested size; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<HiddenItem?> {
            return arrayOfNulls(size)
        }
    }
}
