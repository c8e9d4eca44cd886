/*
 * Shared MapStruct settings. An unmapped target property fails the build, every source value is
 * null-checked, and both helper mappers are available to use.
 */
package com.obdavex.core.components.mapper

import org.mapstruct.MapperConfig
import org.mapstruct.NullValueCheckStrategy
import org.mapstruct.ReportingPolicy

@MapperConfig(
    unmappedTargetPolicy = ReportingPolicy.ERROR,
    nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,
    uses = arrayOf(DateTimeMapping::class, CurrencyMapping::class)
)
interface MapperConfiguration
