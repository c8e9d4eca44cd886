/*
 * Wraps account and card sets into an AccountsMap as a plain function value, so it can be called
 * as AccountsMapConstructor(a, c).
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.Card

internal object AccountsMapConstructor : (Set<Account>, Set<Card>) -> AccountsMap {
    override fun invoke(accounts: Set<Account>, cards: Set<Card>): AccountsMap {
        return AccountsMap(accounts, cards)
    }
}
