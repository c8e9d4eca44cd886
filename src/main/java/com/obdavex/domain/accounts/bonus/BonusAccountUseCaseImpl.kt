package com.obdavex.domain.accounts.bonus

import app.common.util.optional.Optional
import com.obdavex.accounts.BonusAccountStream
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.Observable

class BonusAccountUseCaseImpl(

    private val bonusAccountService: BonusAccountStream

) : BonusAccountUseCase {

    /**
     * Only ALL reads the service. Every other filter emits one Optional.absent() value and then completes.
     */
    override fun accountStream(accountsType: AccountFilter): Observable<Optional<BonusAccount>> {
        return when (accountsType) {
            AccountFilter.ALL -> bonusAccountService.observeBonusAccounts()
            else -> Observable.just(Optional.absent())
        }
    }
}
