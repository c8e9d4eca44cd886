/*
 * Banner asking the user to confirm linked cards. A tap calls the router's verify action, and the
 * icon is tinted with the theme's warning colour attribute. It is Parcelable through its type name
 * and timestamp, written and read in that order.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.R
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions
import app.context.getDrawableCompat
import app.ui.compat.obtainThemeColors

/**
 * observeConfirmLinkedCards creates a new instance on each true emission. Its timestamp is then
 * the time of that emission, and because timestamp takes part in data class equality, instances
 * from different milliseconds compare unequal.
 */
data class ConfirmLinkedCardsBanner(
    override val bannerType: BannerType = BannerType.CONFIRM_LINKED_CARDS,
    override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        router.onVerifyClick()
    }

    override fun getTitle(context: Context): CharSequence =
        context.getString(R.string.home_banner_confirm_your_linked_cards_title)

    override fun getIcon(context: Context): Drawable? =
        context.getDrawableCompat(R.drawable.wand_ic_banner_link_card)

    /**
     * The tint is looked up from a theme attribute on the given context, not from a fixed colour
     * resource.
     */
    override fun getIconTint(context: Context): ColorStateList? =
        context.obtainThemeColors(R.attr.wand_inputLayout_WarningColor)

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
        val CREATOR = ConfirmLinkedCardsBannerCreator()
    }

    class ConfirmLinkedCardsBannerCreator : Parcelable.Creator<ConfirmLinkedCardsBanner> {

        override fun createFromParcel(parcel: Parcel): ConfirmLinkedCardsBanner =
            ConfirmLinkedCardsBanner(
                BannerType.valueOf(parcel.readString()!!),
                parcel.readLong()
            )

        /**
         * Gives the Parcelable framework a typed array with every slot null.
         */
        override fun newArray(size: Int): Array<ConfirmLinkedCardsBanner?> = arrayOfNulls(size)
    }
    //endregion
}
