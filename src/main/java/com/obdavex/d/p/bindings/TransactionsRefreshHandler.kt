/*
 * Ignores the payload and syncs the notifications store. There is no try block, so exceptions
 * reach the caller.
 */
package com.obdavex.d.p.bindings

import com.obdavex.notifications.NotificationsStore

internal class TransactionsRefreshHandler(private val service: NotificationsStore) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        service.sync()
    }
}
