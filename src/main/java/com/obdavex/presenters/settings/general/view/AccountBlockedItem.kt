/*
 * Verification state for a blocked account, defaulting to the verification title and icon with the
 * account-blocked caption as subtitle. It is Parcelable: writeToParcel writes the title, the icon
 * and then the optional subtitle behind a marker. The CREATOR companion reads the same fields back
 * in that order, so the two sides must change together.
 */
package com.obdavex.presenters.settings.general.view

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.R

class AccountBlockedItem(  override val titleTextResId: Int = R.string.settings_item_verification,
                            override val iconResId: Int = R.drawable.wand_ic_settings_verification,
                            override val subTitleTextResId: Int? = R.string.profile_verification_caption_account_blocked) : VerificationState() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountBlockedItem) return false

        if (titleTextResId != other.titleTextResId) return false
        if (iconResId != other.iconResId) return false
        if (subTitleTextResId != other.subTitleTextResId) return false

        return true
    }

    /**
     * Uses the same three fields as equals, counting a null subtitle as 0, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = titleTextResId
        result = 31 * result + iconResId
        result = 31 * result + (subTitleTextResId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountBlocked(titleTextResId=$titleTextResId, iconResId=$iconResId, subTitleTextResId=$subTitleTextResId)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleTextResId)
            writeInt(iconResId)
            // a present subtitle is written as marker 1 followed by the value, an absent one as 0
            writeInt(subTitleTextResId?.apply { writeInt(1) } ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountBlockedItem> {
        override fun createFromParcel(parcel: Parcel): AccountBlockedItem {
            // Arguments are evaluated left to right, so the reads follow the written order: title,
            // icon, marker, then the subtitle only when the marker is non-zero.
            return AccountBlockedItem(parcel.readInt(),parcel.readInt(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<AccountBlockedItem?> {
            return arrayOfNulls(size)
        }
    }
}
