/*
 * Copies payment notifications between model and entity without any after-mapping hook, so every
 * field is handled inline. Amount and fee are BigDecimal on the model and text on the entity, and
 * the account transaction goes through AccountTransactionEntityMapper in both directions.
 */
package com.obdavex.db.entity.notifications.payment;

import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.notifications.PaymentNotification;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

public class PaymentNotificationEntityMapperImpl extends PaymentNotificationEntityMapper {

    /**
     * Shared by both directions and created once per mapper instance through Mappers.getMapper.
     */
    private final AccountTransactionEntityMapper accountTransactionMapper = Mappers.getMapper(AccountTransactionEntityMapper.class);

    @Override
    public PaymentNotificationEntity toEntity(PaymentNotification entity) {
        if ( entity == null ) {
            return null;
        }

        PaymentNotificationEntity paymentNotificationEntity = new PaymentNotificationEntity();

        if ( entity.getPaymentId() != null ) {
            paymentNotificationEntity.setPaymentId( entity.getPaymentId() );
        }
        if ( entity.getAmount() != null ) {
            // Fee and amount each use toString going out and new BigDecimal coming in; for
            // example, a fee of 0.30 becomes "0.30" and returns as 0.30 with its scale kept.
            paymentNotificationEntity.setAmount( entity.getAmount().toString() );
        }
        if ( entity.getFee() != null ) {
            paymentNotificationEntity.setFee( entity.getFee().toString() );
        }
        if ( entity.getReference() != null ) {
            paymentNotificationEntity.setReference( entity.getReference() );
        }
        if ( entity.getAccountTransaction() != null ) {
            paymentNotificationEntity.setAccountTransaction( accountTransactionMapper.transactionWrapperToEntity( entity.getAccountTransaction() ) );
        }
        if ( entity.getDescription() != null ) {
            paymentNotificationEntity.setDescription( entity.getDescription() );
        }

        // No hook runs here; every field is set by the copies above.
        return paymentNotificationEntity;
    }

    @Override
    public PaymentNotification toModel(PaymentNotificationEntity entity) {
        if ( entity == null ) {
            return null;
        }

        PaymentNotification paymentNotification = new PaymentNotification();

        if ( entity.getPaymentId() != null ) {
            paymentNotification.setPaymentId( entity.getPaymentId() );
        }
        if ( entity.getFee() != null ) {
            // Throws NumberFormatException if the stored fee or amount text is not a valid
            // BigDecimal string; a null is skipped by the check.
            paymentNotification.setFee( new BigDecimal( entity.getFee() ) );
        }
        if ( entity.getReference() != null ) {
            paymentNotification.setReference( entity.getReference() );
        }
        if ( entity.getAmount() != null ) {
            paymentNotification.setAmount( new BigDecimal( entity.getAmount() ) );
        }
        if ( entity.getAccountTransaction() != null ) {
            paymentNotification.setAccountTransaction( accountTransactionMapper.entityToTransactionWrapper( entity.getAccountTransaction() ) );
        }
        if ( entity.getDescription() != null ) {
            paymentNotification.setDescription( entity.getDescription() );
        }

        // Any null field on the entity stays null on the new model, because the setter for that
        // field is skipped.
        return paymentNotification;
    }
}
