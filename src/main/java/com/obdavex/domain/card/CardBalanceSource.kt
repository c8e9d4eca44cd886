/*
 * Exposes card-related balances as streams of plain amounts. The available balance comes from the
 * account balance provider by account id, and the current balance comes from the card balance
 * source by card id.
 */
package com.obdavex.domain.card

import com.obdavex.domain.balance.BalanceProvider
import com.obdavex.domain.balance.BalanceSource
import io.reactivex.Observable
import java.math.BigDecimal

class CardBalanceSource(
        private val accountBalanceUseCase: BalanceProvider,
        private val cardBalanceUseCase: BalanceSource
) : CardBalanceProvider {

    override fun getAvailableBalance(accountId: String): Observable<BigDecimal> =
            accountBalanceUseCase.getBalance(accountId).map(AccountBalanceAmountMapper)

    override fun getCurrentBalance(cardId: String): Observable<BigDecimal> =
            cardBalanceUseCase.observeBalance(cardId).map(CardBalanceAmountMapper)

}
