/*
 * Shows the list of all transaction notifications, with the row mechanics in
 * NotificationListFragment and the presenter driving this view through the contract callbacks. The
 * layout holds a list and an empty-state view, and the callbacks below always keep at most one of
 * them visible.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.R
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContract
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContractPresenter
import com.obdavex.utils.view.ViewMapping

class AllTransactionsFragment : NotificationListFragment(), AllTransactionNotificationsContract.View {

    /**
     * Looked up on each access through requireView, so reading it before the view is created or
     * after it is destroyed throws.
     */
    override val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView)

    lateinit var presenter: AllTransactionNotificationsContractPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.all_transaction_notifications_fragment, container, false)
    }

    /**
     * Both views start hidden so nothing shows until the presenter calls showEmptyState or
     * hideEmptyState.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.viewEmpty).gone()
        requireView().findViewById<View>(R.id.recyclerView).gone()
    }

    override fun showEmptyState() {
        requireView().findViewById<View>(R.id.viewEmpty).visible()
        requireView().findViewById<View>(R.id.recyclerView).gone()
    }

    override fun hideEmptyState() {
        requireView().findViewById<View>(R.id.viewEmpty).gone()
        requireView().findViewById<View>(R.id.recyclerView).visible()
    }

    /**
     * Builds a mapping with nothing registered.
     */
    override fun getViewMapping(): ViewMapping =
        ViewMapping.builder().build()
}
