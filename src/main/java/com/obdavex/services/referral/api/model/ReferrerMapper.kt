/*
 * Declares a MapStruct mapper under the shared configuration; it declares no methods, so its
 * generated implementation maps nothing.
 */
package com.obdavex.services.referral.api.model

import com.obdavex.core.components.mapper.MapperConfiguration

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface ReferrerMapper
