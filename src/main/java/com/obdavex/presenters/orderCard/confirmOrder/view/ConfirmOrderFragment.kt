/*
 * Shows the order confirmation screen: a titled layout with a confirm button and a vertical list
 * of title/subtitle rows. Clicks on the confirm button go to the injected presenter's submitOrder.
 * The presenter sends rows back through showSummary, which replaces the list adapter's items. The
 * adapter is created in onViewCreated, so showSummary works only after that point.
 */
package com.obdavex.presenters.orderCard.confirmOrder.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.bind
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderContract
import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderPresenter
import com.obdavex.presenters.orderCard.confirmOrder.info.InfoItem
import com.obdavex.presenters.orderCard.confirmOrder.view.viewholder.InfoItemViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter
import javax.inject.Inject

class ConfirmOrderFragment : BaseFragment(), ConfirmOrderContract.View {
    /**
     * Must be injected before the confirm button's handler first runs, or reading this lateinit
     * property throws.
     */
    @Inject
    lateinit var presenter: ConfirmOrderPresenter

    // *************************************************
    // UI
    // *************************************************

    lateinit var infoAdapter: FactoryListAdapter<InfoItem>

    // *************************************************
    // LC
    // *************************************************

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.order_card_confirm_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity.setTitle(R.string.order_card_confirmation_title)

        // requireView works here because onCreateView has already returned the inflated layout.
        requireView()
            .findViewById<Button>(ViewIds.btnConfirm)
            .bind {
                presenter.submitOrder()
            }

        val rvInfo = requireView().findViewById<RecyclerView>(ViewIds.rvInfo)

        // Every row is built by InfoItemViewHolderFactory, so each item appears as a two-line
        // details cell.
        infoAdapter = FactoryListAdapter(InfoItemViewHolderFactory())

        rvInfo.adapter = infoAdapter
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them
        // vertically.
        rvInfo.layoutManager = LinearLayoutManager(rvInfo.context)
    }

    /**
     * Replaces the shown rows with items; a call before onViewCreated throws
     * UninitializedPropertyAccessException because infoAdapter is not yet set.
     */
    override fun showSummary(items: List<InfoItem>) {
        infoAdapter.setItems(items)
    }

}
