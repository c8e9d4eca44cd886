/*
 * Declares the MapStruct mapping between Country and CountryEntity; the entity's id comes from
 * alpha2, other properties map by name.
 */
package com.obdavex.db.entity.countires;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.countries.Country;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(config = MapperConfig.class)
public interface CountryEntityMapper {
    @Mapping(source = "alpha2", target = "id")
    CountryEntity toEntity(Country country);

    Country toModel(CountryEntity entity);
}
