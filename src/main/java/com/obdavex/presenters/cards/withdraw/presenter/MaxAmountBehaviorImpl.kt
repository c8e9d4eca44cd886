/*
 * Supplies the withdrawal limit as the available balance the card balance provider reports for the
 * flow's account id; each read of maxAmount asks the provider again.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.domain.card.CardBalanceProvider
import io.reactivex.Observable
import java.math.BigDecimal

class MaxAmountBehaviorImpl(
    private val args: WithdrawFlowArgs,
    private val withdrawMaxAmountUseCase: CardBalanceProvider
) : WithdrawBehavior {

    override val maxAmount: Observable<BigDecimal>
        get() = withdrawMaxAmountUseCase.getAvailableBalance(args.accountId)

}
