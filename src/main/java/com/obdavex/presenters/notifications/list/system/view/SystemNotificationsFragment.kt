/*
 * Shows system notifications through the shared notification list fragment, supplying its layout,
 * its RecyclerView and the switch between the list and the empty message. Views are looked up in
 * the inflated view on each call, so these methods only work while the fragment has a view. The
 * presenter arrives by field injection.
 */
package com.obdavex.presenters.notifications.list.system.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment
import com.obdavex.presenters.notifications.list.system.SystemNotificationsContract
import com.obdavex.presenters.notifications.list.system.SystemNotificationsPresenterContract
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import app.shimmer.gone
import app.shimmer.visible

class SystemNotificationsFragment : NotificationListFragment(), SystemNotificationsContract.View {

    @Inject
    lateinit var presenter: SystemNotificationsPresenterContract

    /**
     * The mapping is empty because the views are found by id instead.
     */
    override fun getViewMapping(): ViewMapping =
        ViewMapping.builder().build()

    override val recyclerView: RecyclerView
        get() = requireView().findViewById(ViewIds.recyclerView)

    /**
     * Hides both the empty message and the list, so neither is shown until showEmptyState or
     * hideEmptyState picks one.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        val viewEmpty = requireView().findViewById<TextView>(ViewIds.viewEmpty)
        viewEmpty.gone()
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.gone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.system_notifications_fragment, container, false)

    override fun showEmptyState() {
        val viewEmpty = requireView().findViewById<TextView>(ViewIds.viewEmpty)
        viewEmpty.visible()
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.gone()
    }

    /**
     * After either of these calls, exactly one of the two views is visible.
     */
    override fun hideEmptyState() {
        val viewEmpty = requireView().findViewById<TextView>(ViewIds.viewEmpty)
        viewEmpty.gone()
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.visible()
    }
}
