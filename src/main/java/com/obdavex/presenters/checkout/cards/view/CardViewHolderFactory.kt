/*
 * Holds the click callbacks and the date formatter once, so the adapter can build each
 * CardViewHolder from just an inflater and a parent. Either callback may be null, which changes
 * how the holder wires its clicks.
 */
package com.obdavex.presenters.checkout.cards.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.checkout.ExternalCard

internal class CardViewHolderFactory(
        private val onActionClick: ((ExternalCard) -> Unit)?,
        private val onItemClick: ((ExternalCard) -> Unit)?,
        private val dateFormatter: DateFormatter) {

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) = CardViewHolder(inflater, parent, onActionClick, onItemClick, dateFormatter)
}
