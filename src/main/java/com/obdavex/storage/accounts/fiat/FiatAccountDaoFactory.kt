/*
 * Creates the fiat account DAO around an inner store keyed by string, and can expose it as the
 * generic Dao.
 */
package com.obdavex.storage.accounts.fiat

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.accounts.FiatAccount

class FiatAccountDaoFactory {
    fun create(innerDao: InnerDao<FiatAccount, String>): FiatAccountDao =
            FiatAccountDaoImpl(innerDao)

    fun asDao(dao: FiatAccountDao): Dao = dao
}
