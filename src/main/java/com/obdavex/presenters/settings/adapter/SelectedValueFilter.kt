/*
 * Gives each settings item its section key: while the adapter is enabled, items sharing the first
 * item's resource provider get null instead of that provider.
 */
package com.obdavex.presenters.settings.adapter

import adapters.library.SectionIndex
import com.obdavex.presenters.settings.model.ResourceProvider
import com.obdavex.presenters.settings.model.SettingsItemModel

internal class SelectedValueFilter(private val adapter: SettingsAdapter) : SectionIndex.KeyExtractor<SettingsItemModel> {
    override fun extractKey(item: SettingsItemModel): ResourceProvider? = filter(item)

    fun filter(item: SettingsItemModel): ResourceProvider? {
        // getFirstValue reads items[0], so the adapter needs at least one item.
        return if (adapter.isEnabled && item.resourceProvider == adapter.getFirstValue()) {
            null
        } else {
            item.resourceProvider
        }
    }
}
