/*
 * Shows settings items in sections, with each row bound to a SettingValue looked up by item.
 * Section keys come from SelectedValueFilter, and each key's resource id becomes the header title.
 * Item view types are ViewType ordinals shifted past slot 1, and createItemViewHolder maps them
 * back. setValues and putValue change the value map and then call onItemsChanged.
 */
package com.obdavex.presenters.settings.adapter

import adapters.library.SectionIndex
import adapters.library.SectionedAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.presenters.settings.cells.BaseViewHolder
import com.obdavex.presenters.settings.model.ResourceProvider
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.model.ViewType
import com.obdavex.presenters.settings.value.SettingValue

class SettingsAdapter : SectionedAdapter<SettingsItemModel, BaseViewHolder<*, *>> {

    private val values = hashMapOf<SettingsItemModel, SettingValue>()

    /**
     * notifyDataSetChanged runs only on a real change. The flag also decides whether
     * SelectedValueFilter gives first-provider items a null section key.
     */
    var isEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    constructor() : super() {
        setSectionIndex(SectionIndex(SelectedValueFilter(this), this))
        setHeaderLayoutId(R.layout.wand_list_item_empty_space)
    }

    /**
     * Adds one slot for each ViewType beyond the first, because getItemViewType skips slot 1.
     */
    override fun getViewTypeCount(): Int = super.getViewTypeCount() + (ViewType.values().size - 1)

    override fun getItemId(item: SettingsItemModel): Long {
        return item.id
    }

    override fun getItemViewType(item: SettingsItemModel): Int {
        // keep view type 1 free for the base adapter
        var index = item.viewType.ordinal
        // Ordinal 0 stays 0, ordinal 1 becomes 2, ordinal 2 becomes 3.
        if (index >= 1) index++
        return index
    }

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        // Reverses getItemViewType, so 2 maps to ordinal 1 and 0 stays 0.
        val index = if (viewType >= 1) viewType - 1 else viewType
        return ViewType.values()[index].createPresenter(inflater, parent)
    }

    override fun bindItemViewHolder(viewHolder: BaseViewHolder<*, *>, item: SettingsItemModel, position: Int) {
        // values[item] is null for an item with no stored value, and bind receives that null.
        @Suppress("UNCHECKED_CAST")
        (viewHolder as BaseViewHolder<SettingValue, *>).bind(item, values[item])
    }

    override fun bindSectionHeader(viewHolder: SectionedAdapter.SectionHeaderViewHolder, section: Any?, sectionHeaderPosition: Int) {
        // A null or non-ResourceProvider section gets an empty title.
        val section = section as? ResourceProvider
        if (section != null) {
            // A provider without resId also gets an empty title.
            val title = section.resId?.let { viewHolder.itemView.context.getText(it) } ?: ""
            viewHolder.setTitle(title)
        } else {
            viewHolder.setTitle("")
        }
    }

    /**
     * Replaces every stored value, so items missing from valueMap lose theirs.
     */
    fun setValues(valueMap: Map<SettingsItemModel, SettingValue>) {
        this.values.clear()
        this.values.putAll(valueMap)
        onItemsChanged()
    }

    fun putValue(item: SettingsItemModel, value: SettingValue) {
        values.put(item, value)
        onItemsChanged()
    }

    /**
     * Expects a non-empty item list, because items[0] is read directly.
     */
    internal fun getFirstValue(): ResourceProvider? {
        return items[0].resourceProvider
    }
}
