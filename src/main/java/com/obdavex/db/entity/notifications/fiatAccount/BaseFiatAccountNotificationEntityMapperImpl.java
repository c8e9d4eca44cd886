/*
 * Concrete implementation of the fiat account notification mapper. It copies the id and leaves the
 * account link to the base class hooks.
 */
package com.obdavex.db.entity.notifications.fiatAccount;

import com.obdavex.model.k.FiatAccountNotification;

public class BaseFiatAccountNotificationEntityMapperImpl extends BaseFiatAccountNotificationEntityMapper {

    @Override
    public FiatAccountNotificationEntity toEntity(FiatAccountNotification model) {
        if (model == null) {
            return null;
        }

        FiatAccountNotificationEntity fiatAccountNotificationEntity = new FiatAccountNotificationEntity();

        if (model.getId() != null) {
            fiatAccountNotificationEntity.setId(model.getId());
        }
        // Called after the id is copied, so the hook sets the account id on an entity that is
        // otherwise complete.
        afterMapToEntity(model, fiatAccountNotificationEntity);
        return fiatAccountNotificationEntity;
    }

    @Override
    public FiatAccountNotification toModel(FiatAccountNotificationEntity entity) {
        if (entity == null) {
            return null;
        }

        FiatAccountNotification fiatAccountNotification = new FiatAccountNotification();

        if (entity.getId() != null) {
            fiatAccountNotification.setId(entity.getId());
        }
        // Fills the model's account from the account id stored on the entity.
        afterMapToModel(entity, fiatAccountNotification);

        return fiatAccountNotification;
    }
}
