/*
 * Concrete implementation that converts between the approved-notification model and entity by
 * creating a fresh target object.
 */
package com.obdavex.db.entity.notifications.kycVerificationApproved;

import com.obdavex.model.k.KycVerificationApprovedNotification;

public class KycVerificationApprovedNotificationEntityMapperImpl
                extends KycVerificationApprovedNotificationEntityMapper {

    @Override
    public KycVerificationApprovedNotificationEntity toEntity(KycVerificationApprovedNotification model) {
        // A null input yields null. Any other input gives a new object with no properties copied,
        // and toModel behaves the same way.
        if (model == null) {
            return null;
        }

        KycVerificationApprovedNotificationEntity kycVerificationApprovedNotificationEntity = new KycVerificationApprovedNotificationEntity();


        return kycVerificationApprovedNotificationEntity;
    }

    @Override
    public KycVerificationApprovedNotification toModel(KycVerificationApprovedNotificationEntity entity) {
        if (entity == null) {
            return null;
        }

        KycVerificationApprovedNotification kycVerificationApprovedNotification = new KycVerificationApprovedNotification();


        return kycVerificationApprovedNotification;
    }
}
