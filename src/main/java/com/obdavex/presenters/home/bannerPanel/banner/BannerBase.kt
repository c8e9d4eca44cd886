/*
 * Subclasses supply the type, timestamp and click routing; the cell title, icon, tints and balance
 * all default to null until overridden.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.garnodor.wand.recyclerView.CellViewModel
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions

/**
 * A banner of the home banner panel: shown as a cell, ordered by its type, and routed on click.
 */
abstract class BannerBase : CellViewModel, Parcelable, Comparable<BannerBase> {

    abstract val bannerType: BannerType

    abstract val timestamp: Long

    abstract fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker)

    override fun getTitle(context: Context): CharSequence? = null

    override fun getIcon(context: Context): Drawable? = null

    open fun getTintColor(context: Context): ColorStateList? = null

    open fun getIconTint(context: Context): ColorStateList? = null

    open fun getAccountBalance(context: Context): CharSequence? = null

    /**
     * Compares by the type's order alone, so the timestamp is ignored and two banners of one type
     * compare equal (0).
     */
    override fun compareTo(other: BannerBase): Int = bannerType.order.compareTo(other.bannerType.order)
}
