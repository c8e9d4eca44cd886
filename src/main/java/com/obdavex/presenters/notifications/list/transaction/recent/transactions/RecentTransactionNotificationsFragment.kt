/*
 * Shows recent transaction notifications as a horizontal card list, reusing
 * NotificationListFragment's list handling on the layout's recyclerView. restoreState starts with
 * both the empty view and the list hidden and attaches a snap helper, and showEmptyState or
 * hideEmptyState then decides which of the two is shown. Taps on actionAllActivities ask the
 * presenter to refresh the cards, and onDestroyView detaches the snap helper before the base
 * teardown runs.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.library.LoadMoreAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewClickBinder
import app.shimmer.gone
import app.shimmer.invisible
import app.shimmer.visible
import com.obdavex.R
import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationListFragment
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionNotificationsContract
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionPresenterContract
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.recyclerView.WandSnapHelper
import kotlinx.android.synthetic.main.recent_transaction_notifications_fragment.*

class RecentTransactionNotificationsFragment :
        NotificationListFragment(), RecentTransactionNotificationsContract.View {

    // Read only inside the click lambdas set up in restoreState, so it must be assigned before the
    // user taps actionAllActivities, or the lateinit access throws.
    lateinit var presenter: RecentTransactionPresenterContract

    // A builder with no entries, so this fragment adds no view mappings.
    override fun getViewMapping(): ViewMapping =
        ViewMapping.builder().build()

    override fun getRecyclerView(): RecyclerView =
            recyclerView

    // The recent cards list is always created without infinite scrolling.
    override fun <T> createAdapter(infiniteScrolling: Boolean): T where T : RecyclerView.Adapter<*>, T : LoadMoreAdapter {
        return super.createAdapter(false)
    }

    // Kept as a field so onDestroyView can detach the same instance, and a recreated view gets it
    // attached again in restoreState.
    private val itemDecoration = WandSnapHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.recent_transaction_notifications_fragment, container, false)

    override fun restoreState(savedInstanceState: Bundle?) {
        viewEmpty.gone()

        // The list stays hidden until hideEmptyState shows it, so it is not visible before the
        // presenter chooses between data and the empty state.
        recyclerView.invisible()
        itemDecoration.attachToRecyclerView(recyclerView)
        // Both the action-click listener and ViewClickBinder send taps on actionAllActivities to
        // presenter.refreshCards().
        actionAllActivities.setOnActionClick { presenter.refreshCards() }
        ViewClickBinder.bind(actionAllActivities){presenter.refreshCards() }
    }

    override fun showEmptyState() {
        viewEmpty.visible()
        recyclerView.invisible()
    }

    override fun hideEmptyState() {
        viewEmpty.gone()
        recyclerView.visible()
    }

    override fun onDestroyView() {
        // Passing null releases the helper from the view being destroyed, so the field is not
        // still bound to it when a new view is created.
        itemDecoration.attachToRecyclerView(null)
        super.onDestroyView()
    }
}
