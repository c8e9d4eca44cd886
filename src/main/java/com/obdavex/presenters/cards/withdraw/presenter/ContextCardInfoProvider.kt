/*
 * Supplies card display data through a Context's resources. The title is the account's full name
 * and the description is the card's built title, while the balance comes from the card and
 * withdraw eligibility from the account's allowed actions.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import android.content.Context
import com.obdavex.model.accounts.Balance
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.CardViewModel

class ContextCardInfoProvider(private val context: Context) : CardInfoProvider {

    override fun getTitle(card: CardViewModel, account: AccountViewModel): CharSequence = account.getFullName(context.resources)

    override fun isWithdrawable(card: CardViewModel, account: AccountViewModel): Boolean = account.actions.isWithdrawFundsToCardAllowed

    override fun getDescription(card: CardViewModel, account: AccountViewModel): CharSequence = card.buildTitle(context.resources)

    override fun getBalance(card: CardViewModel, account: AccountViewModel): Balance? = card.balance
}
