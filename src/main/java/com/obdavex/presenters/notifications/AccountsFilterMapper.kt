/*
 * Turns the card's loaded account list into a filtered view of the upstream notification stream.
 * It keeps its owning CardNotificationFilter so the predicate can call back into it.
 */
package com.obdavex.presenters.notifications

import com.obdavex.model.accounts.Account
import com.obdavex.model.notifications.Notification
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * [Function] for [CardNotificationFilter] that filters the upstream by the loaded accounts
 */
internal class AccountsFilterMapper(val owner: CardNotificationFilter,
                                    private val upstream: Observable<Notification>) : Function<List<Account>, Observable<Notification>> {

  override fun apply(accounts: List<Account>): Observable<Notification> =
      upstream.filter(AccountsFilterPredicate(this, accounts))

}
