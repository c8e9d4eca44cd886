/*
 * Declares the MapStruct mapping between the KYC verification approved notification model and its
 * entity, using the shared BaseMapperConfig.
 */
package com.obdavex.db.entity.notifications.kycVerificationApproved;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.model.k.KycVerificationApprovedNotification;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(config = BaseMapperConfig.class)
public abstract class KycVerificationApprovedNotificationEntityMapper {

    public abstract KycVerificationApprovedNotificationEntity toEntity(KycVerificationApprovedNotification model);

    /**
     * Marks these model properties as ignored, so the generator does not look for entity sources
     * for them. toEntity has no such list.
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
    public abstract KycVerificationApprovedNotification toModel(KycVerificationApprovedNotificationEntity entity);
}
