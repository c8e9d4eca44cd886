/*
 * Builds the InnerDao that stores BonusAccount models as FullBonusAccountEntity through the
 * FlatCryptoAccountDao. It converts with AccountEntityMapper in both directions.
 */
package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.storage.room.accounts.AccountEntityMapper
import com.obdavex.storage.room.accounts.ui.AccountUiEntity
import com.obdavex.storage.room.balance.BalanceEntity

class BonusAccountDaoFactory {

    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: FlatCryptoAccountDao,
        mapper: AccountEntityMapper
    ): InnerDao<BonusAccount, String> {

        // Both toEntity and toModel are mapper::map. Kotlin picks the BonusAccount or
        // FullBonusAccountEntity overload from the expected function type. AccountUiEntity and
        // BalanceEntity are passed as the dependencies of the stored entity.
        return daoFactory.createInnerDao<BonusAccount, FullBonusAccountEntity, FlatCryptoAccountDao>(
            dao = dao,
            entityClass = FullBonusAccountEntity::class,
            toEntity = mapper::map,
            toModel = mapper::map,
            dependencies = listOf(
                AccountUiEntity::class,
                BalanceEntity::class
            )
        )
    }

}
