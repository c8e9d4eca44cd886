/*
 * Copies card-order notifications between model and entity, storing the amount as text and passing
 * the account transaction to a separate AccountTransactionEntityMapper. Each direction creates a
 * new object, copies the non-null fields and then calls the base class hook for card format,
 * delivery type and payment type.
 */
package com.obdavex.db.entity.notifications.orderCard;

import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.notifications.OrderCardNotification;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

public class OrderCardNotificationEntityMapperImpl extends OrderCardNotificationEntityMapper {

    /**
     * One instance per mapper, obtained through Mappers.getMapper and used by both directions for
     * the nested transaction wrapper.
     */
    private final AccountTransactionEntityMapper accountTransactionMapper = Mappers.getMapper(AccountTransactionEntityMapper.class);

    @Override
    public OrderCardNotificationEntity toEntity(OrderCardNotification entity) {
        if ( entity == null ) {
            return null;
        }

        OrderCardNotificationEntity orderCardNotificationEntity = new OrderCardNotificationEntity();

        if ( entity.getOrderId() != null ) {
            orderCardNotificationEntity.setOrderId( entity.getOrderId() );
        }
        if ( entity.getAmount() != null ) {
            // The amount crosses as text: toString here and new BigDecimal in toModel, so 12.50 is
            // stored as "12.50" and read back with the same value and scale.
            orderCardNotificationEntity.setAmount( entity.getAmount().toString() );
        }
        if ( entity.getCurrency() != null ) {
            orderCardNotificationEntity.setCurrency( entity.getCurrency() );
        }
        if ( entity.getAccountTransaction() != null ) {
            orderCardNotificationEntity.setAccountTransaction( accountTransactionMapper.transactionWrapperToEntity( entity.getAccountTransaction() ) );
        }
        if ( entity.getDeliveryAddress() != null ) {
            orderCardNotificationEntity.setDeliveryAddress( entity.getDeliveryAddress() );
        }
        if ( entity.getRecipientName() != null ) {
            orderCardNotificationEntity.setRecipientName( entity.getRecipientName() );
        }
        // Must follow the copies above; it reads enumsMapper, which is set through the base
        // constructor's call to AppInjector.
        afterMapToEntity( entity, orderCardNotificationEntity );

        return orderCardNotificationEntity;
    }

    @Override
    public OrderCardNotification toModel(OrderCardNotificationEntity entity) {
        if ( entity == null ) {
            return null;
        }

        OrderCardNotification orderCardNotification = new OrderCardNotification();

        if ( entity.getOrderId() != null ) {
            orderCardNotification.setOrderId( entity.getOrderId() );
        }
        if ( entity.getAmount() != null ) {
            // A stored amount that is not a valid BigDecimal string makes this constructor throw
            // NumberFormatException, which aborts the whole conversion.
            orderCardNotification.setAmount( new BigDecimal( entity.getAmount() ) );
        }
        if ( entity.getCurrency() != null ) {
            orderCardNotification.setCurrency( entity.getCurrency() );
        }
        if ( entity.getAccountTransaction() != null ) {
            orderCardNotification.setAccountTransaction( accountTransactionMapper.entityToTransactionWrapper( entity.getAccountTransaction() ) );
        }
        if ( entity.getDeliveryAddress() != null ) {
            orderCardNotification.setDeliveryAddress( entity.getDeliveryAddress() );
        }
        if ( entity.getRecipientName() != null ) {
            orderCardNotification.setRecipientName( entity.getRecipientName() );
        }
        // Sets the three hook-owned fields from their stored values after the plain fields have
        // been copied.
        afterMapToModel( entity, orderCardNotification );

        return orderCardNotification;
    }
}
