/*
 * Destinations a redirect strategy can open. Extending BonusAccountNavigator puts bonus-account
 * navigation on the same router.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.presenters.bonus.details.routing.BonusAccountNavigator
import com.obdavex.presenters.common.accounts.AccountViewModel

interface RedirectRouter : BonusAccountNavigator {
    fun toAccountDetails(account: AccountViewModel)
    fun toAccountHome(account: AccountViewModel)
    fun toCardActivation(card: Card)
    fun toCryptoTransfer(account: CryptoAccount)
    /**
     * ExchangeFundsRedirectStrategy calls this only after both accounts have been found.
     */
    fun toExchange(fromAccount: AccountViewModel, toAccount: AccountViewModel)
    fun toOrderPlasticCard()
    fun toVerification()
}
