/*
 * Declares the two-way copy between DepositAddressModel and DepositEntity. toEntity leaves the
 * entity's id unfilled, so no id comes from the model, and toModel pairs fields by name.
 */
package com.obdavex.db.entity.shapeshift.deposit;

import com.obdavex.core.components.mapper.DefaultMapperConfig;
import com.obdavex.model.shapeshift.deposit.DepositAddressModel;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(config = DefaultMapperConfig.class)
public interface ShapeShiftDepositEntityMapper {

    @Mappings({
            @Mapping(target = "id", ignore = true)
    })
    DepositEntity toEntity(DepositAddressModel model);

    DepositAddressModel toModel(DepositEntity entity);
}
