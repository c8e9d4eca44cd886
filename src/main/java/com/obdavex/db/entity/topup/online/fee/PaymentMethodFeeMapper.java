/*
 * Declares the MapStruct conversion between lists of PaymentMethodFee models and lists of
 * PaymentMethodFeeEntity rows, using the shared CommonMapperConfig settings.
 */
package com.obdavex.db.entity.topup.online.fee;

import com.obdavex.core.components.mapper.CommonMapperConfig;
import com.obdavex.model.payment.PaymentMethodFee;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(config = CommonMapperConfig.class)
public interface PaymentMethodFeeMapper {

    List<PaymentMethodFeeEntity> toEntityList(List<PaymentMethodFee> list);

    List<PaymentMethodFee> toModelList(List<PaymentMethodFeeEntity> list);
}
