/*
 * Builds the country data-access object and its mapper. The mapper's two overloaded map functions
 * convert between the domain Country and the Room-side FullCountryEntity.
 */
package com.obdavex.storage.room.countries

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.region.Country
import org.mapstruct.factory.Mappers

class CountryDaoProvider {

    fun createDao(daoFactory: InnerDaoFactory,
            dao: CountryRoomDao,
            mapper: CountryEntityMapper): InnerDao<Country, String> {
        // Each map reference resolves to a different overload from the expected function type, so
        // one mapper supplies both conversion directions.
        return daoFactory.createInnerDao(
                dao,
                FullCountryEntity::class,
                mapper::map,
                mapper::map)
    }

    fun createMapper(): CountryEntityMapper {
        return Mappers.getMapper(CountryEntityMapper::class.java)
    }
}
