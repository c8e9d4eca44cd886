/*
 * Builds the balance data-access object by combining the Room DAO, the entity class and both
 * mapping directions into an InnerDao keyed by String, created by the given InnerDaoFactory.
 */
package com.obdavex.storage.room.balance

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.accounts.Balance
import com.obdavex.storage.room.accounts.dao.FlatCryptoAccountEntity
import com.obdavex.storage.room.accounts.flatbonus.FlatBonusAccountEntity
import com.obdavex.storage.room.accounts.flatfiat.FlatFiatAccountEntity
import org.mapstruct.factory.Mappers

class BalanceDaoFactory {

    /**
     * Loads the MapStruct-generated implementation of the mapper interface, which createDao then
     * takes as its mapper argument.
     */
    fun createMapper(): BalanceEntityMapper = Mappers.getMapper(BalanceEntityMapper::class.java)

    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: BalanceRoomDao,
        mapper: BalanceEntityMapper): InnerDao<Balance, String> {

        return daoFactory.createInnerDao(
                dao,
                BalanceEntity::class,
                mapper::map, mapper::map,
                listOf(FlatFiatAccountEntity::class, FlatCryptoAccountEntity::class,
                        FlatBonusAccountEntity::class))
    }

}
