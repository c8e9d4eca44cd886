/*
 * Wires account UI storage for Dagger: the Room DAO and a MapStruct mapper go to InnerDaoFactory,
 * giving an InnerDao of AccountUi keyed by String.
 */
package com.obdavex.storage.room.accounts.ui

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.ui.AccountUi
import com.obdavex.storage.room.accounts.dao.FlatCryptoAccountEntity
import com.obdavex.storage.room.accounts.flatbonus.FlatBonusAccountEntity
import com.obdavex.storage.room.accounts.flatfiat.FlatFiatAccountEntity

import dagger.Module
import dagger.Provides

import org.mapstruct.factory.Mappers

@Module
class AccountUiDaoModule {
    /**
     * Mappers.getMapper loads the MapStruct-generated implementation of the interface.
     */
    @Provides
    fun getMapper(): AccountUiEntityMapper = Mappers.getMapper(AccountUiEntityMapper::class.java)
    /**
     * Each mapper::map reference picks one conversion direction from its expected function type,
     * and three flat account entity classes also go to the factory.
     */
    @Provides
    fun createDao(daoFactory: InnerDaoFactory,
                  dao: AbstractAccountUiDao,
                  mapper: AccountUiEntityMapper
    ): InnerDao<AccountUi, String> = daoFactory.createInnerDao(
            dao,
            AccountUiEntity::class,
            mapper::map,
            mapper::map,
            listOf(
                    FlatFiatAccountEntity::class,
                    FlatCryptoAccountEntity::class,
                    FlatBonusAccountEntity::class
            )
    )

}
