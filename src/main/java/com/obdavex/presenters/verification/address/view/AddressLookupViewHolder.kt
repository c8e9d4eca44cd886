/*
 * Binds one address lookup result to a list row. The row title shows the item's one-line address,
 * and tapping the row passes that item to the onClick callback given at construction.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import android.widget.TextView
import app.res.bindClick
import com.obdavex.ViewIds
import com.obdavex.model.address.AddressLookup
import com.garnodor.wand.recyclerView.BaseViewHolder

class AddressLookupViewHolder(itemView: View, private val onClick: (AddressLookup) -> Unit) : BaseViewHolder<AddressLookup>(itemView) {
  override fun bindItem(item: AddressLookup, payloads: List<Any>) {
    super.bindItem(item, payloads)
    itemView.bindClick { onClick(item) }
    val tvTitle = itemView.findViewById<TextView>(ViewIds.tvTitle)
    tvTitle.text = item.getOneLineAddress()
  }
}
