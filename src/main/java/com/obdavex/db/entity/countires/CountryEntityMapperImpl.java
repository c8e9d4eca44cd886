/*
 * Converts Country to CountryEntity and back, copying the permission flags directly and copying
 * the states list into a new ArrayList in each direction.
 */
package com.obdavex.db.entity.countires;

import com.obdavex.model.countries.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryEntityMapperImpl implements CountryEntityMapper {

    @Override
    public CountryEntity toEntity(Country country) {
        if (country == null) {
            return null;
        }

        CountryEntity countryEntity = new CountryEntity();

        // alpha2 is written twice, once as the entity id and once as alpha2 itself, so a country
        // with alpha2 "DE" gets id "DE".
        if (country.getAlpha2() != null) {
            countryEntity.setId(country.getAlpha2());
        }
        if (country.getAlpha2() != null) {
            countryEntity.setAlpha2(country.getAlpha2());
        }
        countryEntity.setSupported(country.getSupported());
        countryEntity.setRegistrationAllowed(country.getRegistrationAllowed());
        countryEntity.setCardOrderAllowed(country.getCardOrderAllowed());
        countryEntity.setFiatAccountAllowed(country.getFiatAccountAllowed());
        countryEntity.setCryptoAllowed(country.getCryptoAllowed());
        countryEntity.setEea(country.getEea());
        // A new ArrayList is made so entity and model do not share one list object, though its
        // elements are shared; a null list leaves states unset.
        List list = country.getStates();
        if (list != null) {
            countryEntity.setStates(new ArrayList(list));
        }

        return countryEntity;
    }

    @Override
    public Country toModel(CountryEntity countryEntity) {
        if (countryEntity == null) {
            return null;
        }

        Country country = new Country();

        // Only alpha2 is read back; the entity id is not copied to the model.
        if (countryEntity.getAlpha2() != null) {
            country.setAlpha2(countryEntity.getAlpha2());
        }
        country.setSupported(countryEntity.getSupported());
        country.setRegistrationAllowed(countryEntity.getRegistrationAllowed());
        country.setCardOrderAllowed(countryEntity.getCardOrderAllowed());
        country.setFiatAccountAllowed(countryEntity.getFiatAccountAllowed());
        country.setCryptoAllowed(countryEntity.getCryptoAllowed());
        List list = countryEntity.getStates();
        if (list != null) {
            country.setStates(new ArrayList(list));
        }
        country.setEea(countryEntity.getEea());

        return country;
    }
}
