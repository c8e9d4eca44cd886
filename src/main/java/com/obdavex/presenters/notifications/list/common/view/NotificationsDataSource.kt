/*
 * Source of notification pages and of the accounts map, along with the comparator used to order
 * notifications.
 */
package com.obdavex.presenters.notifications.list.common.view

import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import io.reactivex.Observable
import java.util.Comparator

interface NotificationsDataSource {

    val comparator: Comparator<Notification>

    /**
     * Both loaders take a nullable reference notification and a page size, and they emit pages as
     * lists through an Observable.
     */
    fun loadNotifications(referenceNotification: Notification?, pageSize: Int): Observable<List<Notification>>
    fun loadNotificationsBefore(referenceNotification: Notification?, pageSize: Int): Observable<List<Notification>>
    fun observeAccounts(): Observable<AccountsMap>
}
