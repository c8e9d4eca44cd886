/*
 * Lets the user pick a plastic or virtual card and a currency, and shows a preview card that
 * follows the choice. The fragment starts in a loading state with a virtual preview. Once
 * bindViewModel supplies a CardTypeViewModel, the toggle group pushes the chosen type into it and
 * a grid lists its currencies. Each emission of the view model's updates stream redraws the
 * preview, the continue text, the grid and the toggle states. The grid's column count is
 * recomputed from a measured sample cell on every global layout and every update. All
 * subscriptions share one CompositeDisposable, which is cleared when the view is destroyed or a
 * new view model is bound.
 */
package com.obdavex.presenters.orderCard.view

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import butterknife.BindView
import com.dd.processbutton.FlatButton
import com.telvobex.ui.b.AlertDialogManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.events.AnalyticsEvent
import com.obdavex.analytics.visitor.AnalyticsListener
import com.obdavex.core.components.emoji.AccountInfoProvider
import com.obdavex.core.errors.ErrorMessage
import com.obdavex.model.accounts.CardType
import com.obdavex.presenters.common.cards.CardTypeHolderFactory
import com.obdavex.presenters.common.cards.CardTypeViewHolder
import com.obdavex.presenters.orderCard.contract.CardTypeContract
import com.obdavex.presenters.orderCard.contract.CardTypePresenter
import com.obdavex.presenters.orderCard.presenter.CardTypeViewModel
import com.obdavex.presenters.orderCard.view.notes.CardNotesHelper
import com.obdavex.utils.errors.ErrorSolver
import com.obdavex.utils.text.SpanUtils
import com.obdavex.utils.view.CompoundButtonsGroup
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.adapters.SectionAdapter
import com.obdavex.utils.view.cards.AccountCardFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class PickCardTypeView : BaseFragment(), CardTypeContract {

    /**
     * These are assigned from outside, before they are read. setupCardView reads cardViewHelper
     * and emojiFactory during onViewCreated, and any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CardTypePresenter
    lateinit var cardViewHelper: AccountCardFactory
    lateinit var errorSolver: ErrorSolver
    lateinit var emojiFactory: AccountInfoProvider
    lateinit var viewNotesHelper: CardNotesHelper

    @BindView(R.id.pb_preLoader) lateinit var pbPreLoader: ProgressBar
    @BindView(R.id.root) lateinit var root: View
    @BindView(R.id.card_frame) lateinit var cardFrame: FrameLayout
    @BindView(R.id.type_radio_group) lateinit var typeRadioGroup: CompoundButtonsGroup
    @BindView(R.id.virtual_card_button) lateinit var virtualCardButton: ToggleButton
    @BindView(R.id.plastic_card_button) lateinit var plasticCardButton: ToggleButton
    @BindView(R.id.rv_card_currencies) lateinit var rvCardCurrencies: RecyclerView
    @BindView(R.id.btn_continue) lateinit var btnContinue: FlatButton
    @BindView(R.id.tv_international) lateinit var tvInternational: TextView

    /**
     * Stays null until bindViewModel runs. While it is null, updateTypeButtons and
     * updateButtonEnabled leave the buttons unchanged. The field lives on the fragment, so it
     * survives view recreation.
     */
    private var viewModel: CardTypeViewModel? = null
    private lateinit var errorDialog: AlertDialogManager
    private lateinit var cardsAdapter: SectionAdapter<String>
    private lateinit var cardView: CardContainerView
    /**
     * clear() disposes the held subscriptions but keeps the container usable, so later binds can
     * add to it again.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Derived only from the toggle states: when the plastic toggle is not checked, including when
     * neither toggle is checked, the result is VIRTUAL.
     */
    private val selectedType: CardType
        get() {
            return if (plasticCardButton.isChecked) CardType.PLASTIC else CardType.VIRTUAL
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance. The retry handler reads presenter only when it runs,
        // so presenter may be assigned after onCreate.
        errorDialog = AlertDialogManager(baseActivity as FragmentActivity, "choose-currency-error-dialog")
            .a(getText(R.string.error))
            .a(getText(R.string.retry)) { dialog, which -> presenter.retry() }
            .b(getText(R.string.close)) { dialog, which -> android.support.v4.app.a_2.b(baseActivity as Activity) }
            .b { baseActivity.finish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_card_card_picker_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar stays up until showContent is called.
        showLoading()
        setupCardView()
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.setTitle(R.string.title_activity_order_card)
    }

    fun setupCardView() {
        val international = SpanUtils.withEmoji(tvInternational.text, emojiFactory.internationalEmoji().text())
        tvInternational.text = international

        btnContinue.setOnClickListener { presenter.onContinueClicked() }
        val cardView = cardViewHelper.inflateFor(cardFrame.context, cardFrame)
        this.cardView = CardContainerView(cardView, cardViewHelper)

        cardFrame.addView(this.cardView.view())
        // Until a view model is bound, the preview shows a virtual card with no currency.
        this.cardView.bind(isVirtual = true)

        // On first creation this does nothing because viewModel is still null. After the view is
        // recreated, it reapplies the retained view model to the new buttons.
        updateTypeButtons()
    }

    override fun bindViewModel(viewModel: CardTypeViewModel) {
        this.viewModel = viewModel
        // Disposes the update subscriptions from an earlier bind so that a previous view model no
        // longer drives these views.
        subscriptions.clear()

        // The checked id is ignored; the type is read back from the toggles through selectedType.
        typeRadioGroup.setOnCheckedChangeListener { group, checkedId -> viewModel.selectCardType(selectedType) }

        val factory = CardTypeHolderFactory(viewModel)
        cardsAdapter = SectionAdapter(factory)
        cardsAdapter.setItems(viewModel.currencies())

        // Called after clear(), so the span-count subscription it adds belongs to this bind.
        val layoutManager = createLayoutManager(factory, viewModel)
        rvCardCurrencies.layoutManager = layoutManager
        rvCardCurrencies.adapter = cardsAdapter

        // On each emission the preview, the button text and the grid are redrawn, and then the
        // toggle enabling and checked state are synced.
        subscriptions.add(viewModel.updates().subscribe {
            cardView.bind(viewModel.selectedCurrency(), !viewModel.isPlastic())
            btnContinue.text = getText(viewModel.continueTextRes())
            cardsAdapter.notifyDataSetChanged()
            updateTypeButtons()
        })

        // Syncs the views right away rather than waiting for the first emission.
        updateTypeButtons()
        cardView.bind(viewModel.selectedCurrency(), !viewModel.isPlastic())
    }

    private fun createLayoutManager(factory: CardTypeHolderFactory, viewModel: CardTypeViewModel): GridLayoutManager {
        val context = context!!
        val layoutManager = GridLayoutManager(context, 3)

        // Measure a sample item to find out how many columns fit into the list
        val inflater = LayoutInflater.from(rvCardCurrencies.context)
        // A throwaway holder from the same factory is used, so it is measured with the grid's real
        // item layout.
        val viewHolder = factory.create(inflater, null) as CardTypeViewHolder
        // The holder is bound with a sample label before measuring, so the measured width includes
        // its text.
        viewHolder.bind("WWW")
        // UNSPECIFIED in both directions lets the item report its natural size, unconstrained by
        // the list.
        viewHolder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val minItemWidth = viewHolder.itemView.measuredWidth
        // The same updater is driven by layout passes and by view model updates. Width changes and
        // changes to the currency count both resize the grid.
        val spanCountUpdater = SpanCountUpdater(layoutManager, viewModel, minItemWidth)
        rvCardCurrencies.viewTreeObserver.addOnGlobalLayoutListener(SpanCountLayoutListener(spanCountUpdater))
        subscriptions.add(viewModel.updates().subscribe(ViewModelSubscriber(spanCountUpdater)))
        return layoutManager
    }

    private inner class SpanCountUpdater internal constructor(private val layoutManager: GridLayoutManager, private val viewModel: CardTypeViewModel, private val itemWidth: Int) : () -> Unit {

        internal fun updateSpanCount() {
            // Example: a width of 1000 and an itemWidth of 300 give 3 columns. With 2 currencies
            // the span becomes min(2, 3) = 2, and with 0 currencies the outer max keeps it at 1.
            val availableWidth = rvCardCurrencies.width
            // Before the first layout, the width is 0, which still yields one column.
            val maxColumnsCount = Math.max(1, availableWidth / itemWidth)
            val spanCount = Math.max(1, Math.min(viewModel.currencies().size, maxColumnsCount))
            layoutManager.spanCount = spanCount
        }

        override fun invoke() {
            updateSpanCount()
        }
    }

    override fun createAnalyticsVisitor(): AnalyticsListener {
        return AnalyticsTracker
    }

    /**
     * Without a view model the button keeps its current enabled state.
     */
    private fun updateButtonEnabled(button: ToggleButton, cardType: CardType): CardTypeViewModel? {
        val viewModel = this.viewModel
        if (viewModel != null) {
            button.isEnabled = viewModel.isAvailable(cardType)
        }
        return viewModel
    }

    private fun updateTypeButtons() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // Notes are applied before the enabled state is set, and they are applied on every
            // update, not only once.
            viewNotesHelper.applyPlasticNote(plasticCardButton, true)
            viewNotesHelper.applyVirtualNote(virtualCardButton, true)

            updateButtonEnabled(plasticCardButton, CardType.PLASTIC)
            updateButtonEnabled(virtualCardButton, CardType.VIRTUAL)

            // The toggle to check follows the view model's plastic flag, not the current UI state.
            val checkedButton = if (viewModel.isPlastic()) plasticCardButton else virtualCardButton
            checkEnabledButton(typeRadioGroup, checkedButton)
        }
    }

    /**
     * If the target button is disabled, nothing is checked and the group keeps its previous
     * selection.
     */
    private fun checkEnabledButton(group: CompoundButtonsGroup, button: CompoundButton) {
        if (button.isEnabled) {
            button.isChecked = true
            group.check(button.id)
        }
    }

    override fun onAccountsError() {
        handleError(ErrorMessage(resources.getString(R.string.error_retrieve_available_accounts)))
    }

    private fun handleError(error: Any) {
        // The solver gets the first chance to handle the error, with the prebuilt dialog. Only
        // when it returns false does the base fragment's showError run.
        val errorProceed = errorSolver.solve(error, baseActivity as Activity, errorDialog)
        if (!errorProceed) {
            super.showError(error)
        }
    }

    override fun createViewMapping(): ViewMapping {
        return ViewMapping.builder()
            .build()
    }

    /**
     * showContent and showLoading are mirror images, so exactly one of the progress bar and the
     * content root is visible.
     */
    override fun showContent() {
        pbPreLoader.visibility = View.GONE
        root.visibility = View.VISIBLE
    }

    override fun showLoading() {
        pbPreLoader.visibility = View.VISIBLE
        root.visibility = View.GONE
    }

    /**
     * Runs on every global layout of the tree, so span recomputation repeats whenever anything in
     * the window lays out.
     */
    private class SpanCountLayoutListener constructor(private val updater: SpanCountUpdater) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            updater.invoke()
        }
    }

    /**
     * Adapts the updater to an RxJava Consumer so it can subscribe to the Unit update stream.
     */
    private class ViewModelSubscriber internal constructor(private val updater: SpanCountUpdater) : Consumer<Unit> {

        override fun accept(unit: Unit) {
            updater.invoke()
        }
    }

    /**
     * A stateless singleton that sends each event directly as it arrives.
     */
    private object AnalyticsTracker : AnalyticsListener {

        override fun onEvent(event: AnalyticsEvent) {
            event.send()
        }
    }
}
