package com.obdavex.db.entity.topup.online;

import com.obdavex.core.components.mapper.DefaultMapperConfig;
import com.obdavex.db.entity.topup.online.fee.PaymentMethodFeeMapper;
import com.obdavex.model.topup.OnlineServiceItemModel;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(config = DefaultMapperConfig.class,
        uses = {
                PaymentMethodFeeMapper.class
        })
public abstract class OnlineServiceMapper {

    // There is no null guard, so a null entity throws NullPointerException on the first field
    // read. Items go through toModelList, and currency is copied as is.
    public OnlineServiceModel toModel(OnlineServiceEntity entity) {
        OnlineServiceModel model = new OnlineServiceModel();
        model.setCurrency(entity.currency);

        model.setItems(toModelList(entity.items));
        return model;
    }

    // A null model throws NullPointerException. Items go through toEntityList, and currency passes
    // unchanged.
    public OnlineServiceEntity toEntity(OnlineServiceModel model) {
        return new OnlineServiceEntity(toEntityList(model.getItems()), model.getCurrency());
    }

    // A null list maps to null.
    public abstract List<OnlineServiceItemEntity> toEntityList(List<OnlineServiceItemModel> list);

    public abstract List<OnlineServiceItemModel> toModelList(List<OnlineServiceItemEntity> list);
}
