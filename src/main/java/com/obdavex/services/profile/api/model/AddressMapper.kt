/*
 * Converts between the domain Address and AddressApiModel, and MapStruct generates the reverse
 * direction under the shared MapperConfiguration.
 */
package com.obdavex.services.profile.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.Address
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class AddressMapper {

    /**
     * This direction is written by hand: a null street, building or flat becomes an empty string,
     * while line2 and state are passed through unchanged, so they can stay null.
     */
    fun toApiModel(model: Address): AddressApiModel =
            AddressApiModel(
                    line1 = model.line1,
                    line2 = model.line2,
                    city = model.city,
                    country = model.country,
                    state = model.state,
                    street = model.street.orEmpty(),
                    building = model.building.orEmpty(),
                    zipCode = model.zipCode,
                    flat = model.flat.orEmpty()
            )

    abstract fun toAddress(model: AddressApiModel): Address
}
