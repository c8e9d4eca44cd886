/*
 * Maps each device to its section header text, read from app resources. The current device gets
 * one title and all other devices get another, and the adapter's section index groups items by
 * these titles.
 */
package com.obdavex.presenters.device.list.view

import adapters.library.SectionIndex
import com.obdavex.App
import com.obdavex.R
import com.obdavex.model.device.VerifiedDevice

internal object SectionTitleMapper : SectionIndex.KeyExtractor<VerifiedDevice> {

    override fun extractKey(item: VerifiedDevice): String {
        return getSectionTitle(item)
    }

    fun getSectionTitle(device: VerifiedDevice): String {
        return App.getInstance2().run {
            if (device.isCurrent) {
                getString(R.string.verified_devices_section_current)
            } else {
                getString(R.string.verified_devices_section_all)
            }
        }
    }

}
