/*
 * Hands view types and holder creation to a ViewHolderFactory and binding to the holders. Every
 * holder the factory returns must implement Bind, or the casts in bind and recycle throw.
 */
package com.garnodor.wand.recyclerView

import adapters.library.BaseCellAdapter
import adapters.library.util.ItemIds
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class FactoryListAdapter<T>(private val itemFactory: ViewHolderFactory) :
    BaseCellAdapter<T, RecyclerView.ViewHolder>() {

    override fun getItemId(item: T): Long {
        return ItemIds.getId(item)
    }

    override fun getItemViewType(item: T): Int {
        return itemFactory.getItemViewType(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bind<T>).bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return itemFactory.createViewHolder(inflater, parent, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Each recycled holder is unbound so it can release per-item state before reuse.
        super.onViewRecycled(holder)
        (holder as Bind<*>).unbind()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind through the two-argument overload. Otherwise
        // the payloads are passed on for a partial update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (holder as Bind<T>).bindItem(getItem(position), payloads)
        }
    }
}
