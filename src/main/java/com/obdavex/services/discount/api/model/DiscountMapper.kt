/*
 * MapStruct generates this interface's implementation at build time, mapping DiscountInfoApiModel
 * onto DiscountInfo under the shared MapperConfiguration.
 */
package com.obdavex.services.discount.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.discount.DiscountInfo
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface DiscountMapper {
    fun toDiscountInfo(model: DiscountInfoApiModel): DiscountInfo
}
