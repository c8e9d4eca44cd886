/*
 * Declares the conversion between payment notifications and their entity, with the nested account
 * transaction handled by AccountTransactionEntityMapper.
 */
package com.obdavex.db.entity.notifications.payment;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.notifications.PaymentNotification;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * PaymentNotificationEntityMapper class.
 */
@Mapper(config = BaseMapperConfig.class, uses = AccountTransactionEntityMapper.class)
public abstract class PaymentNotificationEntityMapper {

    public abstract PaymentNotificationEntity toEntity(PaymentNotification entity);

    /**
     * Going back to the model, the shared bookkeeping targets (id, timestamps, details, version,
     * status and ticket id) stay unset, while toEntity lists no ignores at all.
     */
    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true),
    })
    public abstract PaymentNotification toModel(PaymentNotificationEntity entity);
}
