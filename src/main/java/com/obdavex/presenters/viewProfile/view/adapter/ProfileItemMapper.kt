/*
 * Turns each profile item into its section key, using the category's text as the title.
 */
package com.obdavex.presenters.viewProfile.view.adapter

import adapters.library.SectionIndex
import com.obdavex.App
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem

object ProfileItemMapper : SectionIndex.KeyExtractor<ProfileInfoItem> {

    /**
     * An item whose isCategoryEnabled is null counts as enabled.
     */
    override fun extractKey(item: ProfileInfoItem): ProfileInfoAdapter.RowItem {
        return ProfileInfoAdapter.RowItem(
            App.getInstance2().getText(item.category),
            item.categoryAction,
            item.isCategoryEnabled ?: true
        )
    }

}
