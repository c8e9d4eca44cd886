/*
 * Converts between the Balance domain model and the BalanceEntity row in both directions, one
 * field at a time, using a CurrencyMapping obtained through MapStruct for the currency. A null
 * input gives a null output. A null field on the source is skipped, so the target keeps whatever
 * its no-argument constructor set.
 */
package com.obdavex.storage.room.balance;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.accounts.Balance;

import org.mapstruct.factory.Mappers;

public class BalanceEntityMapperImpl implements BalanceEntityMapper {

    /**
     * Looked up once per mapper through MapStruct's Mappers registry and used in both directions.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

    @Override
    public BalanceEntity map(Balance balance) {
        if ( balance == null ) {
            return null;
        }

        BalanceEntity balanceEntity = new BalanceEntity();

        if ( balance.getAccountId() != null ) {
            balanceEntity.setAccountId( balance.getAccountId() );
        }
        if ( balance.getCardId() != null ) {
            balanceEntity.setCardId( balance.getCardId() );
        }
        if ( balance.getAmount() != null ) {
            balanceEntity.setAmount( balance.getAmount() );
        }
        if ( balance.getTotalAmount() != null ) {
            balanceEntity.setTotalAmount( balance.getTotalAmount() );
        }
        if ( balance.getCurrency() != null ) {
            // The currency goes through keepCurrency instead of being assigned directly. A null
            // currency is never passed to it.
            balanceEntity.setCurrency( currencyMapping.keepCurrency( balance.getCurrency() ) );
        }
        // Precision is copied without a null check, unlike the other fields, so the source's value
        // always overwrites the entity default.
        balanceEntity.setPrecision( balance.getPrecision() );

        return balanceEntity;
    }

    @Override
    public Balance map(BalanceEntity balanceEntity) {
        if ( balanceEntity == null ) {
            return null;
        }

        Balance balance = new Balance();

        if ( balanceEntity.getAmount() != null ) {
            balance.setAmount( balanceEntity.getAmount() );
        }
        if ( balanceEntity.getCurrency() != null ) {
            balance.setCurrency( currencyMapping.keepCurrency( balanceEntity.getCurrency() ) );
        }
        if ( balanceEntity.getTotalAmount() != null ) {
            balance.setTotalAmount( balanceEntity.getTotalAmount() );
        }
        balance.setPrecision( balanceEntity.getPrecision() );
        if ( balanceEntity.getCardId() != null ) {
            balance.setCardId( balanceEntity.getCardId() );
        }
        if ( balanceEntity.getAccountId() != null ) {
            balance.setAccountId( balanceEntity.getAccountId() );
        }

        return balance;
    }
}
