package com.obdavex.services.facialCheck.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.facialCheck.FacialCheck
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface FacialCheckMapper {

    /**
     * MapStruct generates this implementation using the shared MapperConfiguration settings.
     */
    fun mapFacialCheck(facialCheckApplicant: FacialCheckApplicant): FacialCheck
}
