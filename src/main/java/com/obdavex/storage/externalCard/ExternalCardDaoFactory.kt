/*
 * Creates an ExternalCardDaoImpl over an InnerDao of ExternalCard keyed by String, and returns the
 * same instance typed as plain Dao.
 */
package com.obdavex.storage.externalCard

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.checkout.ExternalCard

class ExternalCardDaoFactory {

    fun create(dao: InnerDao<ExternalCard, String>): ExternalCardDao {
        return ExternalCardDaoImpl(dao)
    }

    fun toDao(dao: ExternalCardDao): Dao {
        return dao
    }
}
