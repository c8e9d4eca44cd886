/*
 * Saves an account into the store for its runtime kind, taking each DAO from the owning service at
 * call time.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount

internal class AccountStoreUpdater(val owner: AccountsService, val accountId: String) : (Account) -> Unit {
    override fun invoke(p1: Account) {
        applyToStore(p1)
    }

    private fun applyToStore(it: Account) {
        // An account of none of these three kinds matches no branch, so nothing is saved; bonus
        // accounts use setAccount instead of save.
        when (it) {
            is FiatAccount -> {
                owner.fiatAccountDao.save(it)
            }
            is CryptoAccount -> {
                owner.cryptoAccountDao.save(it)
            }
            is BonusAccount -> {
                owner.bonusAccountDao.setAccount(it)
            }
        }
    }
}
