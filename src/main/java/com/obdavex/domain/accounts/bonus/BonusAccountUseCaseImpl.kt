package com.obdavex.domain.accounts.bonus

import app.common.util.optional.b_2
import com.obdavex.accounts.BonusAccountStream
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.Observable

class BonusAccountUseCaseImpl(

    private val bonusAccountService: BonusAccountStream

) : BonusAccountUseCase {

    /**
     * Only ALL reads the service. Every other filter emits one b_2.a() value and then completes.
     */
    override fun accountStream(accountsType: AccountFilter): Observable<b_2<BonusAccount>> {
        return when (accountsType) {
            AccountFilter.ALL -> bonusAccountService.observeBonusAccounts()
            else -> Observable.just(b_2.a())
        }
    }
}
