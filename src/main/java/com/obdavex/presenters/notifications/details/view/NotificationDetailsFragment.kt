/*
 * Renders a notification's details screen from a ViewState delivered through setPresenter.
 * onCreateView inflates the layout, onViewCreated builds the row list adapter, and renderAll
 * pushes the stored state into the image, texts, amounts, bottom bar and rows. A state can arrive
 * before or after the view exists, so both onViewCreated and setPresenter call renderAll, which
 * does nothing until the view, the adapter and a state are all present. The first state delivered
 * also posts a PostponedTransitionAction through the injected scheduler.
 */
package com.obdavex.presenters.notifications.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import app.res.ViewClickBinder

import app.context.dpToPx
import app.shimmer.gone
import app.shimmer.isVisible
import app.shimmer.setTextSafely
import app.shimmer.setVisible
import app.shimmer.visible
import com.garnodor.wand.recyclerView.SpacingItemDecoration
import app.ui.text.goneIfEmpty

import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.countdown.ActionScheduler
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.presenter.ViewState
import com.garnodor.wand.recyclerView.CellPair
import com.garnodor.wand.recyclerView.CellViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.notification_details_fragment.*

class NotificationDetailsFragment : BaseFragment(), NotificationDetailsContract.View {

    @Inject
    internal lateinit var presenter: NotificationDetailsBasePresenter

    @Inject
    internal lateinit var uiHandler: ActionScheduler

    private lateinit var detailsAdapter: FactoryListAdapter<CellPair>

    // Latest state. It stays null until setPresenter first runs, and setPresenter relies on that
    // to tell the first delivery from later ones.
    private var viewState: ViewState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.notification_details_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here rather than at construction, so renderAll's isInitialized
        // check fails until the list is wired up.
        detailsAdapter = FactoryListAdapter(CellViewHolderFactory(R.layout.notification_details_row))
        rvNotificationDetailsList.layoutManager = LinearLayoutManager(context)
        // Row spacing is given as 16f and converted by dpToPx before being handed to the
        // decoration.
        rvNotificationDetailsList.addItemDecoration(SpacingItemDecoration(requireContext().dpToPx(16f)))
        rvNotificationDetailsList.adapter = detailsAdapter

        // Renders a state that arrived before the view was created. If none has arrived yet, this
        // call does nothing.
        renderAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setPresenter(viewState: ViewState) {
        // Read before the assignment below, because after it the field is never null again.
        val isInitialState = this.viewState == null
        this.viewState = viewState

        renderAll()

        // Posted only once, when the first state arrives
        if (isInitialState) {
            // Posted rather than run inline, so it runs after this call returns and after
            // renderAll has bound the first state.
            uiHandler.post(PostponedTransitionAction(this))
        }
    }

    private fun renderAll() {
        // The synthetic view lookups below need a live view and a wired adapter. A state that
        // arrives too early is kept in viewState and drawn later from onViewCreated.
        if (view == null || !::detailsAdapter.isInitialized) return
        viewState?.let {
            bindImage(it)
            bindTexts(it)
            bindAmounts(it)
            bindBottomAction(it)
            bindDetails(it)
        }
    }


    private fun bindAmounts(state: ViewState) {
        tvNotificationAmountPrimary.apply {
            text = state.primaryAmount.value
            setTextColor(state.primaryAmount.colorStyle.textColor(context))
        }

        // Exactly one secondary label is shown. With bigStyle true the big label gets the value
        // and the regular one is hidden; with false it is the reverse.
        val (active, inactive) = (if (state.secondaryAmount.bigStyle)
            tvNotificationAmountSecondaryBig to tvNotificationAmountSecondary
        else tvNotificationAmountSecondary to tvNotificationAmountSecondaryBig)

        active.apply {
            text = state.secondaryAmount.value
            setTextColor(state.secondaryAmount.colorStyle.textColor(context))
            visible()
        }

        inactive.gone()
    }

    private fun bindBottomAction(state: ViewState) {
        val button = state.button
        if (button != null) {
            bBottomAction.text = getText(button.titleResId)
            // Bound again on every render, so a tap runs the action of the most recent state.
            ViewClickBinder.bind(bBottomAction) { button.action() }
            bBottomAction.visible()
        } else {
            bBottomAction.gone()
        }

        tvNotificationId.text = state.notificationId
        tvNotificationId.goneIfEmpty()

        // The bar is hidden only when neither the button nor the id label ended up visible.
        vNotificationBottomBar.setVisible(bBottomAction.isVisible() || tvNotificationId.isVisible())
    }

    private fun bindDetails(state: ViewState) {
        // Each row becomes a CellPair with isEnabled left at its default of true.
        val items = state.rows.map { it.toCellViewModel() }
        detailsAdapter.setItems(items)
    }

    private fun bindImage(state: ViewState) {
        val icon = state.icon
        ivNotificationImage.setImageDrawable(icon.getDrawable(ivNotificationImage.context))
        if (icon.url == null) {
            // With no URL, clearing drops any Glide load still pending for this view, so an image
            // from an earlier state cannot arrive later.
            Glide.with(ivNotificationImage.context).clear(ivNotificationImage)
        } else {
            val request = Glide.with(ivNotificationImage.context).load(icon.url)
            // Disables Glide's transition when the loaded image is set.
            request.dontAnimate()
            request.into(ivNotificationImage)
        }
    }

    private fun bindTexts(state: ViewState) {
        tvNotificationTitle.setTextSafely(state.title, true)
        tvNotificationSubTitle.setTextSafely(state.subTitle, true)
        tvNotificationDateTime.text = state.dateTime
    }

}
