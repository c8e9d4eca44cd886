/*
 * Delegates funding operations. reserve calls transferFunds on the accounts manager, and release
 * calls loadCard on card management, each with the same account id, card id and amount.
 */
package com.obdavex.domain.card

import com.obdavex.accounts.AccountsManager
import com.obdavex.accounts.CardManagement
import java.math.BigDecimal

class CardFundingGateway(
        private val accountService: AccountsManager,
        private val cardService: CardManagement
) : CardFundingService {

    override fun reserve(accountId: String, cardId: String, amount: BigDecimal) =
            accountService.transferFunds(accountId, cardId, amount)

    override fun release(accountId: String, cardId: String, amount: BigDecimal) =
            cardService.loadCard(accountId, cardId, amount)
}
