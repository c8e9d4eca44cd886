/*
 * Declares the two-way mapping between ExchangeRate models and RateEntity rows. The after-mapping
 * hooks run on the finished target and fill in the provider-dependent parts. The model's id
 * travels as the entity's tempId, while the entity's own id and serviceType are left for
 * applyRateSource to set.
 */
package com.obdavex.db.entity.rates;

import com.obdavex.core.components.mapper.DefaultMapperConfig;
import com.obdavex.model.rates.ExchangeRate;
import com.obdavex.model.rates.RateProvider;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = DefaultMapperConfig.class)
public abstract class RatesEntityMapper {

    @AfterMapping
    protected void applyRateSource(ExchangeRate source, @MappingTarget RateEntity rate) {
        // The provider is read once and feeds both the service type and the stored id. A null
        // provider throws NullPointerException here.
        RateProvider provider = source.getProvider();
        rate.setServiceType(provider.getServiceType());
        // The stored id is derived from the model id and its provider
        rate.setId(RateEntity.buildId(source.getId(), provider));
    }

    @AfterMapping
    protected void applyRateProvider(RateEntity entity, @MappingTarget ExchangeRate model) {
        model.setProvider(RateProvider.fromServiceType(entity.getServiceType()));
    }

    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "tempId", source = "id"),
            @Mapping(target = "serviceType", ignore = true)
    })
    public abstract RateEntity toEntity(ExchangeRate model);

    @Mappings({
            @Mapping(target = "id", source = "tempId"),
            @Mapping(target = "serviceType", ignore = true)
    })
    public abstract ExchangeRate toModel(RateEntity entity);
}
