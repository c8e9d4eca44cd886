/*
 * Runs a card activation once its type is known: the card is activated first, then the card's
 * accounts are loaded, and they are paired with the card's first emitted state to build the
 * response.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.CardActivationRequest
import com.obdavex.model.accounts.CardActivationResponse
import com.obdavex.model.accounts.CardActivationType
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ActivationFlow(
    val owner: CardActivationService,
    private val request: CardActivationRequest
) : Function<CardActivationType, Single<CardActivationResponse>> {

    /**
     * Loading accounts starts only after activateCard completes, so a failed activation or a
     * failed or timed-out account load fails the whole Single.
     */
    override fun apply(activationType: CardActivationType): Single<CardActivationResponse> =
        owner
            .cardService
            .activateCard(request)
            .andThen(
                owner.loadAccounts(request.cardId)
            )
            .zipWith(
                owner.accountService.observeCard(request.cardId).firstOrError(),
                ActivationResponseCombiner(this, activationType)
            )
}
