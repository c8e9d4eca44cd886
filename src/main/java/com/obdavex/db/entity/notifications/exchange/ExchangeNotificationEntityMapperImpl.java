/*
 * Converts exchange notifications between model and entity, copying each property only when it is
 * non-null. Amounts and rates are BigDecimal in the model and strings in the entity. The two
 * nested transactions go through the shared AccountTransactionEntityMapper in both directions.
 */
package com.obdavex.db.entity.notifications.exchange;

import com.obdavex.db.entity.notifications.accountTransaction.AccountTransactionEntityMapper;
import com.obdavex.model.k.ExchangeNotification;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

public class ExchangeNotificationEntityMapperImpl extends ExchangeNotificationEntityMapper {

    /**
     * Mappers.getMapper loads the generated implementation of the transaction mapper by its class
     * name, once for each instance of this mapper.
     */
    private final AccountTransactionEntityMapper accountTransactionMapper = Mappers.getMapper(AccountTransactionEntityMapper.class);


    @Override
    public ExchangeNotificationEntity toEntity(ExchangeNotification model) {
        // A null model yields null rather than an empty entity, and toModel follows the same rule.
        if (model == null) {
            return null;
        }

        ExchangeNotificationEntity exchangeNotificationEntity = new ExchangeNotificationEntity();

        if (model.getId() != null) {
            exchangeNotificationEntity.setId(model.getId());
        }
        // BigDecimal.toString keeps the scale, so 10.50 is stored as "10.50" and reads back in
        // toModel as 10.50 with scale 2. Very small or very large exponents come out in scientific
        // form, such as "1E+3", which the BigDecimal string constructor also accepts.
        if (model.getFromAmount() != null) {
            exchangeNotificationEntity.setFromAmount(model.getFromAmount().toString());
        }
        if (model.getFromTransaction() != null) {
            // Each nested transaction is converted on its own, and a null one is left unset on the
            // entity.
            exchangeNotificationEntity.setFromTransaction(this.accountTransactionMapper.transactionWrapperToEntity(model.getFromTransaction()));
        }
        if (model.getFromRate() != null) {
            exchangeNotificationEntity.setFromRate(model.getFromRate().toString());
        }
        if (model.getToCurrency() != null) {
            exchangeNotificationEntity.setToCurrency(model.getToCurrency());
        }
        if (model.getToAmount() != null) {
            exchangeNotificationEntity.setToAmount(model.getToAmount().toString());
        }
        if (model.getToTransaction() != null) {
            exchangeNotificationEntity.setToTransaction(this.accountTransactionMapper.transactionWrapperToEntity(model.getToTransaction()));
        }
        if (model.getToRate() != null) {
            exchangeNotificationEntity.setToRate(model.getToRate().toString());
        }
        return exchangeNotificationEntity;
    }

    @Override
    public ExchangeNotification toModel(ExchangeNotificationEntity entity) {
        if (entity == null) {
            return null;
        }

        ExchangeNotification exchangeNotification = new ExchangeNotification();

        if (entity.getId() != null) {
            exchangeNotification.setId(entity.getId());
        }
        if (entity.getFromAmount() != null) {
            // new BigDecimal throws NumberFormatException if the stored text is not a valid
            // number, so the whole conversion fails rather than skipping the field.
            exchangeNotification.setFromAmount(new BigDecimal(entity.getFromAmount()));
        }
        if (entity.getFromTransaction() != null) {
            exchangeNotification.setFromTransaction(this.accountTransactionMapper.entityToTransactionWrapper(entity.getFromTransaction()));
        }
        if (entity.getFromRate() != null) {
            exchangeNotification.setFromRate(new BigDecimal(entity.getFromRate()));
        }
        if (entity.getToCurrency() != null) {
            exchangeNotification.setToCurrency(entity.getToCurrency());
        }
        if (entity.getToAmount() != null) {
            exchangeNotification.setToAmount(new BigDecimal(entity.getToAmount()));
        }
        if (entity.getToTransaction() != null) {
            exchangeNotification.setToTransaction(this.accountTransactionMapper.entityToTransactionWrapper(entity.getToTransaction()));
        }
        if (entity.getToRate() != null) {
            exchangeNotification.setToRate(new BigDecimal(entity.getToRate()));
        }
        return exchangeNotification;
    }
}
