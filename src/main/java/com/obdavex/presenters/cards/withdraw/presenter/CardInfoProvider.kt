/*
 * Defines how a card and its account become the title, description, balance and withdraw
 * eligibility shown for withdrawal; each implementation chooses which of the two objects supplies
 * each value.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.model.accounts.Balance
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.CardViewModel

interface CardInfoProvider {

    fun getTitle(card: CardViewModel, account: AccountViewModel): CharSequence

    fun getDescription(card: CardViewModel, account: AccountViewModel): CharSequence

    fun getBalance(card: CardViewModel, account: AccountViewModel): Balance?

    fun isWithdrawable(card: CardViewModel, account: AccountViewModel): Boolean

}
