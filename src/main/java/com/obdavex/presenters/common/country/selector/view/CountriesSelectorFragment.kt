/*
 * The selector screen: a searchable list of countries with check boxes and a done action. The
 * presenter supplies the countries through setCountries and the ones to tick through
 * showCountries. The search box feeds the adapter's filter, and done hands control back to the
 * presenter. Ticks live in a MultiSelector, which this fragment reads and fills by alpha2 code and
 * which the matching saver keeps across recreation.
 */
package com.obdavex.presenters.common.country.selector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.region.Country
import com.obdavex.presenters.country.createViewModel
import com.obdavex.presenters.common.country.selector.CountriesSelectorContract
import com.obdavex.presenters.common.country.selector.CountriesSelectorPresenterContract
import com.obdavex.utils.view.setOnTextChangeCallback

class CountriesSelectorFragment : BaseFragment(), CountriesSelectorContract.View {

    lateinit var presenter: CountriesSelectorPresenterContract

    private lateinit var countriesAdapter: CountriesAdapter

    @State
    var multiSelector = MultiSelector()

    /**
     * Built from allItems, not the shown rows, so countries hidden by the current search still
     * count as selected.
     */
    override val selectedCountries: List<Country>
        get() = countriesAdapter
            .allItems
            .filter { multiSelector.isSelected(it.country.alpha2) }
            .map { it.country }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.select_countries_menu, menu)

        (menu.findItem(R.id.action_search).actionView as? SearchView)?.apply {
            // Each query passed on by the search box runs the adapter's filter again.
            setOnTextChangeCallback { query -> countriesAdapter.filter.filter(query) }
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                presenter.onDoneClicked()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.country_selector_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvList)

        // The view holders get this same MultiSelector instance, so ticks made in the list are
        // what selectedCountries reads.
        countriesAdapter = CountriesAdapter(CountryItemViewHolderFactory(multiSelector))
        recyclerView.adapter = countriesAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setCountries(countries: List<Country>) {
        val items = countries.map { it.createViewModel(requireContext()) }
        countriesAdapter.setItems(items)
    }

    override fun showCountries(countries: List<Country>) {
        // Adds to the existing selection and does not replace it; nothing is unticked here.
        multiSelector.addKeys(countries.map { it.alpha2 }.toSet())
        countriesAdapter.notifyDataSetChanged()
    }
}
