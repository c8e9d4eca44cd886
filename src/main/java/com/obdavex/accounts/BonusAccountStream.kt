package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.Observable

/**
 * The user's bonus account as it changes; absent while there is none.
 */
interface BonusAccountStream {

    fun observeBonusAccounts(): Observable<Optional<BonusAccount>>
}
