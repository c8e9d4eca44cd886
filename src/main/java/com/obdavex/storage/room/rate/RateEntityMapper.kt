package com.obdavex.storage.room.rate

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.ticker.Rate
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.MappingTarget
import org.mapstruct.Mappings

@Mapper(config = MapperConfiguration::class)
abstract class RateEntityMapper {

    // The entity id is built from the pair and the service type; a missing pair fails here.
    @AfterMapping
    protected fun fillId(model: Rate, @MappingTarget result: RateEntity) {
        result.id = RateEntity.toLabel(model.pair!!, model.serviceType)
    }

    /**
     * Rate's own id is parked in tempId; the entity id is built afterwards by fillId.
     */
    @Mappings(
        Mapping(target = "id", ignore = true),
        Mapping(target = "tempId", source = "id")
    )
    abstract fun toEntity(rate: Rate): RateEntity

    /**
     * Restoring id from tempId keeps the derived label out of Rate.
     */
    @Mappings(
        Mapping(target = "id", source = "tempId")
    )
    abstract fun toRate(entity: RateEntity): Rate
}
