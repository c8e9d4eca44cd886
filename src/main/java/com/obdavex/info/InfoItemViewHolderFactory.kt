/*
 * Builds info rows by inflating the info item cell layout and wrapping it in an
 * InfoItemViewHolder; every view type gets this same layout.
 */
package com.obdavex.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.garnodor.wand.recyclerView.ViewHolderFactory

class InfoItemViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.wand_info_item_cell, parent, false)
        return InfoItemViewHolder(view)
    }
}
