/*
 * MapStruct interface whose implementation is generated at build time using the shared
 * MapperConfiguration. Token and status responses go from API models to domain models. The
 * documents status goes from domain to API model for the PUT.
 */
package com.obdavex.services.verification.identityCheck.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.model.identityCheck.IdentityCheckTokenResponse
import com.obdavex.model.identityCheck.PoiDocsStatus

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface IdentityCheckMapper {
    fun toIdentityCheckTokenResponse(model: IdentityCheckTokenResponseApiModel): IdentityCheckTokenResponse

    /**
     * MapStruct matches enum constants by name.
     */
    fun toPoiDocsStatus(status: PoiDocsStatusApiModel): PoiDocsStatus

    fun toIdentityCheckPoiDocsStatusApiModel(model: IdentityCheckPoiDocsStatus): IdentityCheckPoiDocsStatusApiModel
}
