/*
 * Builds the InnerDao that keeps Rate models as RateEntity records, pairing the entity DAO with
 * the mapper's two conversions.
 */
package com.obdavex.storage.room.rate

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.ticker.Rate
import org.mapstruct.factory.Mappers

class RateRoomModule {

    fun provideRateDao(
        daoFactory: InnerDaoFactory,
        dao: RateEntityDao,
        mapper: RateEntityMapper
    ): InnerDao<Rate, String> {
        // Rates that share pair and service type get the same entity id.
        return daoFactory.createInnerDao(
            dao,
            RateEntity::class,
            mapper::toEntity,
            mapper::toRate
        )
    }

    /**
     * Loads the MapStruct-generated implementation class.
     */
    fun provideMapper(): RateEntityMapper = Mappers.getMapper(RateEntityMapper::class.java)
}
