/*
 * Builds the profile DAO by giving the shared factory the Room DAO, the entity class and both
 * mapper directions. getMapper supplies the generated mapper instance passed in here.
 */
package com.obdavex.storage.room.profile

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.profile.CompleteProfile
import org.mapstruct.factory.Mappers

class ProfileDaoProvider {

    fun createDao(
        daoFactory: InnerDaoFactory,
        dao: ProfileRoomDao,
        mapper: ProfileEntityMapper
    ): InnerDao<CompleteProfile, String> {
        // Explicit type arguments let each overloaded mapper::map reference resolve: the first
        // writes CompleteProfile to ProfileEntity, the second reads it back.
        return daoFactory.createInnerDao<CompleteProfile, ProfileEntity, ProfileRoomDao>(
            dao,
            ProfileEntity::class,
            mapper::map,
            mapper::map
        )
    }

    fun getMapper(): ProfileEntityMapper {
        return Mappers.getMapper(ProfileEntityMapper::class.java)
    }
}
