/*
 * Maps card-order notifications to and from their entity. The account transaction is converted by
 * AccountTransactionEntityMapper, and three enum-like fields are handled by after-mapping hooks.
 * On the way to the entity, card format, delivery type and payment type each become a stored value
 * taken from NotificationEnumsMapper's result; on the way back, each is resolved with the matching
 * fromValue and mapped to the model type. The plain mappings ignore those three fields, so the
 * hooks are their only writers.
 */
package com.obdavex.db.entity.notifications.orderCard;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.accounts.AccountCardType;
import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.db.entity.notifications.enums.CardFormatEnums;
import com.obdavex.db.entity.notifications.enums.NotificationEnumsMapper;
import com.obdavex.db.entity.notifications.enums.PaymentTypeEnums;
import com.obdavex.model.notifications.OrderCardNotification;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

/**
 * OrderCardNotificationEntityMapper class.
 */
@Mapper(config = BaseMapperConfig.class,
        uses = {AccountTransactionEntityMapper.class, NotificationEnumsMapper.class})
public abstract class OrderCardNotificationEntityMapper {

    // Not set in this class; the hooks rely on the constructor having handed this instance to
    // AppInjector before any mapping call.
    NotificationEnumsMapper enumsMapper;

    public OrderCardNotificationEntityMapper() {
        AppInjector.getInstance().injectOrderCardNotificationEntityMapper(this);
    }

    @AfterMapping
    protected void afterMapToEntity(OrderCardNotification model, @MappingTarget OrderCardNotificationEntity entity) {
        entity.setCardFormat(enumsMapper.toCardFormatEntity(model.getCardFormat()).getValue());
        entity.setDeliveryType(enumsMapper.toDeliveryTypeEntity(model.getDeliveryType()).getValue());
        entity.setPaymentType(enumsMapper.toPaymentTypeEntity(model.getPaymentType()).getValue());
    }

    @AfterMapping
    protected void afterMapToModel(OrderCardNotificationEntity entity, @MappingTarget OrderCardNotification model) {
        model.setCardFormat(enumsMapper.toCardFormat(CardFormatEnums.fromValue(entity.getCardFormat())));
        // Delivery type is stored as an AccountCardType value rather than as a type from the
        // notifications enums package, so any change to how it is stored must go through
        // AccountCardType.fromValue.
        model.setDeliveryType(enumsMapper.toDeliveryType(AccountCardType.fromValue(entity.getDeliveryType())));
        model.setPaymentType(enumsMapper.toPaymentType(PaymentTypeEnums.fromValue(entity.getPaymentType())));
    }

    @Mappings({
        @Mapping(target = "cardFormat", ignore = true),
        @Mapping(target = "deliveryType", ignore = true),
        @Mapping(target = "paymentType", ignore = true)
    })
    public abstract OrderCardNotificationEntity toEntity(OrderCardNotification model);

    // As in the other notification mappers, id, timestamps, details, version, status and ticket id
    // are left unset on the model, along with the three fields the hooks own.
    @Mappings({
        @Mapping(target = "id", ignore = true),
        @Mapping(target = "createdAt", ignore = true),
        @Mapping(target = "updatedAt", ignore = true),
        @Mapping(target = "details", ignore = true),
        @Mapping(target = "version", ignore = true),
        @Mapping(target = "status", ignore = true),
        @Mapping(target = "zendeskTicketId", ignore = true),
        @Mapping(target = "cardFormat", ignore = true),
        @Mapping(target = "deliveryType", ignore = true),
        @Mapping(target = "paymentType", ignore = true)
    })
    public abstract OrderCardNotification toModel(OrderCardNotificationEntity entity);

}
