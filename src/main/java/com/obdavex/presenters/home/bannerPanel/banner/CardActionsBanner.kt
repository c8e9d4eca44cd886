/*
 * Banner for card actions: a tap calls the router's activate action, and the title and icon come
 * from app resources. It is Parcelable by writing its type name and timestamp and reading them
 * back in the same order. The timestamp defaults to the creation time.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.R
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions
import app.context.getDrawableCompat

/**
 * As data class properties, bannerType and timestamp both count in equals, so two instances
 * created in different milliseconds are not equal.
 */
data class CardActionsBanner(
    override val bannerType: BannerType = BannerType.CARD_ACTIONS,
    override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        router.onActivateClick()
    }

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.home_banner_cards_title)

    override fun getIcon(context: Context): Drawable? =
        context.getDrawableCompat(R.drawable.wand_ic_banner_card)

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bannerType.name)
            writeLong(timestamp)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = CardActionsBannerCreator()
    }
    class CardActionsBannerCreator : Parcelable.Creator<CardActionsBanner> {

        override fun createFromParcel(parcel: Parcel): CardActionsBanner =
            CardActionsBanner(
                BannerType.valueOf(parcel.readString()!!),
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<CardActionsBanner?> = arrayOfNulls(size)
    }
    //endregion
}
