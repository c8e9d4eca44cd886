package com.obdavex.services.facialCheck.api.model

import com.obdavex.core.components.mapper.MapperConfig
import com.obdavex.model.facialCheck.FacialCheck
import org.mapstruct.Mapper

@Mapper(config = MapperConfig::class)
interface FacialCheckMapper {

    /**
     * MapStruct generates this implementation using the shared MapperConfig settings.
     */
    fun mapFacialCheck(facialCheckApplicant: FacialCheckApplicant): FacialCheck
}
