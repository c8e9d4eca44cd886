/*
 * Creates the crypto account DAO around an inner store keyed by string, and can expose it as the
 * generic Dao.
 */
package com.obdavex.storage.accounts.crypto

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.accounts.CryptoAccount

class CryptoAccountDaoFactory {
    fun create(innerDao: InnerDao<CryptoAccount, String>): CryptoAccountDao =
            CryptoAccountDaoImpl(innerDao)

    fun asDao(dao: CryptoAccountDao): Dao = dao
}
