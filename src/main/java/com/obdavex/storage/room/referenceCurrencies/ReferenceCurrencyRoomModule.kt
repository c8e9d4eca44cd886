/*
 * Builds the InnerDao that keeps ReferenceCurrency models as entity records keyed by code, and
 * supplies the generated mapper used for both directions.
 */
package com.obdavex.storage.room.referenceCurrencies

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.profile.ReferenceCurrency
import org.mapstruct.factory.Mappers

class ReferenceCurrencyRoomModule {

    fun provideReferenceCurrencyDao(
        daoFactory: InnerDaoFactory,
        dao: ReferenceCurrencyEntityDao,
        mapper: ReferenceCurrencyMapper
    ): InnerDao<ReferenceCurrency, String> {
        // Passes toEntity for writes and toReferenceCurrency for reads.
        return daoFactory.createInnerDao(
            dao,
            ReferenceCurrencyEntity::class,
            mapper::toEntity,
            mapper::toReferenceCurrency
        )
    }

    /**
     * Loads the MapStruct-generated class that implements this interface.
     */
    fun provideReferenceCurrencyMapper(): ReferenceCurrencyMapper = Mappers.getMapper(ReferenceCurrencyMapper::class.java)
}
