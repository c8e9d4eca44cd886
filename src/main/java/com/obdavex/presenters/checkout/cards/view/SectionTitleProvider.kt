/*
 * Gives each card its section key: a string resource id for confirmed or unconfirmed cards while
 * the adapter is loading, and null otherwise, so section headers appear only during loading.
 */
package com.obdavex.presenters.checkout.cards.view

import com.obdavex.R
import com.obdavex.presenters.cards.common.LinkedCardItem
import adapters.library.SectionIndex

internal class SectionTitleProvider(private val adapter: CardListAdapter) : SectionIndex.KeyExtractor<LinkedCardItem> {
    override fun extractKey(item: LinkedCardItem): Int? {
        return if (!adapter.isLoading) null
        else if (item.card.isConfirmed()) R.string.linked_cards_section_confirmed_cards
        else R.string.linked_cards_section_unconfirmed_cards
    }
}
