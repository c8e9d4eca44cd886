/*
 * Narrows the adapter's shown list to countries whose displayName starts with the typed text,
 * ignoring case; a null or empty query brings back all items in stored order. performFiltering
 * builds the list, and publishResults swaps it into the adapter and redraws.
 */
package com.obdavex.presenters.common.country.selector.view

import android.widget.Filter
import com.obdavex.presenters.country.CountryViewModel

class CountriesFilter(
    private val adapter: CountriesAdapter
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        val filtered = if (constraint.isNullOrEmpty()) {
            adapter.itemsByName.values.toMutableList()
        } else {
            adapter.itemsByName
                .filter { it.value.displayName.toLowerCase().startsWith(constraint.toString().toLowerCase()) }
                .map { it.value }
        }

        return Filter.FilterResults().apply { values = filtered }
    }

    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
        results?.let {
            @Suppress("UNCHECKED_CAST")
            adapter.visibleItems = results.values as ArrayList<CountryViewModel>
        }

        adapter.notifyDataSetChanged()
    }

}
