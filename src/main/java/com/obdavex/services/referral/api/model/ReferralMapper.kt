/*
 * Declares a MapStruct mapper whose implementation is generated at build time under the shared
 * MapperConfiguration settings.
 */
package com.obdavex.services.referral.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.referral.ReferrerInfo

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface ReferralMapper {

    /**
     * Converts the referrer lookup response into the ReferrerInfo model.
     */
    fun toReferrerInfo(apiModel: ReferrerInfoApiModel): ReferrerInfo
}
