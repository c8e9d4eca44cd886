/*
 * Writes one fetched pair of accounts and cards to local storage, saving the cards and fiat and
 * crypto accounts through their DAOs and setting the bonus account. It then saves UI models whose
 * order follows the account list.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.ui.AccountUi

/**
 * Passes fetched cards and accounts on and stores UI models ordered like the accounts
 */
internal class AccountUiSyncAction(private val accounts: AccountsService) : Function1<Pair<List<Account>, List<Card>>, Unit> {

    override fun invoke(it: Pair<List<Account>, List<Card>>) {
        syncAccounts(it)
    }

    private fun syncAccounts(it: Pair<List<Account>, List<Card>>) {
        accounts.cardDao.saveAll(it.second)
        accounts.fiatAccountDao.saveAll(it.first.filterIsInstance<FiatAccount>())
        accounts.cryptoAccountDao.saveAll(it.first.filterIsInstance<CryptoAccount>())
        // Only the first bonus account is kept; with none, null goes to setAccount.
        accounts.bonusAccountDao.setAccount(it.first.filterIsInstance<BonusAccount>().firstOrNull())
        // Blocks the calling thread for the DAO stream's first emission; if the stream ends empty,
        // firstOrError errors and blockingGet throws.
        val uis = accounts.uiDao.getAccounts().firstOrError().blockingGet()
        // Each order is the account's index: a stored model is copied with it, else a new one is
        // made. E.g. accounts [X, Y] with only Y stored give X order 0 (new), Y order 1 (copy).
        // Stored models for other ids are left out of this list.
        accounts.uiDao.saveAll(it.first.mapIndexed { index, account -> uis.firstOrNull { it.accountId == account.id }?.copy(order = index) ?: AccountUi(account.id, order = index) })
    }
}
