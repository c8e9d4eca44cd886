/*
 * Presents a notification list that grows from pages loaded at either scroll edge, plus a
 * "changes" stream anchored at the last known item. Every loaded chunk goes into one subject. A
 * scan merges the chunks by id, sorts them, caches them, drops hidden class types and pushes the
 * result to the view. Per-edge observers count the items in each page to detect the end of the
 * data. Each page they receive also triggers loadNextPage, which re-subscribes the changes stream
 * only when the window has moved. onAttach must run before onBind or scrollToEdge, because it
 * builds the lateinit observers these use.
 */
package com.obdavex.presenters.accounts.changes

import app.shimmer.Maybe
import app.common.util.optional.Optional
import app.common.util.optional.ifPresent
import app.common.util.optional.orElse
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.DelegatingPresenterObserver
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.NotificationClassType
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModelFactory
import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView
import com.obdavex.presenters.notifications.list.common.view.NotificationListContract
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView.ScrollEdge
import com.obdavex.presenters.notifications.list.common.view.NotificationsDataSource
import com.obdavex.utils.AppLogger
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NotificationListPresenter(
        private val interactor: NotificationsDataSource,
        private val router: NotificationDetailsView,
        private val initialLoadingCallbackOptional: Optional<InitialLoadingCallback>,
        /** Max count of Items loaded for one Presenter per one page. */
        private val pageSize: Optional<Int>,
        private val notificationItemViewModelFactory: NotificationItemViewModelFactory<out NotificationItemViewModel>
) : BasePresenterImpl<NotificationListContract.View<NotificationItemViewModel>>(), NotificationListScrollView {

    companion object {
        private val TAG = NotificationListPresenter::class.java.simpleName
        private val HIDDEN_CLASS_TYPES = hashSetOf( // notifications that will be hidden from the list
                NotificationClassType.USER_REGISTRATION_NOTIFICATION,
                NotificationClassType.UNKNOWN
        )
    }

    private lateinit var notificationsObserverStart: DirectionalObserver
    private lateinit var notificationsObserverEnd: DirectionalObserver
    private lateinit var accountMapObserver: TagObserver<AccountsMap>
    private lateinit var notificationsChangesObserver: TagObserver<List<Notification>>

    /**
     * Each load result from either edge, or from the changes stream, enters here and is merged by
     * the scan in init.
     */
    private val notificationsSubject: Subject<List<Notification>> = PublishSubject.create()

    private val defaultPageSize: Int

    /**
     * The size of -1 can never equal a real list size, so the first loadNextPage call always
     * subscribes.
     */
    private var changesWindow: ChangesWindow = ChangesWindow(null, -1)

    private var accountsMap = AccountsMap()

    private var notifications: List<Notification> = emptyList() // all notifications in current timeframe

    private var displayedNotifications: List<Notification> = emptyList() // visible notifications

    /**
     * Edges whose load has completed at least once; only START affects hasContent.
     */
    private val loadingDirections = hashSetOf<ScrollEdge>()

    init {
        // Later chunks overwrite earlier entries with the same id, so a changed notification
        // replaces its old copy instead of being duplicated.
        notificationsSubject.scan(hashMapOf<String, Notification>()) { accumulator, chunk ->
            for (notification in chunk) {
                accumulator[notification.id] = notification
            }
            accumulator
        }
                .skip(1) // skip initial empty map
                .map { it.values.sortedWith(interactor.comparator) } // accumulated notifications as a sorted list
                .doOnNext { notifications = it } // save last known notifications
                .doOnNext { dataCache.put("notifications", it) } // save notifications to the cache
                .map { it.filter { !HIDDEN_CLASS_TYPES.contains(it.classType) } } // filter out hidden notification types
                .subscribe(this::onNotificationsLoaded)

        // Used both as the request size and as the end-of-data threshold in onLoadCompleted.
        defaultPageSize = pageSize.orElse(20)
    }

    /**
     * Stays false while nothing is shown and no START load has completed. This keeps the empty
     * state from flashing before the first results arrive.
     */
    private val hasContent: Boolean
        get() = loadingDirections.contains(ScrollEdge.START) || displayedNotifications.isNotEmpty()

    private fun updateLoaderState() {
        if (hasContent) {
            if (displayedNotifications.isEmpty()) {
                view.showEmptyState()
            } else {
                view.hideEmptyState()
            }
        }
    }

    /**
     * The window is the current last item plus the total count, e.g. (item X, 40). A call that
     * finds the same pair again returns without re-subscribing, so repeated pages that add nothing
     * do not restart the stream.
     */
    private fun loadNextPage() {
        val newChangesWindow = ChangesWindow(getEdgeNotification(ScrollEdge.END), notifications.size)
        if (newChangesWindow == changesWindow) return

        changesWindow = newChangesWindow

        // With no items yet there is no anchor, so only one page is requested, e.g. 20. Once an
        // anchor exists, every item before it is requested without limit.
        val count = if (changesWindow.anchorItem != null) Int.MAX_VALUE else defaultPageSize
        val single = interactor.loadNotificationsBefore(newChangesWindow.anchorItem, count)
        bindObservable(single, notificationsChangesObserver)
    }

    /**
     * The view models embed the account map, so every displayed item is rebuilt whenever the map
     * changes.
     */
    private fun onAccountsMapChanged(accounts: AccountsMap) {
        accountsMap = accounts
        if (displayedNotifications.isNotEmpty()) {
            view.appendItems(displayedNotifications.map(this::toViewModel))
        }
    }

    /**
     * The factory gets the map as it is at creation time. The click handler reads the accountsMap
     * field when the click happens, so it uses the latest map.
     */
    private fun toViewModel(notification: Notification): Maybe.Some<NotificationItemViewModel> {
        return Maybe.Some(notificationItemViewModelFactory.create(notification, accountsMap, {
            router.showNotificationDetails(it, accountsMap)
        }))
    }

    private fun emitNotifications(list: List<Notification>) {
        notificationsSubject.onNext(list)
    }

    private fun onNotificationsLoaded(list: List<Notification>) {
        displayedNotifications = list
        dataCache.put("displayed_notifications", displayedNotifications)
        view.appendItems(list.map(this::toViewModel))
        updateLoaderState()
    }

    private fun getEdgeNotification(direction: ScrollEdge): Notification? {
        if (notifications.isEmpty()) {
            return null
        }
        return when (direction) {
            ScrollEdge.START -> notifications.first()
            ScrollEdge.END -> notifications.last()
        }
    }

    private fun getObserver(direction: ScrollEdge): DirectionalObserver {
        return when (direction) {
            ScrollEdge.START -> notificationsObserverStart
            ScrollEdge.END -> notificationsObserverEnd
        }
    }

    /**
     * Example: with a page size of 20, a page that brings 7 items marks that edge as exhausted. A
     * page of exactly 20 leaves the edge open for another request.
     */
    private fun onLoadCompleted(direction: ScrollEdge, loadedCount: Int) {
        loadingDirections += direction
        updateLoaderState()
        if (loadedCount < defaultPageSize) { // we have reached the end of the data set
            AppLogger.debug(TAG, "completed $direction, loadedCount = $loadedCount")
            view.setLoadingState(direction, true)
        }
        view.showLoading(direction)
        // This check runs on every completion, so the callback can fire more than once.
        if (hasContent) {
            initialLoadingCallbackOptional.ifPresent { it.onInitialLoadingComplete() }
        }
    }

    private fun onLoadError(direction: ScrollEdge, e: Throwable) {
        view.showLoadError(direction, e)
    }

    // ------- Presenter callbacks -------

    override fun onAttach(output: NotificationListContract.View<NotificationItemViewModel>, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Errors are suppressed and no progress is shown. Each emission counts as a completed
        // START load and reopens the END edge.
        val changesObserver = observerFactory.newStreamBuilder<List<Notification>>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        ).apply {
            addNextAction {
                emitNotifications(it)
                onLoadCompleted(ScrollEdge.START, it.size)
                view.setLoadingState(ScrollEdge.END, false)
            }
        }
        notificationsChangesObserver = changesObserver.build()

        val accountsObserver = observerFactory.newStreamBuilder<AccountsMap>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        ).apply {
            addNextAction { onAccountsMapChanged(it) }
        }
        accountMapObserver = accountsObserver.build()

        notificationsObserverStart = DirectionalObserver(observerFactory.newBuilder<List<Notification>>().build(), ScrollEdge.START)
        notificationsObserverEnd = DirectionalObserver(observerFactory.newBuilder<List<Notification>>().build(), ScrollEdge.END)

        // Restores state cached by the scan pipeline. The lists are copied into new ArrayLists so
        // later changes do not touch the cached instances.
        dataCache.get<List<Notification>>("notifications")?.let {
            notifications = ArrayList(it)
        }
        dataCache.get<List<Notification>>("displayed_notifications")?.let {
            displayedNotifications = ArrayList(it)
            output.showItems(displayedNotifications.map(this::toViewModel))
        }
    }

    override fun onBind(view: NotificationListContract.View<NotificationItemViewModel>, isInitialBinding: Boolean) {
        super.onBind(view, isInitialBinding)
        // Adds two empty placeholder entries and hides the empty state, so nothing shows as empty
        // until a load completes.
        view.appendItems(listOf(Maybe.None, Maybe.None))
        view.hideEmptyState()

        bindObservable(interactor.observeAccounts(), accountMapObserver)
        loadNextPage()
    }

    override fun scrollToEdge(direction: ScrollEdge) {
        val observer = getObserver(direction)
        // Returns early when isAllSubscribed reports true for this edge's observer.
        if (isAllSubscribed(observer)) return

        // The count is reset so that onLoadCompleted sees only the size of this request.
        observer.resetCount()
        val single = when (direction) {
            ScrollEdge.START -> interactor.loadNotificationsBefore(getEdgeNotification(direction), defaultPageSize)
            ScrollEdge.END -> interactor.loadNotifications(getEdgeNotification(direction), defaultPageSize)
        }.firstOrError()

        single.subscribeManaged(observer)
    }

    /**
     * Counts the items in each page for its edge. Every page it receives also calls loadNextPage,
     * so the changes window follows the newest last item.
     */
    private inner class DirectionalObserver(decorated: TagObserver<List<Notification>>,
                                            private val direction: ScrollEdge) : DelegatingPresenterObserver<List<Notification>>(decorated) {

        /** Number of notifications loaded since the last [resetCount]. */
        private var pendingCount: Int = 0

        override fun onNext(notifications: List<Notification>) {
            pendingCount += notifications.size
            emitNotifications(notifications)
            loadNextPage()
        }

        override fun onComplete() {
            super.onComplete()
            onLoadCompleted(direction, pendingCount)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            onLoadError(direction, e)
        }

        fun resetCount() {
            pendingCount = 0
        }
    }

    /**
     * Equality uses both the anchor item and the loaded count. A new item that leaves the last one
     * unchanged still changes the count, so it is enough to open a new window.
     */
    class ChangesWindow(val anchorItem: Notification?,
                        private val loadedNotificationsCount: Int) {

        override fun equals(other: Any?): Boolean {
            return this === other || other is ChangesWindow
                    && anchorItem == other.anchorItem
                    && loadedNotificationsCount == other.loadedNotificationsCount
        }

        override fun hashCode(): Int {
            return (anchorItem?.hashCode() ?: 0) * 31 + loadedNotificationsCount
        }

        override fun toString(): String {
            return "ChangesWindow(anchorItem=$anchorItem, loadedNotificationsCount=$loadedNotificationsCount)"
        }
    }
}
