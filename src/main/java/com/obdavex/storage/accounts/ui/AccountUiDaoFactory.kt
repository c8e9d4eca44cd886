package com.obdavex.storage.accounts.ui

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.ui.AccountUi

/**
 * Creates the account UI DAO around an inner store keyed by string, and can expose it as the
 * generic Dao.
 */
class AccountUiDaoFactory {
    fun create(innerDao: InnerDao<AccountUi, String>): AccountUiDao =
            AccountUiDaoImpl(innerDao)

    fun asDao(dao: AccountUiDao): Dao = dao
}
