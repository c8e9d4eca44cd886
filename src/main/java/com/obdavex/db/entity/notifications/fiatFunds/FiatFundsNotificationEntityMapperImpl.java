/*
 * Concrete fiat funds notification mapper that copies no properties directly. It relies entirely
 * on the base class hooks for the transaction link.
 */
package com.obdavex.db.entity.notifications.fiatFunds;

import com.obdavex.model.k.FiatFundsNotification;

public class FiatFundsNotificationEntityMapperImpl extends FiatFundsNotificationEntityMapper {

    @Override
    public FiatFundsNotificationEntity toEntity(FiatFundsNotification model) {
        if (model == null) {
            return null;
        }

        FiatFundsNotificationEntity fiatFundsNotificationEntity = new FiatFundsNotificationEntity();

        // The hook is the only step that fills the new entity, so fields other than the
        // transaction stay at their defaults.
        afterMapToEntity(model, fiatFundsNotificationEntity);
        return fiatFundsNotificationEntity;
    }

    @Override
    public FiatFundsNotification toModel(FiatFundsNotificationEntity entity) {
        if (entity == null) {
            return null;
        }

        FiatFundsNotification fiatFundsNotification = new FiatFundsNotification();

        afterMapToModel(entity, fiatFundsNotification);

        return fiatFundsNotification;
    }
}
