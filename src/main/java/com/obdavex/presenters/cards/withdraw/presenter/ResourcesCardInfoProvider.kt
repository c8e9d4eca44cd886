/*
 * Supplies card display data from Resources with the roles swapped relative to the context-based
 * provider. The card's built title is the title and the account's full name is the description,
 * the account's balance is used, and eligibility comes from the card's own withdraw flag.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import android.content.res.Resources
import com.obdavex.model.accounts.Balance
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.CardViewModel

class ResourcesCardInfoProvider(private val resources: Resources) :
    CardInfoProvider {

    override fun getTitle(card: CardViewModel, account: AccountViewModel): CharSequence = card.buildTitle(resources)

    override fun isWithdrawable(card: CardViewModel, account: AccountViewModel): Boolean = card.card.canWithdrawFunds

    override fun getDescription(card: CardViewModel, account: AccountViewModel): CharSequence = account.getFullName(resources)

    override fun getBalance(card: CardViewModel, account: AccountViewModel): Balance? = account.balance
}
