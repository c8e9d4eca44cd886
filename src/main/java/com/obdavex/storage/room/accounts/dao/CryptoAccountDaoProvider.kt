/*
 * Builds the inner DAO that converts CryptoAccount models to and from FullCryptoAccountEntity
 * through AccountEntityMapper.
 */
package com.obdavex.storage.room.accounts.dao

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.storage.room.accounts.AccountEntityMapper
import com.obdavex.storage.room.accounts.ui.AccountUiEntity
import com.obdavex.storage.room.balance.BalanceEntity

class CryptoAccountDaoProvider {

    /**
     * Hands the factory the Room DAO, the mapper's two conversion functions and the
     * AccountUiEntity and BalanceEntity classes as related entities.
     */
    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: FullCryptoAccountDao,
        mapper: AccountEntityMapper
    ): InnerDao<CryptoAccount, String> =
        daoFactory.createInnerDao<CryptoAccount, FullCryptoAccountEntity, FullCryptoAccountDao>(
            dao,
            FullCryptoAccountEntity::class,
            mapper::toEntity,
            mapper::toCryptoAccount,
            listOf(AccountUiEntity::class, BalanceEntity::class)
        )

}
