/*
 * MapStruct generates this mapper from the shared configuration to turn a domain payment system
 * into the view-level enum.
 */
package com.obdavex.presenters.cards.common

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.PaymentSystem
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface AccountViewMapper {

    fun map(paymentSystem: PaymentSystem?): CardPaymentSystem?
}
