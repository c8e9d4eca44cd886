/*
 * Declares MapStruct conversions both ways between AddressEntity and the Address profile model,
 * with settings taken from MapperConfig.
 */
package com.obdavex.db.entity.profile.personalInfo.address;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.profile.Address;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfig.class)
public interface PersonalInfoAddressMapper {
    AddressEntity toEntity(Address address);
    Address toModel(AddressEntity addressEntity);
}
