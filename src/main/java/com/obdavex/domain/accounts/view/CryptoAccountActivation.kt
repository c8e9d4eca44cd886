/*
 * Contract for activating an account, signalled through a Completable.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.model.accounts.Account
import io.reactivex.Completable

interface CryptoAccountActivation {

    fun activate(account: Account): Completable
}
