/*
 * Exposes AccountUiDao.save as a function of one AccountUi that returns nothing, matching the
 * saveAction type that createAccountUiFreshener takes.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.storage.accounts.ui.AccountUiDao

class AccountUiPutFunction : (AccountUi) -> Unit {

    override fun invoke(accountUi: AccountUi) {
        putAccountUi(accountUi)
    }

    private fun putAccountUi(accountUi: AccountUi) {
        dao.save(accountUi)
    }

    private val dao: AccountUiDao

    constructor(dao: AccountUiDao) {
        this.dao = dao
    }
}
