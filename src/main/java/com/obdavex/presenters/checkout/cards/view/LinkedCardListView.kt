/*
 * Shows the linked cards as a fragment, with delete, add-new and select actions each switched on
 * by a flag in CardListArgs. setArgs builds the adapter and the list, and showCards then receives
 * the view models to display. A delete tap stores the card in cardToDelete, fills in the
 * confirmation text and passes it to dialogRemoveConfirmation. The handler set on that object in
 * onCreate later sends the stored card to presenter.deleteCard. setArgs must run before showCards
 * because the adapter is created there, and presenter must be assigned before setArgs runs.
 */
package com.obdavex.presenters.checkout.cards.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.telvobex.ui.b.c_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.core.FragmentTags
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.cards.args.CardListArgs
import com.obdavex.presenters.checkout.cards.contract.CardListNavigator
import com.obdavex.presenters.checkout.cards.contract.CardListPresenter
import com.obdavex.presenters.checkout.cards.contract.CardListView
import com.obdavex.utils.text.SpannableUtils
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.recycler.DividerDecorationFactory
import com.obdavex.viewmodel.card.CardViewModel
import icepick.State

class LinkedCardListView : BaseFragment(), CardListView {

    @JvmField
    @State var cardToDelete: ExternalCard? = null

    lateinit var presenter: CardListPresenter

    lateinit var navigator: CardListNavigator

    lateinit var analytics: Analytics

    lateinit var decorationFactory: DividerDecorationFactory

    private lateinit var adapter: LinkedCardAdapter

    private lateinit var dialogRemoveConfirmation: c_2

    @BindView(R.id.rv_cards) lateinit var rvCards: RecyclerView
    @BindView(R.id.view_empty) lateinit var viewEmpty: View

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, state: Bundle?): View {
        return inflater.inflate(R.layout.card_list_fragment, group, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogRemoveConfirmation = c_2(fragmentManager, FragmentTags.tagFor(this))
                .a(getText(R.string.delete))
                .b(true)
                .d(getString(android.R.string.cancel))
                .a(getText(R.string.delete)) { _, _ ->
                    analytics.events().deleteCardConfirmed()
                    // This relies on onDeleteCard having stored a card first; if cardToDelete is
                    // still null, !! throws.
                    presenter.deleteCard(cardToDelete!!)
                }
    }

    override fun setArgs(args: CardListArgs) {
        // A disabled flag puts null in place of the method reference, so that action has no
        // callback.
        val callbacks = LinkedCardCallbacks(onDelete = if (args.deleteEnabled) ::onDeleteCard else null,
                onAddNewCard = if (args.addNewEnabled) presenter::onAddNewCard else null,
                onCardSelected = if (args.selectEnabled) presenter::onCardSelected else null)

        adapter = LinkedCardAdapter(callbacks)
        rvCards.layoutManager = LinearLayoutManager(context)
        rvCards.adapter = adapter
        rvCards.addItemDecoration(decorationFactory.create(rvCards.context))
    }

    private fun onDeleteCard(card: ExternalCard) {
        analytics.events().deleteCardClicked()
        cardToDelete = card
        // context!! throws if the fragment is detached; the view model is built only to get the
        // card's display title.
        val cardModel = CardViewModel(card, context!!)
        // Replaces the "@" placeholder with the card title
        val str = SpannableUtils.format(getText(R.string.are_you_sure_you_want_to_delete_external_card), "@",
                cardModel.title)
        dialogRemoveConfirmation.b(str)
        dialogRemoveConfirmation.d()
    }

    override fun showCards(cards: List<CardViewModel>) {
        // An empty list shows the empty-state view and is still passed to the adapter.
        viewEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        adapter.setItems(cards)
    }

    override fun viewMapping(): ViewMapping {
        return ViewMapping.builder().build()
    }

    /**
     * Missing args or deleteEnabled false fall back to the base listener, so only delete-enabled
     * lists use TrackCardListAction.
     */
    override fun analyticsListener() = if (argsHolder().getArgs<CardListArgs>()?.deleteEnabled == true) {
        TrackCardListAction
    } else super.analyticsListener()
}
