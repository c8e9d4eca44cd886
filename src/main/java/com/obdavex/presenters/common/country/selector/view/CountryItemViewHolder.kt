/*
 * Binds one country row in a multi-select list: an optional letter header, the checkbox state, the
 * display name and a flag drawn as text. The checkbox reads its state from the MultiSelector
 * passed in, keyed by country name. updateCheckbox can be called again on its own to refresh the
 * box after the selection changes. Clicks on the row and on the checkbox both go to a single
 * ItemClickListener built from this holder.
 */
package com.obdavex.presenters.common.country.selector.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.shimmer.gone
import app.shimmer.visible
import app.res.ViewClickBinder
import com.obdavex.presenters.country.CountryViewModel
import com.garnodor.wand.phone.TextDrawable
import com.garnodor.wand.recyclerView.BaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_multi_select.view.*

class CountryItemViewHolder(
        override val containerView: View,
        internal val multiSelect: MultiSelector
) : BaseViewHolder<CountryViewModel>(containerView), LayoutContainer {

    private val itemClickListener = ItemClickListener(this)

    fun bind(item: CountryViewModel, character: Char?) {
        super.bindItem(item, listOf())

        ViewClickBinder.bind(containerView.root, itemClickListener)
        ViewClickBinder.bind(containerView.cbCountry, itemClickListener)
        // A null character hides the header; any other character is shown as a one-letter title.
        if (character == null) {
            containerView.tvHeader.gone()
        } else {
            containerView.tvHeader.visible()
            containerView.tvHeader.text = character.toString()
        }

        updateCheckbox(item.countryName)
        containerView.tvItem.text = item.displayName

        // The flag is drawn at the name label's text size in white, so the icon is sized to match
        // the label.
        val textDrawable = TextDrawable()
        textDrawable.visible = false
        textDrawable.text = item.flag
        textDrawable.textSize = containerView.tvItem.textSize
        textDrawable.textColor = ColorStateList.valueOf(Color.WHITE)
        containerView.ivCountry.setImageDrawable(textDrawable)
    }

    // Selection is keyed by countryName, not by the displayName shown in the row.
    internal fun updateCheckbox(countryName: String) {
        containerView.cbCountry.isChecked = multiSelect.isSelected(countryName)
    }
}
