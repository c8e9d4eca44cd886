/*
 * Shows card items as bottom-sheet rows in a RecyclerView and forwards the order-card menu action
 * to the presenter. Data flows in through showCards, which hands the items straight to the
 * adapter. setLoading stores a flag and asks the activity to rebuild its options menu, so
 * onCreateOptionsMenu reads the new value and inflates the order menu or leaves it out.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListContract
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListPresenter
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter
import kotlinx.android.synthetic.main.card_list_fragment.rvCards

class CardListFragment : BaseFragment(), CardListContract.View {
    /**
     * Not assigned here. It must be set before the order menu item is selected, or the lateinit
     * access throws.
     */
    lateinit var presenter: CardListPresenter

    /**
     * Starts false, so the order menu stays hidden until setLoading(true) is called.
     */
    private var showOrderMenu: Boolean = false
    private lateinit var cardAdapter: FactoryListAdapter<BottomSheetItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.card_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opts into options-menu callbacks; without this call, onCreateOptionsMenu would never
        // run.
        setHasOptionsMenu(true)
        // Assigned only here, so showCards must not be called before onViewCreated, or the
        // lateinit adapter throws.
        cardAdapter = FactoryListAdapter(BottomSheetViewHolderFactory())
        rvCards.run {
            adapter = cardAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (showOrderMenu) inflater.inflate(R.menu.order_card_menu, menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_order_card -> {
                presenter.onNewCardClick()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun showCards(cards: List<BottomSheetItem>) {
        cardAdapter.setItems(cards)
    }

    // Controls whether the order-card menu item is shown
    override fun setLoading(show: Boolean) {
        showOrderMenu = show
        activity?.invalidateOptionsMenu()
    }
}
