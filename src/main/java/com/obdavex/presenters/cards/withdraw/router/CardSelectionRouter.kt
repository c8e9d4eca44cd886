/*
 * Starts the withdraw flow for a chosen card, passing the account id, card id and WithdrawMode as
 * WithdrawFlowArgs; the two methods differ only in the mode. All other Router members are
 * forwarded to the wrapped router.
 */
package com.obdavex.presenters.cards.withdraw.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cards.withdraw.CardSelectionListener
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawMode

class CardSelectionRouter(
        private val router: Router
) : Router by router, CardSelectionListener {

    override fun selectFromCard(accountId: String, cardId: String) {
        jumper.toWithdraw()
                .withArgs(WithdrawFlowArgs(accountId, cardId, WithdrawMode.FROM_CARD))
                .start()
    }

    override fun selectToCard(accountId: String, cardId: String) {
        jumper.toWithdraw()
                .withArgs(WithdrawFlowArgs(accountId, cardId, WithdrawMode.TO_CARD))
                .start()
    }
}
