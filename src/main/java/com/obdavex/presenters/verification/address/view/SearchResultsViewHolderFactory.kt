/*
 * Creates every search result row from one item layout and gives each holder the same click
 * function, through which a row reports its AddressLookup. viewType is ignored, so all rows are
 * built alike.
 */
package com.obdavex.presenters.verification.address.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.obdavex.model.address.AddressLookup
import com.garnodor.wand.recyclerView.ViewHolderFactory

class SearchResultsViewHolderFactory(private val onClick: (AddressLookup)->Unit): ViewHolderFactory {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent gives the row its layout params, while attachToRoot false
        // leaves adding the view to RecyclerView.
        return AddressLookupViewHolder(inflater.inflate(R.layout.search_results_item, parent, false),
                onClick)
    }
}
