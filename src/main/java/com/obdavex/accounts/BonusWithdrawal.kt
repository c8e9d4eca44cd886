package com.obdavex.accounts

import io.reactivex.Completable

/**
 * Withdrawal of bonus account
 */
interface BonusWithdrawal {
    /**
     * The returned Completable does nothing until subscribed.
     */
    fun withdraw(): Completable
}
