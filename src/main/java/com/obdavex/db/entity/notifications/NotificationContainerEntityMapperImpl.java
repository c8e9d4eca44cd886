/*
 * toEntity builds a NotificationEntity in three stages. First it pulls id, timestamps, details,
 * version and ticket id out of the model's nested metadata through null-safe extract helpers. Next
 * it converts each non-null payload with its sub-mapper, and finally it calls copyEnumsToEntity.
 * toNotification converts the same payload fields back, then copyEnumsToNotification sets the
 * type, creates metadata for an unknown type and calls fillMetadata to write the flat entity
 * fields into the nested metadata. Sub-mappers come from MapStruct's factory as fields, while the
 * enums mapper comes from the parent's injection.
 */
package com.obdavex.db.entity.notifications;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.db.entity.notifications.addCryptoFunds.AddCryptoFundsNotificationEntityMapper;
import com.obdavex.db.entity.notifications.affilateBonus.AffiliateBonusNotificationEntityMapper;
import com.obdavex.db.entity.notifications.card.BaseCardNotificationEntityMapper;
import com.obdavex.db.entity.notifications.cardPurchase.CardFundsNotificationEntityMapper;
import com.obdavex.db.entity.notifications.cardRequested.CardRequestedNotificationEntityMapper;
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

import org.joda.time.DateTime;
import org.mapstruct.factory.Mappers;

/**
 * Inherits enumsMapper from the parent constructor; every other helper it uses is one of the
 * fields below.
 */
public class NotificationContainerEntityMapperImpl extends NotificationContainerEntityMapper {

    /**
     * One sub-mapper per payload kind, each created once per mapper instance by Mappers.getMapper.
     */
    private final AddCryptoFundsNotificationEntityMapper addCryptoFundsNotificationEntityMapper = Mappers.getMapper(AddCryptoFundsNotificationEntityMapper.class);
    private final FiatFundsNotificationEntityMapper fiatFundsNotificationEntityMapper = Mappers.getMapper(FiatFundsNotificationEntityMapper.class);
    private final AffiliateBonusNotificationEntityMapper affiliateBonusNotificationEntityMapper = Mappers.getMapper(AffiliateBonusNotificationEntityMapper.class);
    private final CardFundsNotificationEntityMapper cardFundsNotificationEntityMapper = Mappers.getMapper(CardFundsNotificationEntityMapper.class);
    private final ExchangeNotificationEntityMapper exchangeNotificationEntityMapper = Mappers.getMapper(ExchangeNotificationEntityMapper.class);
    private final KycVerificationApprovedNotificationEntityMapper kycVerificationApprovedNotificationEntityMapper = Mappers.getMapper(KycVerificationApprovedNotificationEntityMapper.class);
    private final KycVerificationRejectedNotificationEntityMapper kycVerificationRejectedNotificationEntityMapper = Mappers.getMapper(KycVerificationRejectedNotificationEntityMapper.class);
    private final KycApplicationRejectedNotificationEntityMapper kycApplicationRejectedNotificationEntityMapper = Mappers.getMapper(KycApplicationRejectedNotificationEntityMapper.class);
    private final OrderCardNotificationEntityMapper orderCardNotificationEntityMapper = Mappers.getMapper(OrderCardNotificationEntityMapper.class);
    private final TransferNotificationEntityMapper transferNotificationEntityMapper = Mappers.getMapper(TransferNotificationEntityMapper.class);
    private final UserRegistrationNotificationEntityMapper userRegistrationNotificationEntityMapper = Mappers.getMapper(UserRegistrationNotificationEntityMapper.class);
    /**
     * Shared by the four card events: activated, blocked, unblocked and closed.
     */
    private final BaseCardNotificationEntityMapper baseCardNotificationEntityMapper = Mappers.getMapper(BaseCardNotificationEntityMapper.class);
    private final PaymentNotificationEntityMapper paymentNotificationEntityMapper = Mappers.getMapper(PaymentNotificationEntityMapper.class);
    private final CardRequestedNotificationEntityMapper cardRequestedNotificationEntityMapper = Mappers.getMapper(CardRequestedNotificationEntityMapper.class);
    /**
     * Likewise shared by the opened, blocked and unblocked fiat account payloads.
     */
    private final BaseFiatAccountNotificationEntityMapper baseFiatAccountNotificationEntityMapper = Mappers.getMapper(BaseFiatAccountNotificationEntityMapper.class);
    /**
     * Turns the entity's stored dates back into Joda DateTime in fillMetadata; the forward
     * direction uses DateTime.toDate() instead.
     */
    private final DateTimeMapping dateTimeMapping = Mappers.getMapper(DateTimeMapping.class);

    /**
     * Builds the entity in three stages: flat metadata fields, then payloads, then type and status
     * through the hook.
     */
    @Override
    public NotificationEntity toEntity(Account2 notification) {
        // A null container maps to null rather than to an empty entity.
        if (notification == null) {
            return null;
        }

        // Created before any field is read, so every field not set below keeps the entity's own
        // default.
        NotificationEntity notificationEntity = new NotificationEntity();

        // Metadata fields are read through extract helpers that return null, or 0 for version,
        // whenever the container's metadata is missing, so a container without metadata still maps
        // its payloads.
        DateTime createdAt = extractCreatedAt(notification);
        if (createdAt != null) {
            // The Joda DateTime is stored as a java.util.Date for the same instant.
            notificationEntity.setCreatedAt(createdAt.toDate());
        }
        // A null id leaves the entity id unset rather than overwriting it with null.
        String id = extractId(notification);
        if (id != null) {
            notificationEntity.setId(id);
        }
        // The ticket id is copied only when the metadata has one.
        String zendeskTicketId = extractZendeskTicketId(notification);
        if (zendeskTicketId != null) {
            notificationEntity.setZendeskTicketId(zendeskTicketId);
        }
        String details = extractDetails(notification);
        if (details != null) {
            notificationEntity.setDetails(details);
        }
        // Version is always written; with no metadata it becomes 0, e.g. a container whose
        // getNotification() is null stores version 0.
        notificationEntity.setVersion(extractVersion(notification));
        // updatedAt is converted the same way as createdAt and skipped when null.
        DateTime updatedAt = extractUpdatedAt(notification);
        if (updatedAt != null) {
            notificationEntity.setUpdatedAt(updatedAt.toDate());
        }
        // Each payload is converted only when present; an absent payload leaves the entity's field
        // untouched rather than set to an empty object.
        if (notification.getAddCryptoFunds() != null) {
            // This sub-mapper's method names differ from the others: addCryptoFundsToEntity here
            // and entityToAddCryptoFunds on the way back.
            notificationEntity.setAddCryptoFunds(addCryptoFundsNotificationEntityMapper.addCryptoFundsToEntity(notification.getAddCryptoFunds()));
        }
        if (notification.getAffiliateBonus() != null) {
            notificationEntity.setAffiliateBonus(affiliateBonusNotificationEntityMapper.toEntity(notification.getAffiliateBonus()));
        }
        if (notification.getCardFunds() != null) {
            notificationEntity.setCardFunds(cardFundsNotificationEntityMapper.toEntity(notification.getCardFunds()));
        }
        if (notification.getKycVerificationApproved() != null) {
            notificationEntity.setKycVerificationApproved(kycVerificationApprovedNotificationEntityMapper.toEntity(notification.getKycVerificationApproved()));
        }
        if (notification.getKycApplicationRejected() != null) {
            notificationEntity.setKycApplicationRejected(kycApplicationRejectedNotificationEntityMapper.toEntity(notification.getKycApplicationRejected()));
        }
        if (notification.getKycVerificationRejected() != null) {
            notificationEntity.setKycVerificationRejected(kycVerificationRejectedNotificationEntityMapper.toEntity(notification.getKycVerificationRejected()));
        }
        if (notification.getOrderCard() != null) {
            notificationEntity.setOrderCard(orderCardNotificationEntityMapper.toEntity(notification.getOrderCard()));
        }
        if (notification.getTransfer() != null) {
            notificationEntity.setTransfer(transferNotificationEntityMapper.toEntity(notification.getTransfer()));
        }
        if (notification.getUserRegistration() != null) {
            notificationEntity.setUserRegistration(userRegistrationNotificationEntityMapper.toEntity(notification.getUserRegistration()));
        }

        // Fiat funds and exchange come after the other single-kind payloads; each writes its own
        // entity field.
        if (notification.getFiatFunds() != null) {
            notificationEntity.setFiatFunds(fiatFundsNotificationEntityMapper.toEntity(notification.getFiatFunds()));
        }
        if (notification.getExchange() != null) {
            notificationEntity.setExchange(exchangeNotificationEntityMapper.toEntity(notification.getExchange()));
        }
        // The four card events go through the same base card mapper, each landing in its own
        // entity field.
        if (notification.getCardActivated() != null) {
            notificationEntity.setCardActivated(baseCardNotificationEntityMapper.toEntity(notification.getCardActivated()));
        }
        if (notification.getCardBlocked() != null) {
            notificationEntity.setCardBlocked(baseCardNotificationEntityMapper.toEntity(notification.getCardBlocked()));
        }
        if (notification.getCardUnblocked() != null) {
            notificationEntity.setCardUnblocked(baseCardNotificationEntityMapper.toEntity(notification.getCardUnblocked()));
        }
        // Payment and card-requested payloads each have their own dedicated mapper.
        if (notification.getPayment() != null) {
            notificationEntity.setPayment(paymentNotificationEntityMapper.toEntity(notification.getPayment()));
        }
        if (notification.getCardRequested() != null) {
            notificationEntity.setCardRequested(cardRequestedNotificationEntityMapper.toEntity(notification.getCardRequested()));
        }
        if (notification.getCardClosed() != null) {
            notificationEntity.setCardClosed(baseCardNotificationEntityMapper.toEntity(notification.getCardClosed()));
        }
        // Fiat account events follow the same pattern with the shared fiat account mapper.
        if (notification.getFiatAccountOpened() != null) {
            notificationEntity.setFiatAccountOpened(baseFiatAccountNotificationEntityMapper.toEntity(notification.getFiatAccountOpened()));
        }
        if (notification.getFiatAccountBlocked() != null) {
            notificationEntity.setFiatAccountBlocked(baseFiatAccountNotificationEntityMapper.toEntity(notification.getFiatAccountBlocked()));
        }
        if (notification.getFiatAccountUnblocked() != null) {
            notificationEntity.setFiatAccountUnblocked(baseFiatAccountNotificationEntityMapper.toEntity(notification.getFiatAccountUnblocked()));
        }

        // Runs last so type and status are written onto the finished entity; the generated mapping
        // ignores both.
        copyEnumsToEntity(notification, notificationEntity);

        return notificationEntity;
    }

    /**
     * Reverse of toEntity: payloads are copied here, while the metadata fields are written by
     * fillMetadata inside the hook.
     */
    @Override
    public Account2 toNotification(NotificationEntity notificationEntity) {
        if (notificationEntity == null) {
            return null;
        }

        Account2 notification = new Account2();

        // Covers the same payload fields as toEntity, in a different order.
        if (notificationEntity.getAddCryptoFunds() != null) {
            notification.setAddCryptoFunds(addCryptoFundsNotificationEntityMapper.entityToAddCryptoFunds(notificationEntity.getAddCryptoFunds()));
        }
        if (notificationEntity.getAffiliateBonus() != null) {
            notification.setAffiliateBonus(affiliateBonusNotificationEntityMapper.toModel(notificationEntity.getAffiliateBonus()));
        }
        if (notificationEntity.getCardFunds() != null) {
            notification.setCardFunds(cardFundsNotificationEntityMapper.toModel(notificationEntity.getCardFunds()));
        }
        if (notificationEntity.getFiatFunds() != null) {
            notification.setFiatFunds(fiatFundsNotificationEntityMapper.toModel(notificationEntity.getFiatFunds()));
        }
        if (notificationEntity.getExchange() != null) {
            notification.setExchange(exchangeNotificationEntityMapper.toModel(notificationEntity.getExchange()));
        }
        if (notificationEntity.getKycVerificationApproved() != null) {
            notification.setKycVerificationApproved(kycVerificationApprovedNotificationEntityMapper.toModel(notificationEntity.getKycVerificationApproved()));
        }
        if (notificationEntity.getKycVerificationRejected() != null) {
            notification.setKycVerificationRejected(kycVerificationRejectedNotificationEntityMapper.toModel(notificationEntity.getKycVerificationRejected()));
        }
        if (notificationEntity.getKycApplicationRejected() != null) {
            notification.setKycApplicationRejected(kycApplicationRejectedNotificationEntityMapper.toModel(notificationEntity.getKycApplicationRejected()));
        }
        if (notificationEntity.getOrderCard() != null) {
            notification.setOrderCard(orderCardNotificationEntityMapper.toModel(notificationEntity.getOrderCard()));
        }
        if (notificationEntity.getTransfer() != null) {
            notification.setTransfer(transferNotificationEntityMapper.toModel(notificationEntity.getTransfer()));
        }
        if (notificationEntity.getUserRegistration() != null) {
            notification.setUserRegistration(userRegistrationNotificationEntityMapper.toModel(notificationEntity.getUserRegistration()));
        }
        // Card events again share one mapper; its toModel turns each stored card payload back into
        // model form.
        if (notificationEntity.getCardActivated() != null) {
            notification.setCardActivated(baseCardNotificationEntityMapper.toModel(notificationEntity.getCardActivated()));
        }
        if (notificationEntity.getCardBlocked() != null) {
            notification.setCardBlocked(baseCardNotificationEntityMapper.toModel(notificationEntity.getCardBlocked()));
        }
        if (notificationEntity.getCardUnblocked() != null) {
            notification.setCardUnblocked(baseCardNotificationEntityMapper.toModel(notificationEntity.getCardUnblocked()));
        }
        if (notificationEntity.getPayment() != null) {
            notification.setPayment(paymentNotificationEntityMapper.toModel(notificationEntity.getPayment()));
        }
        if (notificationEntity.getCardRequested() != null) {
            notification.setCardRequested(cardRequestedNotificationEntityMapper.toModel(notificationEntity.getCardRequested()));
        }
        // cardClosed reuses the base card mapper, like the other three card events above.
        if (notificationEntity.getCardClosed() != null) {
            notification.setCardClosed(baseCardNotificationEntityMapper.toModel(notificationEntity.getCardClosed()));
        }
        if (notificationEntity.getFiatAccountOpened() != null) {
            notification.setFiatAccountOpened(baseFiatAccountNotificationEntityMapper.toModel(notificationEntity.getFiatAccountOpened()));
        }
        if (notificationEntity.getFiatAccountBlocked() != null) {
            notification.setFiatAccountBlocked(baseFiatAccountNotificationEntityMapper.toModel(notificationEntity.getFiatAccountBlocked()));
        }
        if (notificationEntity.getFiatAccountUnblocked() != null) {
            notification.setFiatAccountUnblocked(baseFiatAccountNotificationEntityMapper.toModel(notificationEntity.getFiatAccountUnblocked()));
        }

        // Called after every payload is set, so the hook, which reads getNotification() for
        // metadata, works on the fully built container; for an UNKNOWN type it first attaches an
        // empty NotificationMetadata.
        copyEnumsToNotification(notificationEntity, notification);

        return notification;
    }

    /**
     * Copies the entity's flat metadata fields into an existing NotificationMetadata, converting
     * Date to DateTime; status is not touched here.
     */
    @Override
    void fillMetadata(NotificationEntity notificationEntity, NotificationMetadata metadata) {
        // A null entity leaves metadata unchanged; otherwise metadata must be non-null, since it
        // is written without a check.
        if (notificationEntity == null) {
            return;
        }

        // Non-null fields overwrite the target, and null entity fields keep whatever the metadata
        // already held.
        if (notificationEntity.getDetails() != null) {
            metadata.setDetails(notificationEntity.getDetails());
        }
        // Each stored date goes through dateTimeMapping, the reverse of the toDate() call in
        // toEntity.
        if (notificationEntity.getCreatedAt() != null) {
            metadata.setCreatedAt(dateTimeMapping.toDateTime(notificationEntity.getCreatedAt()));
        }
        if (notificationEntity.getUpdatedAt() != null) {
            metadata.setUpdatedAt(dateTimeMapping.toDateTime(notificationEntity.getUpdatedAt()));
        }
        // The id is written only when present, so an entity without an id leaves any id the
        // metadata already had.
        if (notificationEntity.getId() != null) {
            metadata.setId(notificationEntity.getId());
        }
        // Version is copied without a null check, so an entity version of 0 becomes 0 on the
        // metadata.
        metadata.setVersion(notificationEntity.getVersion());
        // The ticket id follows the same non-null rule as id and details.
        if (notificationEntity.getZendeskTicketId() != null) {
            metadata.setZendeskTicketId(notificationEntity.getZendeskTicketId());
        }
    }

    /**
     * Walks from the container to its metadata and then to createdAt, returning null at the first
     * missing link; the other extract helpers follow the same pattern for their own field.
     */
    private DateTime extractCreatedAt(Account2 notification) {
        DateTime createdAt = null;

        // toEntity has already rejected a null container, so only the metadata check can trigger
        // from there.
        if (notification != null) {
            // The same accessor that copyEnumsToNotification fills on the way back.
            NotificationMetadata notificationMetadata = notification.getNotification();
            if (notificationMetadata != null) {
                DateTime notificationMetadataCreatedAt = notificationMetadata.getCreatedAt();
                if (notificationMetadataCreatedAt != null) {
                    createdAt = notificationMetadataCreatedAt;
                }
            }
        }

        return createdAt;
    }

    /**
     * A missing metadata or id gives null, and toEntity then leaves the entity id unset.
     */
    private String extractId(Account2 notification) {
        String id = null;

        if (notification != null) {
            NotificationMetadata notificationMetadata = notification.getNotification();
            if (notificationMetadata != null) {
                String notificationMetadataId = notificationMetadata.getId();
                if (notificationMetadataId != null) {
                    id = notificationMetadataId;
                }
            }
        }

        return id;
    }

    /**
     * Returns the ticket id from the metadata, or null when either level is missing.
     */
    private String extractZendeskTicketId(Account2 notification) {
        String zendeskTicketId = null;

        if (notification != null) {
            NotificationMetadata notificationMetadata = notification.getNotification();
            if (notificationMetadata != null) {
                String notificationMetadataZendeskTicketId = notificationMetadata.getZendeskTicketId();
                if (notificationMetadataZendeskTicketId != null) {
                    zendeskTicketId = notificationMetadataZendeskTicketId;
                }
            }
        }

        return zendeskTicketId;
    }

    /**
     * Returns details from the metadata, or null when either level is missing.
     */
    private String extractDetails(Account2 notification) {
        String details = null;

        if (notification != null) {
            NotificationMetadata notificationMetadata = notification.getNotification();
            if (notificationMetadata != null) {
                String notificationMetadataDetails = notificationMetadata.getDetails();
                if (notificationMetadataDetails != null) {
                    details = notificationMetadataDetails;
                }
            }
        }

        return details;
    }

    /**
     * Unlike the others this returns a primitive long, defaulting to 0 when the container or its
     * metadata is null; otherwise the metadata's version is returned as is.
     */
    private long extractVersion(Account2 notification) {
        long version = 0L;

        if (notification != null) {
            NotificationMetadata notificationMetadata = notification.getNotification();
            if (notificationMetadata != null) {
                version = notificationMetadata.getVersion();
            }
        }

        return version;
    }

    /**
     * Returns updatedAt from the metadata, or null when either level is missing; toEntity converts
     * a non-null result with toDate().
     */
    private DateTime extractUpdatedAt(Account2 notification) {
        DateTime updatedAt = null;

        if (notification != null) {
            NotificationMetadata notificationMetadata = notification.getNotification();
            if (notificationMetadata != null) {
                DateTime notificationMetadataUpdatedAt = notificationMetadata.getUpdatedAt();
                if (notificationMetadataUpdatedAt != null) {
                    updatedAt = notificationMetadataUpdatedAt;
                }
            }
        }

        return updatedAt;
    }
}
