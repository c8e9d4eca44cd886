/*
 * Fragment for picking a coin, with a decorated RecyclerView fed by a section adapter and a search
 * action in the menu. Search text goes to presenter.filterCoins and a tapped row goes to
 * presenter.onCoinSelected, while the presenter sends lists back through showCoins. The adapter is
 * lateinit and set in setupList, so showCoins throws if it is called before onViewCreated.
 */
package com.obdavex.presenters.topup.shapeshift.view

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.presenters.topup.crypto.model.CryptoCoin
import com.obdavex.presenters.topup.shapeshift.TopUpPickCryptoContract
import com.obdavex.utils.callbacks.ValueCallback
import com.obdavex.utils.view.SearchViews
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.adapter.SectionAdapter
import javax.inject.Inject

class TopUpPickCryptoView : BaseFragment(), TopUpPickCryptoContract.View {

    @Inject
    lateinit var presenter: TopUpPickCryptoContract.Presenter
    private lateinit var decorationFactory: DecorationFactory
    private lateinit var adapter: SectionAdapter<CryptoCoin>
    private lateinit var searchView: SearchView
    @BindView
    lateinit var listCoins: RecyclerView

    /**
     * Passed to CoinItemFactory below; it only forwards the picked coin to the presenter.
     */
    private val coinClickListener = object : ValueCallback<CryptoCoin> {
        override fun onValue(value: CryptoCoin) {
            presenter.onCoinSelected(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.full_screen_recyclerview_preconfigured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.action_search)
        // onPrepareOptionsMenu can run more than once, so the listener is attached anew to
        // whichever SearchView the menu holds now.
        searchView = searchItem.actionView as SearchView
        SearchViews.setOnQueryChange(searchView, object : ValueCallback<String> {
            override fun onValue(value: String) {
                presenter.filterCoins(value)
            }
        })
    }

    fun setupList(savedInstanceState: Bundle?) {
        // context!! throws if the fragment is detached; here it runs from onViewCreated, while
        // attached. savedInstanceState is not read.
        decorationFactory = CoinDecorationFactory(context!!)
        val itemFactory = CoinItemFactory(R.layout.top_up_pick_crypto_item, coinClickListener)
        adapter = SectionAdapter(itemFactory)
        listCoins.addItemDecoration(decorationFactory.create())
        listCoins.adapter = adapter
    }

    override fun showCoins(coins: List<CryptoCoin>) {
        // Replaces the adapter's rows with the given list, whether full or filtered.
        adapter.setItems(coins)
    }

    /**
     * This fragment reports no analytics screen and uses an empty view mapping.
     */
    override fun getAnalyticsScreen(): Analytics.AnalyticsListener? = null

    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
            .build()

}
