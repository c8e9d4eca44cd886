/*
 * Builds balance entities from account amounts and back by hand. It copies non-null reference
 * fields, turns the amount into a string and back, and converts the update timestamp through a
 * separate date-time mapper on the read path.
 */
package com.obdavex.db.entity.accounts.balance;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.model.accounts.AccountAmount;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

public class BalanceEntityMapperImpl implements BalanceEntityMapper{
    /**
     * Mappers.getMapper loads the generated DateTimeMapping implementation once per instance of
     * this class; it is used only when reading an entity.
     */
    private final DateTimeMapping dateTimeMapping = Mappers.getMapper(DateTimeMapping.class);
    @Override
    public BalanceEntity toBalanceEntity(AccountAmount balance) {
        if (balance == null) {
            return null;
        }

        BalanceEntity balanceEntity = new BalanceEntity();

        if (balance.getCurrency() != null) {
            balanceEntity.setCurrency(balance.getCurrency());
        }
        if (balance.getAmount() != null) {
            balanceEntity.setAmount(balance.getAmount().toString());
        }
        if (balance.getAccountId() != null) {
            balanceEntity.setAccountId(balance.getAccountId());
        }
        // Precision is copied with no null check, unlike the neighbouring fields, so it is always
        // assigned whatever the source holds.
        balanceEntity.setPrecision(balance.getPrecision());
        if (balance.getUpdatedAt() != null) {
            // The write direction converts the timestamp with the model value's own toDate call,
            // not through dateTimeMapping.
            balanceEntity.setUpdatedAt(balance.getUpdatedAt().toDate());
        }

        return balanceEntity;
    }

    @Override
    public AccountAmount toBalance(BalanceEntity balanceEntity) {
        if (balanceEntity == null) {
            return null;
        }

        AccountAmount balance = new AccountAmount();

        if (balanceEntity.getCurrency() != null) {
            balance.setCurrency(balanceEntity.getCurrency());
        }
        if (balanceEntity.getAmount() != null) {
            // A stored amount that is not a valid decimal string makes this constructor throw
            // NumberFormatException, aborting the whole conversion.
            balance.setAmount(new BigDecimal(balanceEntity.getAmount()));
        }
        if (balanceEntity.getAccountId() != null) {
            balance.setAccountId(balanceEntity.getAccountId());
        }
        balance.setPrecision(balanceEntity.getPrecision());
        if (balanceEntity.getUpdatedAt() != null) {
            balance.setUpdatedAt(dateTimeMapping.toDateTime(balanceEntity.getUpdatedAt()));
        }

        return balance;
    }
}
