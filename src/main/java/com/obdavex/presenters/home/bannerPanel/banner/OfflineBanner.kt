/*
 * Describes the offline notice, which is warning-tinted, has its own title and icon, and does
 * nothing when tapped. Type and creation time are its whole state. equals, hashCode, toString and
 * the Parcel round trip all use just those two fields.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.context.getDrawableCompat
import app.ui.compat.obtainThemeColors
import com.obdavex.R
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions

/**
 * Each new instance stamps the current time, so a freshly built OfflineBanner need not equal an
 * earlier one unless the same timestamp is passed in.
 */
class OfflineBanner(
        override val bannerType: BannerType = BannerType.OFFLINE,
        override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    override fun getTintColor(context: Context): ColorStateList? =
            context.obtainThemeColors(R.attr.wand_inputLayout_WarningColor)

    override fun getTitle(context: Context): CharSequence =
            context.getString(R.string.home_banner_offline_title)

    override fun getIcon(context: Context): Drawable? =
            context.getDrawableCompat(R.drawable.wand_ic_banner_offline)

    /**
     * Empty handler: the panel gets no action and no event is tracked when this banner is tapped.
     */
    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineBanner) return false

        if (bannerType != other.bannerType) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerType.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfflineBanner(bannerType=$bannerType, timestamp=$timestamp)"
    }

    /**
     * The enum is written by name rather than ordinal, and createFromParcel reads the name and
     * then the long in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerType.name)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<OfflineBanner> {

        override fun createFromParcel(src: Parcel): OfflineBanner =
                OfflineBanner(
                        bannerType = BannerType.valueOf(src.readString()),
                        timestamp = src.readLong()
                )

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OfflineBanner?> = arrayOfNulls(size)
    }
}
