/*
 * Builds the reference currency DAO by wrapping an inner store in ReferenceCurrenciesDaoImpl, and
 * hands it back as a plain Dao.
 */
package com.obdavex.storage.referenceCurrencies

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.profile.ReferenceCurrency

class ReferenceCurrenciesDaoFactory {

    fun createReferenceCurrenciesDao(dao: InnerDao<ReferenceCurrency, String>): ReferenceCurrenciesDao =
            ReferenceCurrenciesDaoImpl(dao)

    fun toDao(dao: ReferenceCurrenciesDao): Dao = dao
}
