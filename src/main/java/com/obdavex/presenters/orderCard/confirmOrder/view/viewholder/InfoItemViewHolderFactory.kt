/*
 * Creates the view holders for the confirmation summary list: each call inflates the two-line
 * details cell layout and wraps it in an InfoItemViewHolder, whatever the viewType.
 */
package com.obdavex.presenters.orderCard.confirmOrder.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.garnodor.wand.recyclerView.ViewHolderFactory

internal class InfoItemViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Not attached to parent, because RecyclerView adds holder views itself.
        val view =
            inflater.inflate(
                R.layout.wand_cell_two_lines_details,
                parent,
                false
            )

        return InfoItemViewHolder(
            view
        )
    }
}
