/*
 * A RecyclerView adapter that keeps two views of the country list: every item keyed by
 * countryName, and the subset now shown. setItems fills both, the filter replaces only the shown
 * subset, and binding reads positions from that subset. Binding also passes a section letter
 * whenever the first character of displayName differs from the row above.
 */
package com.obdavex.presenters.common.country.selector.view

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.garnodor.wand.recyclerView.FactoryListAdapter
import com.obdavex.presenters.country.CountryViewModel

class CountriesAdapter(
    itemFactory: CountryItemViewHolderFactory
) : FactoryListAdapter<CountryViewModel>(itemFactory), Filterable {

    /**
     * Insertion-ordered, so allItems and an empty filter keep the order given to setItems; items
     * that share a countryName keep only the last one.
     */
    internal val itemsByName: MutableMap<String, CountryViewModel> = LinkedHashMap()

    /**
     * Item counts and positions come from this list, not from itemsByName.
     */
    internal var visibleItems: List<CountryViewModel> = ArrayList()

    val allItems: Collection<CountryViewModel>
        get() = itemsByName.values

    override fun getItemCount(): Int = visibleItems.size

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemViewType(item: CountryViewModel): Int = 0

    override fun getItem(position: Int): CountryViewModel = visibleItems[position]

    /**
     * Returns the first character only where a run starts. For Albania, Algeria, Belgium,
     * positions 0 and 2 get 'A' and 'B' and position 1 gets null. An empty name gives null.
     */
    private fun getSectionLetter(position: Int): Char? =
        if (position == 0) {
            getItem(position).displayName.firstOrNull()
        } else {
            val upperChar = getItem(position - 1).displayName.firstOrNull()
            val currentChar = getItem(position).displayName.firstOrNull().let {
                if (it == upperChar) {
                    null
                } else {
                    it
                }
            }

            currentChar
        }

    override fun setItems(newItems: Collection<CountryViewModel>) {
        itemsByName.clear()
        newItems.forEach { itemsByName[it.countryName] = it }
        // A new item set shows everything again and drops any earlier filtering.
        visibleItems = newItems.toList()
        notifyDataSetChanged()
    }

    override fun setItems(newItems: Collection<CountryViewModel>, animate: Boolean) {
        @Suppress("NotifyDataSetChanged")
        setItems(newItems)
    }

    override fun addItems(items: Collection<CountryViewModel>) {}

    override fun addItems(items: Collection<CountryViewModel>, animate: Boolean) {}

    fun addItem(item: CountryViewModel) {}

    override fun getFilter(): Filter = CountriesFilter(this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryItemViewHolder).bind(getItem(position), getSectionLetter(position))
    }

}
