/*
 * Wraps a ready-made spacer view as a RecyclerView view holder for the merged list.
 */
package com.obdavex.presenters.cards.cardDetails.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceViewHolder(itemView: View,
                      private val fragment: CardDetailsFragment) :
    RecyclerView.ViewHolder(itemView)
