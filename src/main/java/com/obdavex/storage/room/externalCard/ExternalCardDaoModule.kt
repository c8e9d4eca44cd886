/*
 * Wires up external card storage: createMapper gets the MapStruct-generated mapper, and createDao
 * passes the base dao, the entity class and both conversion functions to the factory, which
 * returns an ExternalCard dao keyed by String ids.
 */
package com.obdavex.storage.room.externalCard

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.checkout.ExternalCard
import org.mapstruct.factory.Mappers

class ExternalCardDaoModule {

    fun createDao(dao: ExternalCardBaseDao,
                  daoFactory: InnerDaoFactory,
                  mapper: ExternalCardEntityMapper): InnerDao<ExternalCard, String> {
        return daoFactory.createInnerDao(
                dao,
                ExternalCardEntity::class,
                mapper::toEntity,
                mapper::toExternalCard)
    }

    fun createMapper(): ExternalCardEntityMapper = Mappers.getMapper(ExternalCardEntityMapper::class.java)
}
