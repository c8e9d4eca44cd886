/*
 * Shows the list of card currencies and sends the user's pick back to the presenter. The presenter
 * pushes currencies in through showCurrencies, which fills the adapter. A tap on a row goes back
 * out through presenter.selectCurrency. While progress runs, the list root is hidden behind a
 * preloader.
 */
package com.obdavex.presenters.orderCard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.orderCard.CardTypeActions
import com.obdavex.presenters.orderCard.CardTypeContract
import com.garnodor.wand.recyclerView.FactoryListAdapter

class CardCurrencyFragment : BaseFragment(), CardTypeContract.View {

    /**
     * This is assigned from outside the fragment. The row click lambda reads it only when a tap
     * happens, so it must be set before the first tap rather than before the view is created.
     */
    lateinit var presenter: CardTypeActions

    private lateinit var currencyAdapter: FactoryListAdapter<Currency>

    /**
     * currencyAdapter is created in onViewCreated. Calling this before the view exists throws
     * UninitializedPropertyAccessException.
     */
    override fun showCurrencies(cards: List<Currency>) {
        currencyAdapter.setItems(cards)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.order_card_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_card_card_picker_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // show displays the preloader and hides the content root. hide reverses that once
        // progress ends.
        setProgressHandler(
            show = { requireView().findViewById<ProgressBar>(ViewIds.pbPreLoader).visible();requireView().findViewById<ConstraintLayout>(ViewIds.root).gone() },
            hide = { requireView().findViewById<ProgressBar>(ViewIds.pbPreLoader).gone();requireView().findViewById<ConstraintLayout>(ViewIds.root).visible() }
        )

        // The lambda captures the fragment rather than the current presenter value, so reassigning
        // presenter later still takes effect for taps.
        currencyAdapter = FactoryListAdapter(CurrencyViewHolderFactory { presenter.selectCurrency(it) })

        // The layout manager is set first. The adapter is then attached to the same RecyclerView,
        // looked up again by id inside let.
        requireView().findViewById<RecyclerView>(ViewIds.rvCardCurrency).apply {
            layoutManager = LinearLayoutManager(context)
        }.let {
            requireView().findViewById<RecyclerView>(ViewIds.rvCardCurrency).adapter = currencyAdapter
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
