/*
 * Base fragment for a horizontal, paged notification list. onViewCreated sets up the RecyclerView
 * and builds the adapter chain: NotificationCardAdapter inside a MergeAdapter, after one
 * placeholder cell, wrapped in an EndlessAdapter. The presenter drives it through the contract
 * methods. showItems and appendItems replace the card list, and the loading methods switch the
 * EndlessAdapter's listener for one edge. ScrollDirectionListener sends edge events back to
 * listPresenter.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import adapters.library.BaseCellAdapter
import adapters.library.EndlessAdapter
import adapters.library.LoadMoreAdapter
import adapters.library.LoadPosition
import adapters.library.MergeAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.context.dpToPx
import app.shimmer.Maybe

import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationListContract
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.SpacingItemDecoration

import javax.inject.Inject

abstract class NotificationListFragment : BaseFragment(), NotificationListContract.View<NotificationCardItemViewModel> {

    protected abstract fun getRecyclerView(): RecyclerView

    protected abstract fun restoreState(savedInstanceState: Bundle?)

    @Inject
    lateinit var listPresenter: NotificationListScrollView
        internal set


    /**
     * Adapters
     */
    private lateinit var adapter: BaseCellAdapter<Maybe<NotificationCardItemViewModel>, BaseViewHolder<NotificationCardItemViewModel?>>
    private lateinit var endlessAdapter: EndlessAdapter

    /**
     * Must run after the fragment's view exists, because the placeholder is inflated against view
     * cast to ViewGroup.
     */
    protected open fun <T> createAdapter(animate: Boolean): T
            where T : RecyclerView.Adapter<*>, T : LoadMoreAdapter {
        this.adapter = NotificationCardAdapter(notificationsCardItemViewFactory)
        // Pushes any list that showItems stored before the adapter existed.
        this.adapter.setItems(this.notifications)

        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the view only gets layout params from the parent and is added
        // by the RecyclerView.
        val placeholderHolder = PlaceholderViewHolder(this, inflater.inflate(R.layout.horizontal_list_transaction_notification_card_item, view as ViewGroup, false))

        val endlessAdapter = MergeAdapter().apply {
            addViewHolder(placeholderHolder)
            addAdapter(adapter)
        }.let {
            EndlessAdapter(it)
        }

        endlessAdapter.setProgressLayoutId(R.layout.hidden_progress_view)
        // ScrollDirectionListener turns each onStateChanged edge into a listPresenter.scrollToEdge
        // call.
        endlessAdapter.setPendingObject(ScrollDirectionListener(this, animate))
        // Only the END edge uses the animate flag; START is always registered with false.
        endlessAdapter.setLoadListener(LoadPosition.END, animate)
        endlessAdapter.setLoadListener(LoadPosition.START, false)
        endlessAdapter.setLoadThreshold(0.0f)

        // Kept in a field so the loading-state methods below can reach it later.
        this.endlessAdapter = endlessAdapter

        // The actual object is always an EndlessAdapter, so a caller's T must be a type it really
        // is.
        @Suppress("UNCHECKED_CAST")
        return endlessAdapter as T
    }

    @Inject
    lateinit var viewHelper: DateFormatter

    @Inject
    lateinit var notificationsCardItemViewFactory: NotificationCardViewFactory

    private var notifications: List<Maybe<NotificationCardItemViewModel>> = listOf()

    /**
     * Stores the list and pushes it to the adapter if one exists; otherwise it reaches the
     * adapter when createAdapter next runs.
     */
    override fun showItems(notifications: List<Maybe<NotificationCardItemViewModel>>) {
        this.notifications = notifications
        // The check is needed because the presenter may deliver items before onViewCreated has
        // built the adapter.
        if (this::adapter.isInitialized) {
            this.adapter.setItems(notifications)
        }
    }

    override fun appendItems(notifications: List<Maybe<NotificationCardItemViewModel>>) {
        // Replaces the whole list. With no isInitialized check, calling this before createAdapter
        // throws UninitializedPropertyAccessException.
        this.adapter.setItems(notifications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.apply {
            // Paging slop and a horizontal LinearLayoutManager make the cards scroll sideways,
            // with 16dp spacing from the decoration.
            setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(context!!.dpToPx(16f)))
        }
        // The adapter is attached before restoreState, so a subclass can restore into a populated
        // RecyclerView.
        recyclerView.setAdapter(createAdapter(true))
        restoreState(savedInstanceState)
    }

    private fun toPresenterDirection(direction: LoadPosition): NotificationListScrollView.ScrollEdge {
        return when (direction) {
            LoadPosition.END -> NotificationListScrollView.ScrollEdge.END
            LoadPosition.START -> NotificationListScrollView.ScrollEdge.START
        }
    }


    private fun toEndlessDirection(direction: NotificationListScrollView.ScrollEdge): LoadPosition {
        return when (direction) {
            NotificationListScrollView.ScrollEdge.END -> LoadPosition.END
            NotificationListScrollView.ScrollEdge.START -> LoadPosition.START
        }
    }

    override fun setLoadingState(direction: NotificationListScrollView.ScrollEdge, state: Boolean) {
        when {
            // A true state calls setOnMoreListener for the mapped edge and a false state calls
            // setErrorListener, for example END false becomes setErrorListener(LoadPosition.END).
            state -> endlessAdapter.setOnMoreListener(toEndlessDirection(direction))
            else -> endlessAdapter.setErrorListener(toEndlessDirection(direction))
        }
    }

    override fun showLoading(direction: NotificationListScrollView.ScrollEdge) {
        endlessAdapter.setDataListener(toEndlessDirection(direction))
    }

    override fun showLoadError(direction: NotificationListScrollView.ScrollEdge, e: Throwable) {
        // The error goes to BaseFragment's handler first, then the edge's listener is switched.
        handleError(e)
        endlessAdapter.setLoadingListener(toEndlessDirection(direction))
    }

    companion object {
        /**
         * Gives ScrollDirectionListener access to the private edge mapping.
         */
        fun convertDirection(fragment: NotificationListFragment, direction: LoadPosition): NotificationListScrollView.ScrollEdge {
            return fragment.toPresenterDirection(direction)
        }
    }
}
