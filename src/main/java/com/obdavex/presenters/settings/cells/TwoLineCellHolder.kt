/*
 * Binds a SettingItemValue to a two-line row whose second line comes from getText. On each update,
 * the title and subtitle take their enabled state from the value, and a null value disables both.
 * The title's color is derived from the colors captured at construction.
 */
package com.obdavex.presenters.settings.cells

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.presenters.settings.model.createIcon
import com.obdavex.presenters.settings.model.getRequiredText
import com.obdavex.presenters.settings.model.getText
import com.obdavex.presenters.settings.model.getTextColor
import com.obdavex.presenters.settings.value.SettingItemValue
import com.garnodor.wand.recyclerView.WandTwoLineIconCell

/**
 * Settings item with a two line layout. First line is title and second one - subtitle
 */
class TwoLineCellHolder : BaseViewHolder<SettingItemValue, WandTwoLineIconCell> {

    protected val titleColors: ColorStateList

    constructor(view: View) : super(view) {
        // Read once, so recoloring on later updates never changes the base passed to getTextColor.
        titleColors = cell.title.textColors
    }

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(inflater.inflate(R.layout.settings_item_two_line, parent, false))

    override fun updateView() {
        super.updateView()
        val item = item
        cell.apply {
            setTitle(getRequiredText(item, context))
            setIcon(createIcon(item, context))
            setSubTitle(getText(item, context))

            title.isEnabled = value?.isEnabled ?: false

            title.run {
                // The label selects the cell's context over that of the title view that run is
                // applied to.
                setTextColor(getTextColor(item, this@apply.context, titleColors))
            }
            subTitle.run {
                // The subtitle view is nullable, so a row without one skips this step, and a null
                // value disables it.
                this?.isEnabled = value?.isEnabled ?: false
            }
        }
    }

}
