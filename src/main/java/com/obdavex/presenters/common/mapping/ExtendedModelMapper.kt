/*
 * MapStruct mapper interface whose implementation is generated at build time; it converts a
 * notifications MerchantCategory into a MerchantCategory2 using the shared MapperConfiguration.
 */
package com.obdavex.presenters.common.mapping

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.notifications.MerchantCategory
import com.obdavex.presenters.merchant.category.MerchantCategory2
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface ExtendedModelMapper {
    fun toModel(merchantCategory: MerchantCategory): MerchantCategory2?
}
