/*
 * Converts a KYC-rejection notification between model and entity by copying the reason field alone
 * in each direction, returning null when given null.
 */
package com.obdavex.db.entity.notifications.kycVerificationRejected;

import com.obdavex.model.notifications.KycVerificationRejectedNotification;

public class KycVerificationRejectedNotificationEntityMapperImpl extends KycVerificationRejectedNotificationEntityMapper {

    @Override
    public KycVerificationRejectedNotificationEntity toEntity(KycVerificationRejectedNotification entity) {
        if ( entity == null ) {
            return null;
        }

        KycVerificationRejectedNotificationEntity kycVerificationRejectedNotificationEntity = new KycVerificationRejectedNotificationEntity();

        // A null reason is skipped rather than copied, which on a freshly constructed entity
        // leaves the field at whatever default it starts with.
        if ( entity.getReason() != null ) {
            kycVerificationRejectedNotificationEntity.setReason( entity.getReason() );
        }

        return kycVerificationRejectedNotificationEntity;
    }

    @Override
    public KycVerificationRejectedNotification toModel(KycVerificationRejectedNotificationEntity entity) {
        if ( entity == null ) {
            return null;
        }

        // As in toEntity, the result is a new object holding only the reason, so none of the
        // fields the abstract mapping ignores are filled.
        KycVerificationRejectedNotification kycVerificationRejectedNotification = new KycVerificationRejectedNotification();

        if ( entity.getReason() != null ) {
            kycVerificationRejectedNotification.setReason( entity.getReason() );
        }

        return kycVerificationRejectedNotification;
    }
}
