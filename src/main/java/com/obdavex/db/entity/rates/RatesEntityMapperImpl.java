/*
 * Implements RatesEntityMapper by copying each non-null field between ExchangeRate and RateEntity,
 * then calling the matching after-mapping hook so the id and provider are set last.
 */
package com.obdavex.db.entity.rates;

import com.obdavex.model.rates.ExchangeRate;

import java.math.BigDecimal;

public class RatesEntityMapperImpl extends RatesEntityMapper {

    @Override
    public RateEntity toEntity(ExchangeRate model) {
        if ( model == null ) {
            return null;
        }

        // A field whose source value is null is skipped, so the new entity keeps its starting
        // value for it.
        RateEntity rateEntity = new RateEntity();

        if ( model.getFromCurrency() != null ) {
            rateEntity.setFromCurrency( model.getFromCurrency() );
        }
        if ( model.getId() != null ) {
            rateEntity.setTempId( model.getId() );
        }
        if ( model.getBuyRate() != null ) {
            // Rates are stored as BigDecimal.toString text, for example 1.50 as "1.50" and 1E+3 as
            // "1E+3". toModel parses both back to values with the same scale.
            rateEntity.setBuyRate( model.getBuyRate().toString() );
        }
        if ( model.getSellRate() != null ) {
            rateEntity.setSellRate( model.getSellRate().toString() );
        }
        if ( model.getToCurrency() != null ) {
            rateEntity.setToCurrency( model.getToCurrency() );
        }
        if ( model.getTimestamp() != null ) {
            rateEntity.setTimestamp( model.getTimestamp() );
        }

        // This runs after the copy so it can set id and serviceType. It runs even when the model
        // id is null, in which case buildId receives null.
        applyRateSource( model, rateEntity );

        return rateEntity;
    }

    @Override
    public ExchangeRate toModel(RateEntity entity) {
        if ( entity == null ) {
            return null;
        }

        ExchangeRate exchangeRate = new ExchangeRate();

        if ( entity.getTempId() != null ) {
            exchangeRate.setId( entity.getTempId() );
        }
        if ( entity.getBuyRate() != null ) {
            // Text that BigDecimal cannot parse throws NumberFormatException here.
            exchangeRate.setBuyRate( new BigDecimal( entity.getBuyRate() ) );
        }
        if ( entity.getSellRate() != null ) {
            exchangeRate.setSellRate( new BigDecimal( entity.getSellRate() ) );
        }
        if ( entity.getFromCurrency() != null ) {
            exchangeRate.setFromCurrency( entity.getFromCurrency() );
        }
        if ( entity.getToCurrency() != null ) {
            exchangeRate.setToCurrency( entity.getToCurrency() );
        }
        if ( entity.getTimestamp() != null ) {
            exchangeRate.setTimestamp( entity.getTimestamp() );
        }

        applyRateProvider( entity, exchangeRate );

        return exchangeRate;
    }
}
