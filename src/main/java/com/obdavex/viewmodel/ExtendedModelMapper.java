/*
 * MapStruct mapper, configured through BaseMapperConfig, that converts model transaction
 * categories and delivery types into their view-layer enums for display.
 */
package com.obdavex.viewmodel;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.model.delivery.DeliveryType;
import com.obdavex.model.transactions.TransactionCategory;

import org.mapstruct.Mapper;

/**
 * Maps model enums to their view counterparts.
 */
@Mapper(config = BaseMapperConfig.class)
public interface ExtendedModelMapper {

    ViewCategory mapCategory(TransactionCategory modelCategory);

    ViewNetworkType mapTrackingType(DeliveryType modelTrackingType);
}
