/*
 * Serves notifications from the local DAO and keeps them current through a Freshener. The factory
 * builds that Freshener in init from NotificationsPageFunction, the first and last version
 * providers, NotificationSaveFunction and the DAO's isShared flag. List queries pass their DAO
 * stream through refreshAndFilter, then drop items failing requiredNotificationFilter. The
 * single-item query refreshes the same way, switchMaps through NotificationByIdFallback and checks
 * each result. sync, cancelSync and reset all act on the same Freshener.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import com.obdavex.model.notifications.Notification
import com.obdavex.services.common.sync.Freshener
import com.obdavex.storage.notifications.NotificationDao
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

class NotificationsStoreImpl(
    freshenerFactory: NotificationSyncFactory,
    internal val notificationDao: NotificationDao,
    private val io: Scheduler,
    internal val notificationsDataSource: NotificationsRepository
) : NotificationsStore {

    private val notificationFreshener: Freshener

    internal val requiredNotificationFilter: (Notification) -> Boolean

    private val transformer: (Observable<List<Notification>>) -> Observable<List<Notification>>

    override val comparator: Comparator<Notification>
        get() = requiredNotificationComparator

    init {
        val remotePager = NotificationsPageFunction(notificationsDataSource)
        // The providers receive this store while init is still running, before
        // requiredNotificationFilter and transformer below are assigned.
        val lastVersionProvider = LastVersionProvider(this)
        val firstVersionProvider = FirstVersionProvider(this)
        val saveAction = NotificationSaveFunction(notificationDao)
        val isShared = notificationDao.isShared
        notificationFreshener = freshenerFactory.createSync(
            remotePager, firstVersionProvider, lastVersionProvider, saveAction, isShared)
        requiredNotificationFilter = KnownNotificationFilter::invoke
        transformer = { listObservable ->
            listObservable.map { list -> list.filter(requiredNotificationFilter) }
        }
    }

    /**
     * Resetting only cancels the running sync; no stored notifications are cleared here.
     */
    override fun reset() {
        cancelSync()
    }

    override fun cancelSync() {
        AppLogger.debug(TAG, "cancel notifications sync")
        notificationFreshener.cancel()
    }

    override fun sync(): Completable {
        AppLogger.debug(TAG, "syncing notifications")
        return notificationFreshener.refreshData(true)
            .doOnComplete(RefreshLogAction)
    }

    override fun observeNotificationsPaged(
        id: String?,
        direction: Int,
        modifiers: ObservableTransformer<Notification, Notification>?
    ): Observable<List<Notification>> {
        // This variant reads through the DAO's loadOlder and observeNotifications below through
        // loadNewer; both then share the same refresh, race and filtering.
        return refreshAndFilter(
            notificationDao.loadOlder(id, direction, modifiers))
    }

    override fun observeNotifications(
        id: String?,
        direction: Int,
        modifiers: ObservableTransformer<Notification, Notification>?
    ): Observable<List<Notification>> {
        return refreshAndFilter(
            notificationDao.loadNewer(id, direction, modifiers))
    }

    private fun subscribeNotification(id: String): Observable<Optional<Notification>> =
        notificationDao.getById(id)
            .subscribeOn(io)

    /**
     * defer reads isFresh at each subscription rather than at call time. A store that has become
     * fresh by the time of subscribing therefore skips the race. Filtering and subscribeOn(io)
     * wrap whichever branch is chosen.
     */
    private fun refreshAndFilter(
        observable: Observable<List<Notification>>
    ): Observable<List<Notification>> = Observable.defer {
        val refresh = notificationFreshener.refreshData(false, observable)
        when {
            // For example, when stale with three cached items, that non-empty list can emit before
            // the refresh, and amb then follows only the local stream.
            notificationFreshener.isFresh -> refresh
            // While not fresh, take whichever emits first: the refresh or non-empty local data.
            else -> Observable.ambArray(refresh, observable.filter(NonEmptyPredicate))
        }
    }.compose(transformer)
        .subscribeOn(io)

    /**
     * Unlike the list queries, this path has no isFresh race and no requiredNotificationFilter;
     * only the DAO lookup is subscribed on io.
     */
    override fun observeNotification(id: String): Observable<Notification> =
        notificationFreshener.refreshData(false, subscribeNotification(id))
            .switchMap(NotificationByIdFallback(this, id))
            .doOnNext(RequireMatchingNotificationConsumer(this))

    companion object {

        private val TAG = NotificationsStoreImpl::class.java.simpleName

        private val requiredNotificationComparator = NotificationComparator

        fun getTag() = TAG
    }
}
