/*
 * Binds an info item's title and description into a list row and shows the row's position.
 */
package com.obdavex.info

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.garnodor.wand.recyclerView.Bind

class InfoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bind<InfoItem> {
    override fun bindItem(item: InfoItem, payloads: List<Any>) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        itemView.findViewById<TextView>(R.id.tvDescription).text = item.description
        // adapterPosition counts from zero, so the first row shows 1.
        itemView.findViewById<TextView>(R.id.tvPosition).text = (adapterPosition + 1).toString()
    }
}
