/*
 * Declares two-way conversion between the stored address entity and the Address model; MapStruct
 * generates the implementation under MapperConfiguration's shared settings.
 */
package com.obdavex.storage.room.profile.personalInfo.address

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.Address
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface PersonalInfoAddressMapper {

    fun toAddress(entity: PersonalInfoAddressEntity): Address

    fun toEntity(address: Address): PersonalInfoAddressEntity
}
