/*
 * Holds an address row and binds a click on the whole item view to ButtonClickListener, which
 * receives this holder.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.bindClick

class AddressViewHolder(
        val recyclerView: RecyclerView,
        itemView: View,
        val owner: AddressSearchResultsFragment
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.bindClick(ButtonClickListener(this))
    }
}
