/*
 * Returns a new BehaviorSubject on each call, replaying the latest flag-and-DenyReason pair to new
 * subscribers.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.domain.accounts.bonus.DenyReason
import io.reactivex.subjects.BehaviorSubject

internal object WithdrawEnabledSubjectFactory : () -> BehaviorSubject<Pair<Boolean, DenyReason>> {
    override fun invoke() = BehaviorSubject.create<Pair<Boolean, DenyReason>>()
}
