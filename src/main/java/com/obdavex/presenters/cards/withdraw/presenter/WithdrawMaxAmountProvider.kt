/*
 * Gives the withdraw maximum as the card's current balance stream, looked up by the card id from
 * the flow args.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.domain.card.CardBalanceProvider
import io.reactivex.Observable
import java.math.BigDecimal

class WithdrawMaxAmountProvider(
    private val args: WithdrawFlowArgs,
    private val withdrawMaxAmountUseCase: CardBalanceProvider
) : WithdrawBehavior {

    /**
     * The getter calls getCurrentBalance on every access.
     */
    override val maxAmount: Observable<BigDecimal>
        get() = withdrawMaxAmountUseCase.getCurrentBalance(args.cardId)
}
