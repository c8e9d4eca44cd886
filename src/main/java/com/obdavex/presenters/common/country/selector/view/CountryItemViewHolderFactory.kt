/*
 * Creates country row holders from the list_item_multi_select layout. Every holder it makes gets
 * the same MultiSelector, so all rows read from one shared selection set.
 */
package com.obdavex.presenters.common.country.selector.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.garnodor.wand.recyclerView.ViewHolderFactory

class CountryItemViewHolderFactory(
        private val multiSelect: MultiSelector) : ViewHolderFactory {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to resolve layout params.
        val view: View = inflater.inflate(R.layout.list_item_multi_select, parent, false)
        return CountryItemViewHolder(view, multiSelect)
    }
}
