/*
 * Declares a MapStruct conversion from API country models to domain Country objects, configured by
 * the shared MapperConfiguration.
 */
package com.obdavex.services.countries.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.region.Country;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfiguration.class)
public abstract class CountriesMapper {
    public abstract List<Country> toCountries(List<CountryApiModel> countries);
}
