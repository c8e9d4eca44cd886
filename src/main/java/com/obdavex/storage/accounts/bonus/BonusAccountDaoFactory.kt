/*
 * Builds the bonus account DAO over a given inner store keyed by string, and can hand it back as
 * the generic Dao type.
 */
package com.obdavex.storage.accounts.bonus

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.accounts.BonusAccount

class BonusAccountDaoFactory {

    fun create(innerDao: InnerDao<BonusAccount, String>): BonusAccountDao =
            BonusAccountDaoImpl(innerDao)

    fun asDao(dao: BonusAccountDao): Dao = dao
}
