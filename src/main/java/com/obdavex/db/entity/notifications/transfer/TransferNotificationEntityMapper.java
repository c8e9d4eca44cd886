/*
 * Converts transfer notifications between the domain model and the database entity. The declared
 * abstract mappings copy the plain fields, and two after-mapping hooks handle the nested
 * transaction once that copy is done. Both hooks delegate to an AccountTransactionEntityMapper
 * that the constructor obtains through AppInjector, so injection has to succeed before either
 * conversion is called. Going to the entity, the model's transaction is wrapped and stored as the
 * debit transaction. Coming back, the debit transaction entity is unwrapped and its credit
 * transaction becomes the model's credit transaction.
 */
package com.obdavex.db.entity.notifications.transfer;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.k.AccountTransaction2;
import com.obdavex.model.k.CreditTransaction;
import com.obdavex.model.k.TransferNotification;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = MapperConfig.class)
public abstract class TransferNotificationEntityMapper {

    /**
     * Package-private and set only by the injector in the constructor. Both hooks dereference it,
     * so if injection leaves it null, the first non-null transaction causes a
     * NullPointerException.
     */
    AccountTransactionEntityMapper accountTransactionMapper;

    TransferNotificationEntityMapper() {
        // Fills in accountTransactionMapper
        AppInjector.getInstance().inject(this);
    }

    /**
     * Left out of the plain copy because the entity needs the wrapped form, which
     * mapTransactionToEntity fills in afterwards.
     */
    @Mapping(target = "debitTransaction", ignore = true)
    public abstract TransferNotificationEntity toEntity(TransferNotification model);

    @AfterMapping
    protected void mapTransactionToEntity(TransferNotification source, @MappingTarget TransferNotificationEntity target) {

        // When the model has no transaction, the entity's debit transaction stays unset instead of
        // holding an empty wrapper.
        if (source.getTransaction() != null) {
            AccountTransaction2 accountTransaction2 = new AccountTransaction2();
            accountTransaction2.setTransaction(source.getTransaction());
            target.setDebitTransaction(accountTransactionMapper.transactionWrapperToEntity(accountTransaction2));
        }
    }

    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true),
            @Mapping(target = "debitTransaction", ignore = true)
    })
    public abstract TransferNotification toModel(TransferNotificationEntity entity);

    @AfterMapping
    protected void mapEntityToTransaction(TransferNotificationEntity entity, @MappingTarget TransferNotification target) {
        if (entity.getDebitTransaction() != null) {
            // The cast below throws ClassCastException if the unwrapped credit transaction is of
            // another type.
            AccountTransaction2 accountTransaction2 = accountTransactionMapper.entityToTransactionWrapper(entity.getDebitTransaction());
            target.setCreditTransaction((CreditTransaction) accountTransaction2.getCreditTransaction());
        }
    }
}
