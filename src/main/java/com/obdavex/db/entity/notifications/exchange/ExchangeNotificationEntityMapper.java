/*
 * Declares the MapStruct mapping between an exchange notification model and its entity. The nested
 * from and to transactions are delegated to AccountTransactionEntityMapper.
 */
package com.obdavex.db.entity.notifications.exchange;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.k.ExchangeNotification;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(config = BaseMapperConfig.class, uses = {AccountTransactionEntityMapper.class})
public abstract class ExchangeNotificationEntityMapper {

    // Package-private, so only classes in this package, such as the Impl subclass, can extend it.
    ExchangeNotificationEntityMapper() {}

    public abstract ExchangeNotificationEntity toEntity(ExchangeNotification model);

    // Marks these model properties as ignored, so the generator does not look for entity sources
    // for them.
    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true)
    })
    public abstract ExchangeNotification toModel(ExchangeNotificationEntity entity);
}
