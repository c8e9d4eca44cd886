/*
 * Feeds linked cards to a sectioned list. Items arrive through setItems, are sorted by
 * CardComparator, and are grouped by keys from SectionTitleProvider, which reads this adapter's
 * isLoading flag. When headers bind, Int section keys are resolved as string resources. Every row
 * shares one view type and uses holders built by the injected factory.
 */
package com.obdavex.presenters.checkout.cards.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.presenters.cards.common.LinkedCardItem
import adapters.library.SectionIndex
import adapters.library.SectionedAdapter
import adapters.library.util.ItemIds

internal class CardListAdapter(private val itemFactory: CardViewHolderFactory) : SectionedAdapter<LinkedCardItem, CardViewHolder>() {

    /**
     * Changing the flag redraws the whole list, because SectionTitleProvider returns section keys
     * only while it is true. Assigning the current value again does nothing.
     */
    var isLoading = true
        set(loading) {
            if (field != loading) {
                field = loading
                notifyDataSetChanged()
            }
        }

    private var comparator: Comparator<LinkedCardItem>? = null

    init {
        val extractor = SectionTitleProvider(this)
        setSectionIndex(SectionIndex(extractor, this))
        setComparator(CardComparator.instance)
        setHeaderLayoutId(R.layout.wand_header_one_line)
    }

    private fun setComparator(comparator: Comparator<LinkedCardItem>) {
        this.comparator = comparator
    }

    // Items are kept in the comparator's order, so the sections come out grouped.
    override fun setItems(newItems: Collection<LinkedCardItem>, animate: Boolean) {
        super.setItems(comparator?.let { newItems.sortedWith(it) } ?: newItems, animate)
    }

    override fun getItemId(item: LinkedCardItem): Long {
        return ItemIds.getId(item)
    }

    override fun getItemViewType(item: LinkedCardItem): Int {
        return 0
    }

    override fun bindItemViewHolder(viewHolder: CardViewHolder, item: LinkedCardItem, sectionPosition: Int) {
        viewHolder.bindItem(getItem(sectionPosition))
    }

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, itemType: Int): CardViewHolder {
        return itemFactory.createViewHolder(inflater, parent)
    }

    override fun bindSectionHeader(viewHolder: SectionedAdapter.SectionHeaderViewHolder, sectionKey: Any?, sectionPosition: Int) {
        // An Int key is treated as a string resource id and replaced by its text. Any other key,
        // including null, goes to the base header unchanged.
        val sectionTitle = (sectionKey as? Int)?.let { sectionIndexTitleId ->
            return@let viewHolder.itemView.context.getText(sectionIndexTitleId)
        } ?: sectionKey
        super.bindSectionHeader(viewHolder, sectionTitle, sectionPosition)
    }
}
