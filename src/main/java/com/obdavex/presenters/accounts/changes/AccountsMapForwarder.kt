/*
 * Adapts a NotificationListPresenter into a plain function over AccountsMap: invoking it, or
 * calling forward, passes the stored receiver and the map to
 * NotificationListPresenter.forwardAccountsMap.
 */
package com.obdavex.presenters.accounts.changes

import com.obdavex.model.accounts.AccountsMap

/**
 * Forwards the accounts map to [NotificationListPresenter]
 */
internal class AccountsMapForwarder(private val receiver: NotificationListPresenter) : (AccountsMap) -> Unit {

  fun forward(accountsMap: AccountsMap) =
      NotificationListPresenter.forwardAccountsMap(receiver, accountsMap)

  override fun invoke(accountsMap: AccountsMap) {
    forward(accountsMap)
  }

}
