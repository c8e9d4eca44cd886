/*
 * Returns a BannerViewHolder for every viewType, passing on the callback that receives the tapped
 * view and its banner.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.presenters.home.bannerPanel.injection.BannerViewHolder
import com.garnodor.wand.recyclerView.ViewHolderFactory

class BannerViewHolderFactory(
    private val onClick: (View, BannerBase) -> Unit
) : ViewHolderFactory {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(inflater.context, parent, onClick)
    }
}
