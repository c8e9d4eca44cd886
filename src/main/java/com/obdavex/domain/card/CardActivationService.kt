/*
 * Activates a card and returns the response. It takes the first emitted card list to resolve the
 * activation type, then hands control to ActivationFlow, which calls back into cardService,
 * accountService and loadAccounts. Those members are internal so that ActivationFlow can reach
 * them.
 */
package com.obdavex.domain.card

import com.obdavex.accounts.AccountsManager
import com.obdavex.accounts.CardManagement
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CardActivationRequest
import com.obdavex.model.accounts.CardActivationResponse
import com.obdavex.model.accounts.CardActivationType
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CardActivationService(
        internal val cardService: CardManagement,
        internal val accountService: AccountsManager,
        private val accountsUseCase: AccountsUseCase
) : CardActivator {

    override fun activate(request: CardActivationRequest): Single<CardActivationResponse> =
            activationTypeStream(request.cardId).firstOrError().flatMap(
                    ActivationFlow(this, request)
            )

    /**
     * Waits for the first non-empty account list for the card. Empty emissions are skipped, and if
     * none arrives within ten seconds on the given scheduler, the Single fails with a timeout.
     */
    fun loadAccounts(cardId: String,
                     scheduler: Scheduler = Schedulers.computation()): Single<List<Account>> =
            accountsUseCase
                    .cardAccountsStream(cardId)
                    .filter(NonEmptyAccountsPredicate)
                    .firstOrError()
                    .timeout(10, TimeUnit.SECONDS, scheduler)


    private fun activationTypeStream(cardId: String): Observable<CardActivationType> =
            accountService.observeCards().map(ActivationTypeResolver(cardId))

}
