/*
 * Displays the user's linked cards and asks for confirmation before removing one, acting as the
 * view for an injected presenter. The presenter drives it: init builds the adapter and list,
 * showCards and setLoading update them, and the two confirmation methods open one shared removal
 * dialog. That dialog's positive button goes to CardDialogClickListener with this fragment. The
 * card awaiting removal is kept in cardToDelete, which is marked @State so it survives recreation.
 * The add-card menu entry's visibility is held in linkNewCardVisible and applied whenever the menu
 * is rebuilt.
 */
package com.obdavex.presenters.checkout.cards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.spans.format
import app.util.getLogTag
import com.evernote.android.state.State
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.checkout.cards.LinkedCardListContract
import com.obdavex.presenters.checkout.cards.LinkedCardListPresenterContract
import com.obdavex.presenters.checkout.cards.LinkedCardListRouter
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import common.ui.dialogs.alert.AlertDialogManager

public class LinkedCardListFragment : BaseFragment(), LinkedCardListContract.View {

    @Inject
    lateinit var presenterBase: LinkedCardListRouter

    @Inject
    lateinit var presenter: LinkedCardListPresenterContract

    @Inject
    lateinit var dateFormatter: DateFormatter
    private lateinit var adapter: CardListAdapter
    /**
     * Read in onCreateOptionsMenu. setLinkNewCardVisible changes it and invalidates the menu so
     * the change appears.
     */
    private var linkNewCardVisible: Boolean = false

    @State
    var cardToDelete: ExternalCard? = null

    private lateinit var dialogRemoveConfirmation: AlertDialogManager

    /**
     * Uses adapter, so init must run first; an earlier call throws because the lateinit is unset.
     */
    override fun setLoading(loading: Boolean) {
        adapter.isLoading = loading
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .build()
    }

    override fun showRemoveConfirmation(card: ExternalCard) {
        val wrapped = LinkedCardItem(card)
        val messageFormat = getText(R.string.remove_linked_card_dialog_message_simple_format)
        // Formats the resource text with the card's title. context!! throws if the fragment is not
        // attached.
        showConfirmationDialog(messageFormat.format("@", wrapped.getTitle(context!!.resources)), card)
    }

    override fun showLimitReachedConfirmation(card: ExternalCard) {
        val wrapped = LinkedCardItem(card)
        val messageFormat = getText(R.string.remove_linked_card_dialog_message_limit_reached_format)
        showConfirmationDialog(messageFormat.format("@", wrapped.getTitle(context!!.resources)), card)
    }

    override fun showCards(cards: List<LinkedCardItem>) {
        // The empty-state text is shown only for an empty list, but the adapter receives the list
        // in both cases.
        val emptyTitle = requireView().findViewById<TextView>(ViewIds.viewEmpty)
        emptyTitle.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        adapter.setItems(cards)
    }

    override fun init(canDelete: Boolean) {
        // Passing null when deletion is not allowed makes each holder remove its action icon.
        val editor = if (canDelete) presenter::onDeleteCard else null
        val clickListener = CardClickFunctionReference(presenter)
        val factory = CardViewHolderFactory(editor, clickListener, dateFormatter)
        adapter = CardListAdapter(factory)
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvCards)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance and reused for both confirmation messages. Only the
        // message changes on each show.
        dialogRemoveConfirmation = AlertDialogManager(fragmentManager, getLogTag(this))
                .setTitle(getText(R.string.remove_linked_card_dialog_title))
                .setCancelable(true)
                .setNegativeButton(getString(R.string.remove_linked_card_dialog_button_negative))
                .setPositiveButton(
                        getText(R.string.remove_linked_card_dialog_button_positive),
                        CardDialogClickListener(this))
        this.setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.linked_cards_list_menu, menu)
        val item = menu.findItem(R.id.menu_link_new_card)
        if (item != null) {
            item.isVisible = linkNewCardVisible
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Only the add-card item is handled here; every other item returns the base class result.
        var handled = true
        when (item.itemId) {
            R.id.menu_link_new_card -> presenter.onAddCardClicked()
            else -> handled = super.onOptionsItemSelectedSafe(item)
        }
        return handled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.linked_card_list_fragment, container, false)
    }

    override fun setLinkNewCardVisible(visible: Boolean) {
        linkNewCardVisible = visible
        activity?.invalidateOptionsMenu()
    }

    private fun showConfirmationDialog(message: CharSequence, card: ExternalCard) {
        // Stored before the dialog opens, so the card is known when the dialog is answered, even
        // after recreation.
        cardToDelete = card
        dialogRemoveConfirmation.setMessage(message)
        dialogRemoveConfirmation.show()
    }
}
