/*
 * Base RecyclerView holder for settings rows: bind stores the model and value, then calls
 * updateView, which subclasses override to redraw. The base class makes a row click run the
 * value's clickAction and sets the row's enabled state.
 */
package com.obdavex.presenters.settings.cells

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.bindClick
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.value.SettingValue

abstract class BaseViewHolder<T : SettingValue, out V> protected constructor(view: View) : RecyclerView.ViewHolder(view) {

    var item: SettingsItemModel? = null
        private set

    var value: T? = null
        private set

    fun bind(item: SettingsItemModel?, value: T?) {
        this.item = item
        this.value = value
        updateView()
    }

    /**
     * The cast is unchecked, so a layout of the wrong type fails where the cell is used.
     */
    @Suppress("UNCHECKED_CAST")
    val cell: V
        get() = itemView as V

    /**
     * Updates view's data
     */
    open fun updateView() {
        itemView.bindClick { value?.clickAction?.invoke() }
        // A null value leaves the row disabled.
        itemView.isEnabled = value?.isEnabled ?: false
    }
}
