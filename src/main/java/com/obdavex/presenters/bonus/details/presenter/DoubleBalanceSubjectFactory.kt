/*
 * Returns a new BehaviorSubject on each call, which replays the latest DoubleBalance to new
 * subscribers.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.model.accounts.DoubleBalance
import io.reactivex.subjects.BehaviorSubject

internal object DoubleBalanceSubjectFactory : () -> BehaviorSubject<DoubleBalance> {
    override fun invoke() = BehaviorSubject.create<DoubleBalance>()
}
