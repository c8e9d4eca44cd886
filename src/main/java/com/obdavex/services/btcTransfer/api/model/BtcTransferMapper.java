/*
 * MapStruct mapper contract for transfer data, with shared settings taken from
 * MapperConfiguration. BtcTransferMapperImpl supplies the field-by-field copies.
 */
package com.obdavex.services.btcTransfer.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.btcTransfer.BtcTransferDetail;
import com.obdavex.model.btcTransfer.BtcTransferResult;
import com.obdavex.model.limits.BtcLimits;
import com.obdavex.services.common.api.model.LimitsResponse;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfiguration.class)
public interface BtcTransferMapper {

    BtcLimits toBtcLimits(LimitsResponse from);

    BtcTransferRequest toBtcTransfer(BtcTransferDetail from);

    BtcTransferResult toTransferResult(BtcTransferResponse from);
}
