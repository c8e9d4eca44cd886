/*
 * Creates CDD option rows for a recycler list. Each row is inflated from cdd_option_item without
 * attaching it to the parent. Every view type gets the same row, and every row shares the one
 * interactor passed in here.
 */
package com.obdavex.presenters.verification.cdd.pick.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.garnodor.wand.recyclerView.ViewHolderFactory

internal class CDDOptionViewHolderFactory(private val interactor: CDDOptionInteractor) : ViewHolderFactory {

    override fun createViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder = CDDOptionViewHolder(
            inflater.inflate(R.layout.cdd_option_item, parent, false), interactor
    )
}
