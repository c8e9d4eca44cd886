/*
 * Describes the banner for the app's token feature: a link-coloured tint, a help icon and a title
 * from resources. A tap opens details through the panel's actions. Equality, hashing, toString and
 * parceling all use the same pair of fields, type and creation time. They are written to a Parcel
 * as the constant name and then the long.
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

class ObdavexTokensBanner(
        override val bannerType: BannerType = BannerType.OBDAVEX_TOKEN,
        override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    /**
     * The tint is resolved from a theme attribute, so it follows whatever theme the given context
     * carries.
     */
    override fun getTintColor(context: Context): ColorStateList? =
            context.obtainThemeColors(R.attr.wand_textColorLink)

    override fun getTitle(context: Context): CharSequence =
            context.getString(R.string.home_banner_obdavex_token_title)

    /**
     * Only openDetails is called; no analytics event is recorded for this banner.
     */
    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        router.openDetails()
    }

    override fun getIcon(context: Context): Drawable? =
            context.getDrawableCompat(R.drawable.wand_ic_help)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObdavexTokensBanner) return false

        if (bannerType != other.bannerType) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Mirrors equals so equal banners hash alike; for example, a timestamp of 0 adds nothing
     * beyond 31 times the type's hash.
     */
    override fun hashCode(): Int {
        var result = bannerType.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ObdavexTokensBanner(bannerType=$bannerType, timestamp=$timestamp)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerType.name)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<ObdavexTokensBanner> {

        /**
         * Reads in the order writeToParcel wrote, and valueOf throws for a name no BannerType
         * constant has.
         */
        override fun createFromParcel(src: Parcel): ObdavexTokensBanner =
                ObdavexTokensBanner(
                        bannerType = BannerType.valueOf(src.readString()),
                        timestamp = src.readLong()
                )

        override fun newArray(size: Int): Array<ObdavexTokensBanner?> = arrayOfNulls(size)
    }
}
