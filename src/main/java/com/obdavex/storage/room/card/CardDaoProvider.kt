/*
 * Builds the data-access object that stores Card models as FlatCardWithBalance rows, and the
 * MapStruct mapper used for the conversions.
 */
package com.obdavex.storage.room.card

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.accounts.Card
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountIdentity
import com.obdavex.storage.room.balance.BalanceEntity
import org.mapstruct.factory.Mappers

class CardDaoProvider {
    /**
     * The factory receives both map overloads as converters and is told about the
     * FiatAccountIdentity and BalanceEntity dependencies.
     */
    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: CardWithBalanceDao,
        mapper: CardEntityMapper
    ): InnerDao<Card, String> = daoFactory.createInnerDao(
        dao,
        FlatCardWithBalance::class,
        toEntity = mapper::map,
        toModel = mapper::map,
        dependencies = listOf(
            FiatAccountIdentity::class,
            BalanceEntity::class
        )
    )

    /**
     * Mappers.getMapper loads the generated implementation of this abstract mapper class.
     */
    fun createMapper(): CardEntityMapper = Mappers.getMapper(CardEntityMapper::class.java)
}
