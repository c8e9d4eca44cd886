package com.obdavex.domain.accounts.bonus

import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * In each emitted pair, the first value is whether withdrawal is allowed and the second is the
 * deny reason.
 */
interface BonusWithdrawal {

    /**
     * Notifies about allow of the bonus withdraw action
     * and about the deny reason.
     */
    fun withdrawDenyStream(): Observable<Pair<Boolean, DenyReason>>

    /**
     * First BTC [CryptoAccount].
     */
    fun firstCryptoAccount(): Single<CryptoAccount>

    /**
     * Withdraws the bonus.
     */
    fun withdraw(): Completable
}
