/*
 * Creates a fresh BehaviorSubject for the balance stream, which replays the most recent balance
 * map to each new subscriber, such as an account card.
 */
package com.obdavex.presenters.accounts.list.presenter

import com.obdavex.model.accounts.DoubleBalance
import io.reactivex.subjects.BehaviorSubject

object BalancesSubjectFactory : () -> BehaviorSubject<Map<String, DoubleBalance>> {
  override fun invoke() = BehaviorSubject.create<Map<String, DoubleBalance>>()
}
