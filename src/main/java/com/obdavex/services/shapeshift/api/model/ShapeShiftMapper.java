/*
 * MapStruct mapper interface, configured by MapperConfiguration, that turns ShapeShift DTOs into
 * app models; ShapeShiftMapperImpl implements its four methods.
 */
package com.obdavex.services.shapeshift.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.shapeshift.coin.CoinModel;
import com.obdavex.model.shapeshift.deposit.DepositAddressModel;
import com.obdavex.model.shapeshift.error.ShapeShiftError;
import com.obdavex.model.shapeshift.market.MarketInfoModel;
import com.obdavex.services.shapeshift.api.model.coin.CoinInfo;
import com.obdavex.services.shapeshift.api.model.market.MarketInfo;
import com.obdavex.services.shapeshift.api.model.shift.DepositAddress;

import org.mapstruct.Mapper;

/**
 * Mapper for mapping DTOs to models.
 */
@Mapper(config = MapperConfiguration.class)
public interface ShapeShiftMapper {
    CoinModel mapCoinInfo(CoinInfo coinInfo);

    DepositAddressModel mapDepositAddress(DepositAddress depositAddress);

    /**
     * Converts a ShiftResult into a ShapeShiftError, carrying across only its error.
     */
    ShapeShiftError mapCoin(ShiftResult result);

    MarketInfoModel mapMarketInfo(MarketInfo marketInfo);
}
