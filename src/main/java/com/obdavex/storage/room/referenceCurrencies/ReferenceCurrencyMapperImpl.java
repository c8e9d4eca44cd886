/*
 * Converts between the ReferenceCurrency model and its ReferenceCurrencyEntity row form, copying
 * code, symbol and name each way.
 */
package com.obdavex.storage.room.referenceCurrencies;

import com.obdavex.model.profile.ReferenceCurrency;

public class ReferenceCurrencyMapperImpl implements ReferenceCurrencyMapper {

    @Override
    public ReferenceCurrency toReferenceCurrency(ReferenceCurrencyEntity entity) {
        // A null input maps to null instead of an empty object.
        if (null == entity) {
            return null;
        }

        ReferenceCurrency referenceCurrency = new ReferenceCurrency();

        // Only non-null fields are copied, so a null field leaves whatever the new object's
        // no-argument constructor set.
        if (entity.getSymbol() != null) {
            referenceCurrency.setSymbol(entity.getSymbol());
        }
        if (entity.getCode() != null) {
            referenceCurrency.setCode(entity.getCode());
        }
        if (entity.getName() != null) {
            referenceCurrency.setName(entity.getName());
        }

        return referenceCurrency;
    }

    @Override
    public ReferenceCurrencyEntity toEntity(ReferenceCurrency referenceCurrency) {
        if (null == referenceCurrency) {
            return null;
        }

        // Same null-skipping copy in the other direction; an entity left with a null code is bound
        // as NULL by the adapters.
        ReferenceCurrencyEntity referenceCurrencyEntity = new ReferenceCurrencyEntity();

        if (referenceCurrency.getCode() != null) {
            referenceCurrencyEntity.setCode(referenceCurrency.getCode());
        }
        if (referenceCurrency.getSymbol() != null) {
            referenceCurrencyEntity.setSymbol(referenceCurrency.getSymbol());
        }
        if (referenceCurrency.getName() != null) {
            referenceCurrencyEntity.setName(referenceCurrency.getName());
        }

        return referenceCurrencyEntity;
    }
}
