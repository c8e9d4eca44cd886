/*
 * Decides which accounts may act as exchange source or target, and whether a list or pair allows a
 * transfer.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.accounts.Account

interface AccountsFilter {

    fun <T : Account> filterAccounts(accounts: List<T>): FilteredAccounts<T>

    fun <T : Account> hasTransferableAccounts(accounts: List<T>): Boolean

    fun <T : Account> isTransferPair(source: T, target: T): Boolean
}
