/*
 * MapStruct interface, configured by MapperConfiguration, whose generated implementation converts
 * between verification API models and domain models in both directions.
 */
package com.obdavex.services.verification.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.AddressDocumentType
import com.obdavex.model.profile.VerificationRequest
import com.obdavex.model.verification.CDDChecklistOptions
import com.obdavex.services.profile.api.model.AddressDocumentTypeApiModel
import com.obdavex.services.profile.api.model.VerificationRequestApiModel
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface VerificationServiceMapper {
    /**
     * Turns the fetched options response into the domain options.
     */
    fun toCDDChecklistOptions(options: CDDChecklistOptionsApiModel): CDDChecklistOptions
    fun toAddressDocumentTypeApiModel(type: AddressDocumentType): AddressDocumentTypeApiModel
    /**
     * Produces the body that verifyProfile sends from a domain verification request.
     */
    fun toVerificationRequestApiModel(it: VerificationRequest): VerificationRequestApiModel
}
