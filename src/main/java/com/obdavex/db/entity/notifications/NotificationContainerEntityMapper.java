/*
 * Declares the MapStruct mapping between the notification container Account2 and
 * NotificationEntity. Each payload kind has its own sub-mapper listed in uses. Shared metadata
 * sits in a nested NotificationMetadata on the model but in flat fields on the entity, so toEntity
 * lifts the nested fields up and fillMetadata pushes them back down. Notification type and status
 * are ignored by the generated code and set by after-mapping hooks through an injected
 * NotificationEnumsMapper, which must be in place before any mapping runs.
 */
package com.obdavex.db.entity.notifications;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.notifications.addCryptoFunds.AddCryptoFundsNotificationEntityMapper;
import com.obdavex.db.entity.notifications.affilateBonus.AffiliateBonusNotificationEntityMapper;
import com.obdavex.db.entity.notifications.card.BaseCardNotificationEntityMapper;
import com.obdavex.db.entity.notifications.cardPurchase.CardFundsNotificationEntityMapper;
import com.obdavex.db.entity.notifications.cardRequested.CardRequestedNotificationEntityMapper;
import com.obdavex.db.entity.notifications.enums.NotificationEnumsMapper;
import com.obdavex.db.entity.notifications.enums.NotificationFieldEnum;
import com.obdavex.db.entity.notifications.enums.NotificationStatusEnum;
import com.obdavex.db.entity.notifications.exchange.ExchangeNotificationEntityMapper;
import com.obdavex.db.entity.notifications.fiatAccount.BaseFiatAccountNotificationEntityMapper;
import com.obdavex.db.entity.notifications.fiatFunds.FiatFundsNotificationEntityMapper;
import com.obdavex.db.entity.notifications.kycApplicationRejected.KycApplicationRejectedNotificationEntityMapper;
import com.obdavex.db.entity.notifications.kycVerificationApproved.KycVerificationApprovedNotificationEntityMapper;
import com.obdavex.db.entity.notifications.kycVerificationRejected.KycVerificationRejectedNotificationEntityMapper;
import com.obdavex.db.entity.notifications.orderCard.OrderCardNotificationEntityMapper;
import com.obdavex.db.entity.notifications.payment.PaymentNotificationEntityMapper;
import com.obdavex.db.entity.notifications.transfer.TransferNotificationEntityMapper;
import com.obdavex.db.entity.notifications.userRegistration.UserRegistrationNotificationEntityMapper;
import com.obdavex.model.notifications.Account2;
import com.obdavex.model.notifications.NotificationMetadata;
import com.obdavex.model.notifications.NotificationType;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(
        config = MapperConfig.class,
        uses = {
                AddCryptoFundsNotificationEntityMapper.class,
                FiatFundsNotificationEntityMapper.class,
                AffiliateBonusNotificationEntityMapper.class,
                CardFundsNotificationEntityMapper.class,
                ExchangeNotificationEntityMapper.class,
                KycVerificationApprovedNotificationEntityMapper.class,
                KycVerificationRejectedNotificationEntityMapper.class,
                KycApplicationRejectedNotificationEntityMapper.class,
                OrderCardNotificationEntityMapper.class,
                TransferNotificationEntityMapper.class,
                UserRegistrationNotificationEntityMapper.class,
                BaseCardNotificationEntityMapper.class,
                PaymentNotificationEntityMapper.class,
                CardRequestedNotificationEntityMapper.class,
                BaseFiatAccountNotificationEntityMapper.class,
                NotificationEnumsMapper.class,
        }
)
public abstract class NotificationContainerEntityMapper {

    // Filled by AppInjector in the constructor, not by MapStruct; both hooks dereference it.
    NotificationEnumsMapper enumsMapper;

    // Injection happens in this superclass constructor, so it has run before the subclass's field
    // initializers and before any mapping call.
    public NotificationContainerEntityMapper() {
        AppInjector.getComponent().inject(this);
    }

    @AfterMapping
    protected void copyEnumsToEntity(Account2 notification,
                                     @MappingTarget NotificationEntity notificationEntity) {
        // Both enums are converted to their entity enums, and the value returned by getValue() is
        // what the entity stores.
        notificationEntity.setNotificationType(enumsMapper.toTypeEntity(notification.getNotificationType()).getValue());
        notificationEntity.setStatus(enumsMapper.toStatusEntity(notification.getStatus()).getValue());
    }

    @AfterMapping
    protected void copyEnumsToNotification(NotificationEntity notificationEntity,
                                           @MappingTarget Account2 notification) {
        // Steps run in this order. The type is rebuilt from the stored value via
        // NotificationStatusEnum.fromValue and the enums mapper. An UNKNOWN type then gets a fresh
        // empty NotificationMetadata. Next, getNotification() is read and filled from the entity.
        // Finally its status is set from the stored status via NotificationFieldEnum.fromValue.
        notification.setNotificationType(enumsMapper.toType(NotificationStatusEnum.fromValue(notificationEntity.getNotificationType())));
        if (notification.getNotificationType() == NotificationType.UNKNOWN) {
            notification.setUnknownNotification(new NotificationMetadata());
        }
        fillMetadata(notificationEntity, notification.getNotification());
        notification.getNotification().setStatus(enumsMapper.toStatus(NotificationFieldEnum.fromValue(notificationEntity.getStatus())));
    }

    // Metadata fields come from the nested notification object; status and notificationType are
    // left to copyEnumsToEntity.
    @Mappings({
            @Mapping(source = "notification.id", target = "id"),
            @Mapping(source = "notification.createdAt", target = "createdAt"),
            @Mapping(source = "notification.updatedAt", target = "updatedAt"),
            @Mapping(source = "notification.details", target = "details"),
            @Mapping(source = "notification.version", target = "version"),
            @Mapping(source = "notification.zendeskTicketId", target = "zendeskTicketId"),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "notificationType", ignore = true),
    })
    public abstract NotificationEntity toEntity(Account2 notification);

    // The metadata fields have no direct mapping here; they are written by fillMetadata when the
    // hook runs.
    @Mappings({
            @Mapping(target = "unknownNotification", ignore = true),
            @Mapping(target = "notificationType", ignore = true),
    })
    public abstract Account2 toNotification(NotificationEntity notificationEntity);

    // Updates an existing metadata object in place; status is skipped because
    // copyEnumsToNotification sets it right afterwards.
    @Mapping(target = "status", ignore = true)
    abstract void fillMetadata(NotificationEntity notificationEntity, @MappingTarget NotificationMetadata metadata);
}
