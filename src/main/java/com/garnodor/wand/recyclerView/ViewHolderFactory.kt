/*
 * Creates view holders for a list; every item maps to view type 0 unless getItemViewType is
 * overridden.
 */
package com.garnodor.wand.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory {

    fun <T> getItemViewType(item: T): Int {
        return 0
    }

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int = 0): RecyclerView.ViewHolder
}
