/*
 * Describes an empty placeholder banner with no icon, no click behaviour and a fixed timestamp of
 * zero. Because of that, every default-built instance equals every other and hashes alike. The
 * companion both rebuilds instances from a Parcel and holds one shared default instance.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions

class NoneBanner(
        override val bannerType: BannerType = BannerType.NONE,
        override val timestamp: Long = 0
) : BannerBase() {

    /**
     * Tapping does nothing; neither the router nor the tracker is touched.
     */
    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneBanner) return false

        if (bannerType != other.bannerType) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * With the default timestamp of 0, Long.hashCode gives 0, so the result is just 31 times the
     * type's hash.
     */
    override fun hashCode(): Int {
        var result = bannerType.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "None(bannerType=$bannerType, timestamp=$timestamp)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerType.name)
        parcel.writeLong(timestamp)
    }

    override fun getIcon(context: Context): Drawable? = null

    companion object CREATOR : Parcelable.Creator<NoneBanner> {

        /**
         * Created once when the companion is initialised; getNone hands out this same object every
         * time.
         */
        private val INSTANCE = NoneBanner()

        fun getNone(): NoneBanner = INSTANCE

        override fun createFromParcel(src: Parcel): NoneBanner =
                NoneBanner(
                        bannerType = BannerType.valueOf(src.readString()),
                        timestamp = src.readLong()
                )

        override fun newArray(size: Int): Array<NoneBanner?> = arrayOfNulls(size)
    }
}
