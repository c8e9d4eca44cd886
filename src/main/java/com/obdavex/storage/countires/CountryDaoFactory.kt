/*
 * Creates a CountryDaoImpl over an InnerDao of Country keyed by String, and returns the same
 * object typed as plain Dao.
 */
package com.obdavex.storage.countires

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.region.Country

class CountryDaoFactory {

    fun create(dao: InnerDao<Country, String>): CountryDao {
        return CountryDaoImpl(dao)
    }

    fun toDao(dao: CountryDao): Dao {
        return dao
    }
}
