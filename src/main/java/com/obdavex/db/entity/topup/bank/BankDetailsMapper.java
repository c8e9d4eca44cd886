/*
 * Declares the two-way mapping between BankDetailsRealm and BankMethodEntity. toEntity leaves the
 * entity's id unset, so it is never taken from the realm.
 */
package com.obdavex.db.entity.topup.bank;

import com.obdavex.core.components.mapper.DefaultMapperConfig;
import com.obdavex.db.realm.model.topup.bank.BankDetailsRealm;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(config = DefaultMapperConfig.class)
public abstract class BankDetailsMapper {

    @Mappings({
            @Mapping(target = "id", ignore = true)
    })
    public abstract BankMethodEntity toEntity(BankDetailsRealm realm);

    public abstract BankDetailsRealm toRealm(BankMethodEntity entity);

}
