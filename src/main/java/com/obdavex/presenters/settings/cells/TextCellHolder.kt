/*
 * Binds a SettingItemValue to a one-line text row, setting the title, icon, title enabled state
 * and title color on each update. The base colors for getTextColor are the title's colors as
 * inflated.
 */
package com.obdavex.presenters.settings.cells

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.presenters.settings.model.createIcon
import com.obdavex.presenters.settings.model.getRequiredText
import com.obdavex.presenters.settings.model.getTextColor
import com.obdavex.presenters.settings.value.SettingItemValue
import com.garnodor.wand.recyclerView.WandOneLineTextCell

class TextCellHolder : BaseViewHolder<SettingItemValue, WandOneLineTextCell> {

    protected val titleColors: ColorStateList

    constructor(view: View) : super(view) {
        titleColors = cell.title.textColors
    }

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(inflater.inflate(R.layout.settings_item_textview, parent, false))

    override fun updateView() {
        super.updateView()
        val settingItem = item
        cell.apply {
            setTitle(getRequiredText(settingItem, context))
            setIcon(createIcon(settingItem, itemView.context))

            // A missing value counts as disabled, so null gives false and a greyed title.
            val isEnabled = value?.isEnabled ?: false
            title.isEnabled = isEnabled

            title.run {
                // Inside title.run a bare context would mean the title view's, so the label picks
                // the cell's context.
                setTextColor(getTextColor(settingItem, this@apply.context, titleColors))
            }
        }
    }

}
