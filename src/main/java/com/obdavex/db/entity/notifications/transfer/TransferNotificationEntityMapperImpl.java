/*
 * Concrete implementation of the transfer notification mapper. Each field is copied only when the
 * source value is non-null, so absent values keep the target's defaults. Amount and fee are stored
 * on the entity as strings and parsed back into BigDecimal. Each direction ends by calling the
 * matching after-mapping hook from the parent, and creating this class also runs the parent
 * constructor's injection.
 */
package com.obdavex.db.entity.notifications.transfer;

import com.obdavex.model.k.TransferNotification;

import java.math.BigDecimal;

public class TransferNotificationEntityMapperImpl extends TransferNotificationEntityMapper {

    @Override
    public TransferNotificationEntity toEntity(TransferNotification model) {
        // A null source gives null and skips the hook as well.
        if ( model == null ) {
            return null;
        }

        TransferNotificationEntity transferNotificationEntity = new TransferNotificationEntity();

        if ( model.getId() != null ) {
            transferNotificationEntity.setId( model.getId() );
        }
        if ( model.getAmount() != null ) {
            // BigDecimal.toString keeps the scale, so 12.50 is stored as "12.50". A value such as
            // 1E+3 is written in scientific form as "1E+3", which new BigDecimal parses back to
            // the same value.
            transferNotificationEntity.setAmount( model.getAmount().toString() );
        }
        if ( model.getFee() != null ) {
            transferNotificationEntity.setFee( model.getFee().toString() );
        }
        if ( model.getDebitTransactionId() != null ) {
            transferNotificationEntity.setDebitTransactionId( model.getDebitTransactionId() );
        }
        if ( model.getDescription() != null ) {
            transferNotificationEntity.setDescription( model.getDescription() );
        }

        // Runs after the plain fields, so the hook only adds the debit transaction to an otherwise
        // filled entity.
        mapTransactionToEntity( model, transferNotificationEntity );

        return transferNotificationEntity;
    }

    @Override
    public TransferNotification toModel(TransferNotificationEntity entity) {
        if ( entity == null ) {
            return null;
        }

        TransferNotification transferNotification = new TransferNotification();

        if ( entity.getId() != null ) {
            transferNotification.setId( entity.getId() );
        }
        if ( entity.getAmount() != null ) {
            // Throws NumberFormatException if the stored string is not a valid decimal. The same
            // holds for the fee below.
            transferNotification.setAmount( new BigDecimal( entity.getAmount() ) );
        }
        if ( entity.getDescription() != null ) {
            transferNotification.setDescription( entity.getDescription() );
        }
        if ( entity.getFee() != null ) {
            transferNotification.setFee( new BigDecimal( entity.getFee() ) );
        }
        if ( entity.getTimestamp() != null ) {
            transferNotification.setTimestamp( entity.getTimestamp() );
        }

        mapEntityToTransaction( entity, transferNotification );

        return transferNotification;
    }
}
