/*
 * Backs bonus withdrawal with injected services: the deny stream maps bonus account updates
 * through WithdrawStateMapper, the BTC account comes from CryptoAccountsUseCase, and the
 * withdrawal itself is delegated to ActionsService.
 */
package com.obdavex.domain.accounts.bonus

import com.obdavex.data.accounts.ActionsService
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase
import com.obdavex.domain.balance.BalanceCoordinator
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class BonusWithdrawalImpl(

    private val actionsService: ActionsService,

    private val bonusAccountUseCase: BonusAccountUseCase,

    private val bonusAccountBalanceUseCase: BalanceCoordinator,

    private val cryptoAccountsUseCase: CryptoAccountsUseCase,

    private val orderCardUseCase: OrderCardInteractor

) : BonusWithdrawal {

    /**
     * Uses the default ALL filter, so the service is read, and each emitted optional becomes an
     * (allowed, reason) pair.
     */
    override fun withdrawDenyStream(): Observable<Pair<Boolean, DenyReason>> {
        // Withdrawal is treated as denied until the bonus account is known.
        return bonusAccountUseCase.accountStream()
            .map(WithdrawStateMapper)
            .startWith(Pair(false, DenyReason.NONE))
    }

    override fun firstCryptoAccount(): Single<CryptoAccount> {
        // firstOrError signals an error if the stream completes before any present BTC account
        // arrives.
        return cryptoAccountsUseCase.getAccount(Currency.BTC)
            .firstOrError()
    }

    override fun withdraw(): Completable {
        return actionsService.withdrawBonus()
    }
}
