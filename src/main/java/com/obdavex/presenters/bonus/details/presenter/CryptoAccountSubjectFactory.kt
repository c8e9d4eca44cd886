/*
 * Returns a new BehaviorSubject on each call, which replays the latest CryptoAccount to new
 * subscribers.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.subjects.BehaviorSubject

internal object CryptoAccountSubjectFactory : () -> BehaviorSubject<CryptoAccount> {
    override fun invoke() = BehaviorSubject.create<CryptoAccount>()
}
