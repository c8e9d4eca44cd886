/*
 * Converts personal info between its stored entity and the PersonalInfoComplete model with
 * MapStruct, passing address and actions to the listed mappers. When mapping to the model, the
 * generated code skips phoneNumber and info. fillPhoneNumber then rebuilds phoneNumber from the
 * two stored phone parts.
 */
package com.obdavex.storage.room.profile.personalInfo

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.storage.room.actions.ActionsEntityMapper
import com.obdavex.storage.room.profile.personalInfo.address.PersonalInfoAddressMapper
import com.obdavex.utils.ErrorLogger

import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.MappingTarget
import org.mapstruct.Mappings

@Mapper(
    config = MapperConfiguration::class,
    uses = [
        PersonalInfoAddressMapper::class,
        ActionsEntityMapper::class
    ]
)
abstract class PersonalInfoMapper {

    @Mappings(
            Mapping(target = "phoneNumber", ignore = true),
            Mapping(target = "info", ignore = true)
    )
    abstract fun toPersonalInfoComplete(model: PersonalInfoEntity): PersonalInfoComplete

    abstract fun toPersonalInfoEntity(model: PersonalInfoComplete): PersonalInfoEntity

    @AfterMapping
    protected fun fillPhoneNumber(model: PersonalInfoEntity, @MappingTarget result: PersonalInfoComplete) {
        // If either part is null, phoneNumber is not set here.
        if (model.countryCode != null && model.numberWithoutCode != null) {
            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // The leading '+' makes the number international, so parse gets a null default
                // region. For example, 44 and 7911123456 give +447911123456.
                val phoneNumber = "+${model.countryCode}${model.numberWithoutCode}"
                result.phoneNumber = phoneUtil.parse(phoneNumber, null)
            } catch (e: Exception) {
                // A parse failure is logged and leaves phoneNumber unset instead of failing the
                // whole mapping.
                ErrorLogger.logException(e)
            }
        }
    }
}
