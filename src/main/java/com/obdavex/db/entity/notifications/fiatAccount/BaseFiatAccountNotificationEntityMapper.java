/*
 * Maps fiat account notifications between model and entity, storing only the account id on the
 * entity. After-mapping hooks run at the end of the generated toEntity and toModel. They use an
 * AccountEntityMapper that AppInjector supplies when the mapper is constructed.
 */
package com.obdavex.db.entity.notifications.fiatAccount;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.accounts.AccountEntityMapper;
import com.obdavex.db.entity.accounts.AccountKey;
import com.obdavex.db.entity.accounts.CardEntityMapper;
import com.obdavex.model.k.FiatAccountNotification;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = BaseMapperConfig.class, uses = { CardEntityMapper.class })
public abstract class BaseFiatAccountNotificationEntityMapper {

    // Has no initializer, so the injection in the constructor must fill it before either hook
    // runs.
    AccountEntityMapper accountEntityMapper;

    public BaseFiatAccountNotificationEntityMapper() {
        AppInjector.getInstance().inject(this);
    }

    @AfterMapping
    protected void afterMapToEntity(FiatAccountNotification model, @MappingTarget FiatAccountNotificationEntity entity) {
        // Converts the whole model account to its entity only to take the id, so the model must
        // carry an account that accountToEntity can handle.
        entity.setAccountId(accountEntityMapper.accountToEntity(model.getAccount()).getId());
    }

    @AfterMapping
    protected void afterMapToModel(FiatAccountNotificationEntity entity, @MappingTarget FiatAccountNotification model) {
        // Rebuilds the model account from the stored id, wrapped in an AccountKey.
        model.setAccount(accountEntityMapper.entityToAccount(AccountKey.of(entity.getAccountId())));
    }

    @Mapping(target = "reason", ignore = true)
    public abstract FiatAccountNotificationEntity toEntity(FiatAccountNotification model);

    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true),
            @Mapping(target = "reason", ignore = true)
    })
    public abstract FiatAccountNotification toModel(FiatAccountNotificationEntity entity);
}
