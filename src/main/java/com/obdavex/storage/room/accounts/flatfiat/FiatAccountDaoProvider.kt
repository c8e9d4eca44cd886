/*
 * Builds the InnerDao through which fiat accounts are read and written. The factory receives the
 * aggregate DAO, the AccountAggregate class, and the mapper functions that convert FiatAccount to
 * the aggregate and back. It also receives a list naming the card, account UI and balance entity
 * classes.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.storage.room.accounts.AccountEntityMapper
import com.obdavex.storage.room.accounts.ui.AccountUiEntity
import com.obdavex.storage.room.balance.BalanceEntity
import com.obdavex.storage.room.card.FlatCardEntity

class FiatAccountDaoProvider {

    fun createInnerDao(
        daoFactory: InnerDaoFactory,
        dao: BaseFiatAccountDao,
        mapper: AccountEntityMapper
    ): InnerDao<FiatAccount, String> {

        return daoFactory.createInnerDao<FiatAccount, AccountAggregate, BaseFiatAccountDao>(
            dao,
            AccountAggregate::class,
            mapper::toEntity,
            mapper::toFiatAccount,
            listOf(
                FlatCardEntity::class,
                AccountUiEntity::class,
                BalanceEntity::class
            )
        )
    }
}
