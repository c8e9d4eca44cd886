/*
 * Declares a plain two-way copy between CoinModel and CoinEntity, with fields paired by matching
 * names.
 */
package com.obdavex.db.entity.shapeshift.coin;

import com.obdavex.core.components.mapper.DefaultMapperConfig;
import com.obdavex.model.shapeshift.coin.CoinModel;

import org.mapstruct.Mapper;

@Mapper(config = DefaultMapperConfig.class)
public interface ShapeShiftCoinEntityMapper {

    CoinEntity toEntity(CoinModel model);

    CoinModel toModel(CoinEntity entity);
}
