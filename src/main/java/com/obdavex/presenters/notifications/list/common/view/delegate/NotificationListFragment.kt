/*
 * Base fragment that shows a vertical, endless notification list and carries out the presenter's
 * paging commands. onViewCreated builds a NotificationListAdapter wrapped in an EndlessAdapter;
 * items that arrive before then are kept in notifications and handed over when the adapter is
 * built. Load-state calls arrive as ScrollEdge values and reach the EndlessAdapter as
 * LoadPosition, while adapter state changes come back through EndlessScrollListener to
 * listPresenter. The lateinit factory and formatter must be set before onViewCreated, and
 * listPresenter before the listener first fires.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate

import adapters.library.EndlessAdapter
import adapters.library.LoadPosition
import adapters.library.LoadMoreAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shimmer.Maybe
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationListContract
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView.ScrollEdge

abstract class NotificationListFragment : BaseFragment(),
    NotificationListContract.View<NotificationListItemViewModel> {

    /**
     * Maps the presenter's scroll edges to the adapter library's load positions one to one.
     */
    val NotificationListScrollView.ScrollEdge.adapterEnum
        get() = when (this) {
            ScrollEdge.START -> LoadPosition.START
            ScrollEdge.END -> LoadPosition.END
        }

    /**
     * Inverse of adapterEnum, used by EndlessScrollListener.
     */
    val LoadPosition.scrollEdge
        get() = when (this) {
            LoadPosition.START -> ScrollEdge.START
            LoadPosition.END -> ScrollEdge.END
        }

    lateinit var notificationsListItemViewFactory: ItemViewFactory

    lateinit var dateFormatter: DateFormatter

    lateinit var listPresenter: NotificationListScrollView

    private lateinit var adapter: NotificationListAdapter

    private lateinit var endlessAdapter: EndlessAdapter

    /**
     * List of notifications received before adapter initialization
     */
    private var notifications: List<Maybe<NotificationListItemViewModel>> = emptyList()

    protected fun <T> createEndlessAdapter(
        endEnabled: Boolean
    ): T where T : RecyclerView.Adapter<*>, T : LoadMoreAdapter {

        // Seeds the new adapter with the items buffered by showItems.
        adapter = NotificationListAdapter(notificationsListItemViewFactory, dateFormatter).apply {
            setItems(notifications)
        }

        endlessAdapter = EndlessAdapter(adapter).apply {
            setProgressLayoutId(R.layout.hidden_progress_view)
            setPendingObject(EndlessScrollListener(this@NotificationListFragment, endEnabled))
            // Only END loading follows endEnabled; START loading is always switched off here.
            setLoadListener(LoadPosition.END, endEnabled)
            setLoadListener(LoadPosition.START, false)
            setLoadThreshold(0.2f)
        }

        // The cast is unchecked, so callers must ask for a T that EndlessAdapter actually is.
        @Suppress("UNCHECKED_CAST")
        return endlessAdapter as T
    }

    override fun showItems(notifications: List<Maybe<NotificationListItemViewModel>>) {
        this.notifications = notifications
        // Before the adapter exists the list is only stored; createEndlessAdapter picks it up
        // later.
        if (this::adapter.isInitialized) {
            adapter.setItems(notifications)
        }
    }

    override fun appendItems(notifications: List<Maybe<NotificationListItemViewModel>>) {
        // Reads the adapter without the isInitialized check, so this may only run after
        // onViewCreated.
        adapter.setItems(notifications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = createEndlessAdapter(endEnabled = true)

        // restoreState runs after the adapter is attached, so subclasses restore into a live list.
        restoreState(savedInstanceState)
    }

    protected abstract fun restoreState(savedInstanceState: Bundle?)

    protected abstract val recyclerView: RecyclerView

    override fun setLoadingState(direction: ScrollEdge, loading: Boolean) {
        if (loading) {
            endlessAdapter.setOnMoreListener(direction.adapterEnum)
        } else {
            endlessAdapter.setErrorListener(direction.adapterEnum)
        }
    }

    override fun showLoading(direction: ScrollEdge) {
        endlessAdapter.setDataListener(direction.adapterEnum)
    }

    override fun showLoadError(direction: ScrollEdge, e: Throwable) {
        // handleError is called first, then the adapter is updated for the same edge.
        handleError(e)
        endlessAdapter.setLoadingListener(direction.adapterEnum)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
