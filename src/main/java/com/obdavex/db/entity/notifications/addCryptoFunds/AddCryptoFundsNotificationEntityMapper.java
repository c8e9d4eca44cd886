/*
 * Maps a crypto-funds transaction to its notification entity and back, with amounts stored as
 * strings. The nested credit transaction is not mapped directly: it is set as the fiat part of a
 * new AccountTransaction2 and passed through AccountTransactionEntityMapper. On the way back, that
 * mapper rebuilds a wrapper, whose inner transaction is cast to CreditTransaction.
 */
package com.obdavex.db.entity.notifications.addCryptoFunds;

import com.obdavex.db.AppInjector;
import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.transaction.AccountTransaction2;
import com.obdavex.model.transaction.AddCryptoFundsTransaction;
import com.obdavex.model.transaction.CreditTransaction;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = MapperConfig.class, uses = AccountTransactionEntityMapper.class)
public abstract class AddCryptoFundsNotificationEntityMapper {

    /**
     * Mapper for the nested credit transaction, called by both hooks below.
     */
    AccountTransactionEntityMapper accountTransactionMapper;

    /**
     * Runs the injector on construction, as AccountTransactionEntityMapper does.
     */
    AddCryptoFundsNotificationEntityMapper() {
        AppInjector.get().inject(this);
    }

    @Mappings(value = {
            @Mapping(target = "creditTransaction", ignore = true),
    })
    public abstract AddCryptoFundsNotificationEntity addCryptoFundsToEntity(AddCryptoFundsTransaction from);

    @AfterMapping
    protected void copyAddCryptoFundsToEntity(AddCryptoFundsTransaction from, @MappingTarget AddCryptoFundsNotificationEntity to) {
        // A null credit transaction leaves the entity's creditTransaction unset.
        if (from.getCreditTransaction() != null) {
            final AccountTransaction2 wrapper = new AccountTransaction2();
            // Only the fiat side is filled, so transactionWrapperToEntity maps it as a fiat
            // sub-entity.
            wrapper.setFiatTransaction(from.getCreditTransaction());
            to.setCreditTransaction(accountTransactionMapper.transactionWrapperToEntity(wrapper));
        }
    }

    /**
     * These model fields are not read from the entity, so they keep the defaults of a new
     * AddCryptoFundsTransaction.
     */
    @Mappings(value = {
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "createdAt", ignore = true),
            @Mapping(target = "updatedAt", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "version", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "zendeskTicketId", ignore = true),
            @Mapping(target = "creditTransaction", ignore = true),
    })
    public abstract AddCryptoFundsTransaction entityToAddCryptoFunds(AddCryptoFundsNotificationEntity entity);

    @AfterMapping
    protected void copyEntityToAddCryptoFunds(AddCryptoFundsNotificationEntity from, @MappingTarget AddCryptoFundsTransaction to) {
        if(from.getCreditTransaction() != null) {
            final AccountTransaction2 wrapper = accountTransactionMapper.entityToTransactionWrapper(from.getCreditTransaction());
            // Casts whatever getTransaction() returns; if it were not a CreditTransaction, the
            // cast would throw ClassCastException.
            to.setCreditTransaction((CreditTransaction) wrapper.getTransaction());
        }
    }
}
