/*
 * Creates a fresh BehaviorSubject for the accounts stream, which replays the latest list to each
 * new subscriber.
 */
package com.obdavex.presenters.accounts.list.presenter

import io.reactivex.subjects.BehaviorSubject

object AccountsSubjectFactory : () -> BehaviorSubject<List<AccountWithActions>> {
  override fun invoke() = BehaviorSubject.create<List<AccountWithActions>>()
}
