/*
 * Creates the view holders for the fragment's detail cells. Each holder inflates
 * item_card_details_data_cell as a WandTwoRowDetailsCell bound to DetailsCellViewModel, and its
 * subtitle text is made selectable.
 */
package com.obdavex.presenters.cards.cardDetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.garnodor.wand.recyclerView.CellViewHolder
import com.garnodor.wand.recyclerView.ViewHolderFactory
import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell
import kotlinx.android.synthetic.main.full_screen_recyclerview.*

class CellViewHolderFactory(
    private val fragment: CardDetailsFragment
) : ViewHolderFactory {

    // Ignores cellTypeId, so every cell gets the same layout. It reads rvList from the fragment,
    // so the fragment's view must already exist.
    override fun createViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup,
        cellTypeId: Int
    ): RecyclerView.ViewHolder {
        val context: Context = inflater.context
        val rootView = fragment.rvList

        val viewHolder = CellViewHolder<WandTwoRowDetailsCell, CardDetailsFragment.DetailsCellViewModel>(
            context,
            R.layout.item_card_details_data_cell,
            rootView
        )
        // Lets the user select and copy the card data
        viewHolder.itemView2.subTitle?.setTextIsSelectable(true)
        return viewHolder
    }
}
