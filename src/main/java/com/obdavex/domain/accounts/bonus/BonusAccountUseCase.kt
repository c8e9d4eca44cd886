/*
 * Contract for streaming the bonus account as an optional value, selected by an AccountFilter that
 * defaults to ALL.
 */
package com.obdavex.domain.accounts.bonus

import app.common.util.optional.Optional
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.Observable

interface BonusAccountUseCase {

    /**
     * Provides [BonusAccount].
     * @param accountsType - params of accounts filtering
     */
    fun accountStream(accountsType: AccountFilter = AccountFilter.ALL): Observable<Optional<BonusAccount>>

}
