/*
 * Lists the destinations the account details screens can open: transfers in for a general, fiat or
 * crypto account, history, withdraw, cards, top-up, a crypto address, card ordering by category
 * and card info.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter

/**
 * Also carries the token flow routes from ObdavexTokenFlowRouter.
 */
interface AccountDetailsNavigation : ObdavexTokenFlowRouter {

    fun openTransferIn(account: Account)

    fun openFiatTransfer(account: FiatAccount)

    fun openCryptoTransferIn(account: CryptoAccount)

    fun showHistoryScreen()

    fun showWithdrawScreen()

    fun showCardsScreen()

    fun showTopUpScreen()

    fun showCryptoAddress(account: CryptoAccount)

    fun openOrderCard(category: CardCategory)

    fun openCardInfo(card: Card)
}
