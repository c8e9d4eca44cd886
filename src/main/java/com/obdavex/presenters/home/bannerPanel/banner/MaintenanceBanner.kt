/*
 * Describes the maintenance notice in the home banner panel. It has a warning-tinted title and
 * icon taken from resources, and a tap is handed to the panel's actions. Its whole state is the
 * banner type plus creation time. Equality, hashing, toString and the Parcel round trip all cover
 * exactly those two fields, and the type is stored by its constant name followed by the timestamp
 * as a long.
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
 * The timestamp defaults to the clock at construction, so two banners built a few milliseconds
 * apart compare unequal.
 */
class MaintenanceBanner(
        override val bannerType: BannerType = BannerType.MAINTENANCE,
        override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    override fun getTintColor(context: Context): ColorStateList? =
            context.obtainThemeColors(R.attr.wand_inputLayout_WarningColor)

    override fun getTitle(context: Context): CharSequence =
            context.getString(R.string.home_banner_maintenance_title)

    /**
     * A tap is forwarded to onTopUpClick; the tracker is not used here.
     */
    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        router.onTopUpClick()
    }

    override fun getIcon(context: Context): Drawable? =
            context.getDrawableCompat(R.drawable.wand_ic_banner_maintenance)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceBanner) return false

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
        return "MaintenanceBanner(bannerType=$bannerType, timestamp=$timestamp)"
    }

    /**
     * createFromParcel must read these in the same order: the name string first, then the long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerType.name)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceBanner> {

        /**
         * valueOf throws if the stored name matches no BannerType constant.
         */
        override fun createFromParcel(src: Parcel): MaintenanceBanner =
                MaintenanceBanner(
                        bannerType = BannerType.valueOf(src.readString()),
                        timestamp = src.readLong()
                )

        override fun newArray(size: Int): Array<MaintenanceBanner?> = arrayOfNulls(size)
    }
}
