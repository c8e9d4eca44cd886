/*
 * Implements the crypto-funds mapper in generated style: a null source gives null, currency is
 * copied as is, and amount is converted between BigDecimal and its string form. Each method then
 * calls its hook last to handle the nested credit transaction.
 */
package com.obdavex.db.entity.notifications.addCryptoFunds;

import com.obdavex.model.transaction.AddCryptoFundsTransaction;

import java.math.BigDecimal;

public class AddCryptoFundsNotificationEntityMapperImpl extends AddCryptoFundsNotificationEntityMapper {

    @Override
    public AddCryptoFundsNotificationEntity addCryptoFundsToEntity(AddCryptoFundsTransaction from) {
        if ( from == null ) {
            return null;
        }

        AddCryptoFundsNotificationEntity addCryptoFundsNotificationEntity = new AddCryptoFundsNotificationEntity();

        if ( from.getCurrency() != null ) {
            addCryptoFundsNotificationEntity.setCurrency( from.getCurrency() );
        }
        if ( from.getAmount() != null ) {
            // toString keeps the scale, so 0.10 is stored as "0.10".
            addCryptoFundsNotificationEntity.setAmount( from.getAmount().toString() );
        }
        // Runs last, after currency and amount, to add the nested credit transaction entity.
        copyAddCryptoFundsToEntity( from, addCryptoFundsNotificationEntity );

        return addCryptoFundsNotificationEntity;
    }

    @Override
    public AddCryptoFundsTransaction entityToAddCryptoFunds(AddCryptoFundsNotificationEntity entity) {
        if ( entity == null ) {
            return null;
        }

        AddCryptoFundsTransaction addCryptoFundsTransaction = new AddCryptoFundsTransaction();

        if ( entity.getCurrency() != null ) {
            addCryptoFundsTransaction.setCurrency( entity.getCurrency() );
        }
        if ( entity.getAmount() != null ) {
            // A stored amount that is not a valid decimal makes new BigDecimal throw
            // NumberFormatException.
            addCryptoFundsTransaction.setAmount( new BigDecimal( entity.getAmount() ) );
        }
        // Restores the credit transaction from the nested entity, if one is present.
        copyEntityToAddCryptoFunds( entity, addCryptoFundsTransaction );

        return addCryptoFundsTransaction;
    }
}
