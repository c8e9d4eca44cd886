/*
 * Lets a Kotlin function call save a whole list of AccountUi models through one
 * AccountUiDao.saveAll call, returning Unit.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.storage.accounts.ui.AccountUiDao

/**
 * Stores given [AccountUi] models to local cache
 */
internal class AccountUiStoreAll(private val dao: AccountUiDao) : Function1<List<AccountUi>, Unit> {

    override fun invoke(accounts: List<AccountUi>) {
        storeAll(accounts)
    }

    private fun storeAll(accounts: List<AccountUi>) {
        return dao.saveAll(accounts)
    }
}
