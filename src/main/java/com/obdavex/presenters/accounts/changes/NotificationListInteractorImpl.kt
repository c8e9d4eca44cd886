/*
 * Serves paged notification lists to the presenter by passing each request to the notifications
 * store, and serves the account map from the accounts source. Both notification loads pass the
 * anchor's id, or null when there is no anchor. They also pass the optional filter transformer,
 * unwrapped to null when it is absent. The sort comparator is taken straight from the store, so
 * the presenter orders items the same way the store does.
 */
package com.obdavex.presenters.accounts.changes

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.domain.accounts.AccountsMapSource
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.notifications.NotificationsStore
import com.obdavex.presenters.notifications.list.common.view.NotificationsDataSource
import io.reactivex.Observable

class NotificationListInteractorImpl(
        private val notificationsService: NotificationsStore,
        private val accountsMapUseCase: AccountsMapSource,
        private val notificationsFilter: Optional<@JvmSuppressWildcards NotificationSingleTransformer>
) : NotificationsDataSource {

    /**
     * Read on every access, so it always reflects the store's current comparator.
     */
    override val comparator: Comparator<Notification>
        get() = notificationsService.comparator

    override fun observeAccounts(): Observable<AccountsMap> {
        return accountsMapUseCase.observeAccountsMap()
    }

    override fun loadNotifications(anchorItem: Notification?, count: Int): Observable<List<Notification>> {
        return notificationsService.observeNotificationsPaged(
                anchorItem?.id,
                count,
                notificationsFilter.orNull()
        )
    }

    override fun loadNotificationsBefore(anchorItem: Notification?, count: Int): Observable<List<Notification>> {
        return notificationsService.observeNotifications(
                anchorItem?.id,
                count,
                notificationsFilter.orNull()
        )
    }
}
