/*
 * Binds one banner to a cell inflated from banner_panel_cell, whose root is used as a WandCell. A
 * NoneBanner clears the icon and title through the shimmer setters and disables clicks. Any other
 * banner fills the cell with setData and forwards taps, with the cell and item, to the optional
 * listener.
 */
package com.obdavex.presenters.home.bannerPanel.injection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.bindClick
import com.obdavex.R
import com.obdavex.presenters.home.bannerPanel.banner.BannerBase
import com.obdavex.presenters.home.bannerPanel.banner.NoneBanner
import com.garnodor.wand.recyclerView.Bind
import com.garnodor.wand.recyclerView.WandCell
import app.shimmer.setDrawableOrShimmer
import app.shimmer.setTextOrShimmer

class BannerViewHolder(context: Context, viewGroup: ViewGroup?, private val clickListener: ((View, BannerBase) -> Unit)?) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_panel_cell, viewGroup, false)), Bind<BannerBase> {

    /**
     * The cast runs on every access and throws ClassCastException if the layout root is not a
     * WandCell.
     */
    val cell: WandCell get() = itemView as WandCell

    override fun bindItem(item: BannerBase, payloads: List<Any>) {

        // Holders are reused, so this branch must undo the listener and clickable state that an
        // earlier banner may have left.
        if (item is NoneBanner) {
            cell.iconView.setDrawableOrShimmer(null)
            cell.title.setTextOrShimmer(null)
            cell.setOnClickListener(null)
            cell.isClickable = false
        } else {
            cell.setData(item)
            // When clickListener is null, a tap does nothing.
            cell.bindClick { clickListener?.invoke(cell, item) }
        }
    }

}
