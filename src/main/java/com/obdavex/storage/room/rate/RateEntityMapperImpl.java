/*
 * Converts between the domain Rate and the stored RateEntity in both directions, copying only
 * non-null fields so unset ones keep the new object's defaults. Ask and bid are stored as decimal
 * strings, and currencies as codes from the CurrencyMapping instance that MapStruct's Mappers
 * supplies. The Rate's id goes into tempId, while the entity's own id is left to the inherited
 * fillId, which runs after every other field has been copied.
 */
package com.obdavex.storage.room.rate;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.ticker.Rate;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

public class RateEntityMapperImpl extends RateEntityMapper {

    private final CurrencyMapping currencyMapping = Mappers.getMapper(CurrencyMapping.class);

    @Override
    public RateEntity toEntity(Rate source) {
        if (source == null) {
            return null;
        } else {

            RateEntity rateEntity = new RateEntity();

            if (source.getId() != null) {
                rateEntity.setTempId(source.getId());
            }
            if (source.getPair() != null) {
                rateEntity.setPair(source.getPair());
            }
            if (source.getAsk() != null) {
                // toString may use exponent notation, for example BigDecimal 1E+3 gives "1E+3";
                // the BigDecimal(String) constructor in toRate reads it back with the same value
                // and scale.
                rateEntity.setAsk(source.getAsk().toString());
            }
            if (source.getBid() != null) {
                rateEntity.setBid(source.getBid().toString());
            }
            if (source.getLeft() != null) {
                rateEntity.setLeft(currencyMapping.currencyCode(source.getLeft()));
            }
            if (source.getRight() != null) {
                rateEntity.setRight(currencyMapping.currencyCode(source.getRight()));
            }
            if (source.getServiceType() != null) {
                rateEntity.setServiceType(source.getServiceType());
            }

            fillId(source, rateEntity);

            return rateEntity;
        }
    }

    @Override
    public Rate toRate(RateEntity rateEntity) {
        if (rateEntity == null) {
            return null;
        } else {

            Rate rate = new Rate();

            // The entity's id column is not copied back; only tempId becomes the Rate's id.
            if (rateEntity.getTempId() != null) {
                rate.setId(rateEntity.getTempId());
            }
            if (rateEntity.getAsk() != null) {
                // Throws NumberFormatException if the stored text is not a valid decimal number.
                rate.setAsk(new BigDecimal(rateEntity.getAsk()));
            }
            if (rateEntity.getBid() != null) {
                rate.setBid(new BigDecimal(rateEntity.getBid()));
            }
            if (rateEntity.getLeft() != null) {
                rate.setLeft(currencyMapping.parseCurrency(rateEntity.getLeft()));
            }
            if (rateEntity.getRight() != null) {
                rate.setRight(currencyMapping.parseCurrency(rateEntity.getRight()));
            }
            if (rateEntity.getPair() != null) {
                rate.setPair(rateEntity.getPair());
            }
            if (rateEntity.getServiceType() != null) {
                rate.setServiceType(rateEntity.getServiceType());
            }

            return rate;
        }
    }
}
