/*
 * Maps fiat funds notifications between model and entity. The entity keeps a transaction
 * reference, while the model supplies a transaction id going in and receives a card transaction
 * coming out. The generated methods ignore the transaction, and two after-mapping hooks fill it
 * using an AccountTransactionEntityMapper that AppInjector injects in the constructor.
 */
package com.obdavex.db.entity.notifications.fiatFunds;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.k.CardTransaction2;
import com.obdavex.model.k.FiatFundsNotification;
import com.obdavex.model.k.TransactionWrapper;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = BaseMapperConfig.class, uses = {AccountTransactionEntityMapper.class})
public abstract class FiatFundsNotificationEntityMapper {

    // Filled by the injection in the constructor, and both hooks depend on it.
    AccountTransactionEntityMapper accountTransactionMapper;

    FiatFundsNotificationEntityMapper() {
        AppInjector.getInstance().inject(this);
    }

    @AfterMapping
    protected void afterMapToEntity(FiatFundsNotification model, @MappingTarget FiatFundsNotificationEntity entity) {
        // Only the id is known, so a TransactionWrapper holding just that id is converted. A null
        // id leaves the entity's transaction unset.
        if (model.getTransactionId() != null) {
            TransactionWrapper accountTransaction = new TransactionWrapper();
            accountTransaction.setId(model.getTransactionId());
            entity.setTransaction(accountTransactionMapper.transactionWrapperToEntity(accountTransaction));
        }
    }

    @AfterMapping
    protected void afterMapToModel(FiatFundsNotificationEntity entity, @MappingTarget FiatFundsNotification model) {
        if (entity.getTransaction() != null) {
            TransactionWrapper accountTransaction = accountTransactionMapper.entityToTransactionWrapper(entity.getTransaction());
            // The wrapper's card transaction is cast to CardTransaction2, so a card transaction of
            // any other type throws ClassCastException here.
            model.setCardTransaction((CardTransaction2)accountTransaction.getCardTransaction());
        }
    }

    // Excluded here because afterMapToEntity sets it.
    @Mappings(@Mapping(target = "transaction", ignore = true))
    public abstract FiatFundsNotificationEntity toEntity(FiatFundsNotification model);

    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true),

            @Mapping(target = "transaction", ignore = true),
    })
    public abstract FiatFundsNotification toModel(FiatFundsNotificationEntity entity);
}
