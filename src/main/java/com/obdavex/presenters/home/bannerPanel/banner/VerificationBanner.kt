/*
 * Describes the banner asking the user to complete verification, with a warning tint and its own
 * title and icon. A tap both logs an analytics event and calls the panel's retry action. Like its
 * siblings, its only state is type and creation time. equals, hashCode, toString and the Parcel
 * round trip all cover those two fields.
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
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions

class VerificationBanner(
        override val bannerType: BannerType = BannerType.VERIFICATION,
        override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    override fun getTintColor(context: Context): ColorStateList? =
            context.obtainThemeColors(R.attr.wand_inputLayout_WarningColor)

    override fun getTitle(context: Context): CharSequence =
            context.getString(R.string.home_banner_verification_title)

    /**
     * The event is logged with the dashboard position before onRetryClick runs, so it is recorded
     * even if the router call fails afterwards.
     */
    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        tracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.DASHBOARD)
        router.onRetryClick()
    }

    override fun getIcon(context: Context): Drawable? =
            context.getDrawableCompat(R.drawable.wand_ic_banner_verification)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationBanner) return false

        if (bannerType != other.bannerType) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * For example, with a timestamp of 1 the result is 31 times the type's hash plus 1, since
     * Long.hashCode of 1 is 1.
     */
    override fun hashCode(): Int {
        var result = bannerType.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerificationBanner(bannerType=$bannerType, timestamp=$timestamp)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerType.name)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<VerificationBanner> {

        /**
         * Relies on writeToParcel's order of name then long; valueOf throws for an unknown name.
         */
        override fun createFromParcel(src: Parcel): VerificationBanner =
                VerificationBanner(
                        bannerType = BannerType.valueOf(src.readString()),
                        timestamp = src.readLong()
                )

        override fun newArray(size: Int): Array<VerificationBanner?> = arrayOfNulls(size)
    }
}
