/*
 * Toggles a row's tick when it is clicked and redraws its checkbox, and does nothing while the
 * holder has no item bound.
 */
package com.obdavex.presenters.common.country.selector.view

import android.view.View

internal class ItemClickListener(
    private val holder: CountryItemViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.item?.let {
            holder.multiSelect.toggle(it.countryName)
            holder.updateCheckbox(it.countryName)
        }
    }

}
