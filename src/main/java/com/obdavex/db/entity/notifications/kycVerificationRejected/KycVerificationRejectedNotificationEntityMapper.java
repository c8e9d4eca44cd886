/*
 * Declares the two-way conversion between the KYC-rejection notification model and its persistence
 * entity, using the shared settings from BaseMapperConfig.
 */
package com.obdavex.db.entity.notifications.kycVerificationRejected;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.model.notifications.KycVerificationRejectedNotification;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * KycVerificationRejectedNotificationEntityMapper class.
 */
@Mapper(config = BaseMapperConfig.class)
public abstract class KycVerificationRejectedNotificationEntityMapper {

    public abstract KycVerificationRejectedNotificationEntity toEntity(KycVerificationRejectedNotification entity);

    /**
     * Going back to the model, the id, timestamp, details, version, status and ticket id targets
     * are left unset, so a model built here carries only the notification's own data and none of
     * the stored record's bookkeeping.
     */
    @Mappings({
        @Mapping(target = "id", ignore = true),
        @Mapping(target = "createdAt", ignore = true),
        @Mapping(target = "updatedAt", ignore = true),
        @Mapping(target = "details", ignore = true),
        @Mapping(target = "version", ignore = true),
        @Mapping(target = "status", ignore = true),
        @Mapping(target = "zendeskTicketId", ignore = true)
    })
    public abstract KycVerificationRejectedNotification toModel(KycVerificationRejectedNotificationEntity entity);
}
