/*
 * Wraps an InnerDao of Card keyed by String in a CardDaoImpl, and returns the same instance typed
 * as plain Dao.
 */
package com.obdavex.storage.card

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.accounts.Card

class CardDaoFactory {

    fun create(dao: InnerDao<Card, String>): CardDao {
        return CardDaoImpl(dao)
    }

    fun toDao(dao: CardDao): Dao {
        return dao
    }
}
