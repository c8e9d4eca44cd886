/*
 * Empty MapStruct mapper with no methods, listed in MapperConfiguration's uses.
 */
package com.obdavex.core.components.mapper

import org.mapstruct.Mapper

@Mapper
open class DateTimeMapping
