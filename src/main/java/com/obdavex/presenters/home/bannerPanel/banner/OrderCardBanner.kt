/*
 * Describes the order-card prompt. The Parcelize annotation supplies its Parcelable code, and the
 * data class supplies equals, hashCode and toString over type and timestamp.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.graphics.drawable.Drawable
import app.context.getDrawableCompat
import com.obdavex.R
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderCardBanner(
        override val bannerType: BannerType = BannerType.ORDER_CARD,
        override val timestamp: Long = System.currentTimeMillis()
) : BannerBase() {

    /**
     * The open event is tracked with the dashboard source before onDismiss is called on the panel
     * actions.
     */
    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        tracker.trackOrderCardOpen(OrderCardTracker.OrderCardSource.DASHBOARD)
        router.onDismiss()
    }

    override fun getTitle(context: Context): CharSequence =
            context.getString(R.string.home_banner_order_card_title)

    override fun getIcon(context: Context): Drawable? =
            context.getDrawableCompat(R.drawable.wand_ic_banner_card)
}
