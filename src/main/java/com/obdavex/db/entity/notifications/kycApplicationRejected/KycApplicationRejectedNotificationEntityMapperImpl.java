/*
 * Concrete implementation that converts between the rejected-notification model and entity by
 * creating a fresh target object.
 */
package com.obdavex.db.entity.notifications.kycApplicationRejected;

import com.obdavex.model.k.KycApplicationRejectedNotification;

public class KycApplicationRejectedNotificationEntityMapperImpl
                extends KycApplicationRejectedNotificationEntityMapper {

    @Override
    public KycApplicationRejectedNotificationEntity toEntity(KycApplicationRejectedNotification model) {
        // Only a null input changes the result, yielding null. Any other input gives a new object
        // with no properties copied, and toModel does the same.
        if (model == null) {
            return null;
        }

        KycApplicationRejectedNotificationEntity kycApplicationRejectedNotification = new KycApplicationRejectedNotificationEntity();


        return kycApplicationRejectedNotification;
    }

    @Override
    public KycApplicationRejectedNotification toModel(KycApplicationRejectedNotificationEntity entity) {
        if (entity == null) {
            return null;
        }

        KycApplicationRejectedNotification kycApplicationRejectedNotification = new KycApplicationRejectedNotification();

        return kycApplicationRejectedNotification;
    }
}
