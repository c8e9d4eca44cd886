/*
 * Implements the abstract mapper in MapStruct's generated style. Each conversion returns null for
 * a null source, builds the target, copies only non-null simple fields, and then calls the
 * matching @AfterMapping hook last. Amounts and balances are stored as strings, converted with
 * BigDecimal.toString and new BigDecimal(String), while dates go through DateTimeMapping one way
 * and toDate() the other. The two in-place update methods return early on a null source and leave
 * the target untouched.
 */
package com.obdavex.db.entity.notifications.accountTransaction;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.db.entity.notifications.accountTransaction.card.CardTransactionEntity;
import com.obdavex.db.entity.notifications.accountTransaction.fiat.FiatTransactionEntity;
import com.obdavex.model.transaction.AccountTransaction;
import com.obdavex.model.transaction.AccountTransaction2;
import com.obdavex.model.transaction.CardTransaction2;
import com.obdavex.model.transaction.CreditTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class AccountTransactionEntityMapperImpl extends AccountTransactionEntityMapper {

    /**
     * Converts the entity's stored date into the model's date-time type for
     * mapAccountTransactionToEntity; Mappers.getMapper loads the generated implementation of
     * DateTimeMapping.
     */
    private final DateTimeMapping dateTimeMapper = Mappers.getMapper( DateTimeMapping.class );

    @Override
    public FiatTransactionEntity fiatTransactionToEntity(CreditTransaction from) {
        if ( from == null ) {
            return null;
        }

        FiatTransactionEntity fiatTransactionEntity = new FiatTransactionEntity();

        // Null source fields are skipped rather than copied, so the target keeps its default value
        // for them.
        if ( from.getReference() != null ) {
            fiatTransactionEntity.setReference( from.getReference() );
        }
        if ( from.getDescription() != null ) {
            fiatTransactionEntity.setDescription( from.getDescription() );
        }
        copyFiatTransactionToEntity( from, fiatTransactionEntity );

        return fiatTransactionEntity;
    }

    /**
     * Not declared on the abstract class; entityToTransactionWrapper uses it for the fiat part of
     * an entity.
     */
    public CreditTransaction entityToFiatTransaction(FiatTransactionEntity from) {
        if ( from == null ) {
            return null;
        }

        CreditTransaction creditTransaction = new CreditTransaction();

        if ( from.getReference() != null ) {
            creditTransaction.setReference( from.getReference() );
        }
        if ( from.getDescription() != null ) {
            creditTransaction.setDescription( from.getDescription() );
        }
        copyEntityToFiatTransaction( from, creditTransaction );

        return creditTransaction;
    }

    @Override
    public CardTransactionEntity cardTransactionToEntity(CardTransaction2 from) {
        if ( from == null ) {
            return null;
        }

        CardTransactionEntity cardTransactionEntity = new CardTransactionEntity();

        if ( from.getReference() != null ) {
            cardTransactionEntity.setReference( from.getReference() );
        }
        copyCardTransactionToEntity( from, cardTransactionEntity );

        return cardTransactionEntity;
    }

    /**
     * Counterpart of cardTransactionToEntity, used by entityToTransactionWrapper for the
     * cryptoTransaction field.
     */
    public CardTransaction2 entityToCardTransaction(CardTransactionEntity from) {
        if ( from == null ) {
            return null;
        }

        CardTransaction2 cardTransaction = new CardTransaction2();

        if ( from.getReference() != null ) {
            cardTransaction.setReference( from.getReference() );
        }
        copyEntityToCardTransaction( from, cardTransaction );

        return cardTransaction;
    }

    @Override
    public AccountTransactionEntity transactionWrapperToEntity(AccountTransaction2 from) {
        if ( from == null ) {
            return null;
        }

        AccountTransactionEntity accountTransactionEntity = new AccountTransactionEntity();

        // Both parts are copied when present, but the hook at the end maps the inner transaction
        // again and replaces one of them.
        if ( from.getFiatTransaction() != null ) {
            accountTransactionEntity.setFiatTransaction( fiatTransactionToEntity( from.getFiatTransaction() ) );
        }
        if ( from.getCryptoTransaction() != null ) {
            accountTransactionEntity.setCryptoTransaction( cardTransactionToEntity( from.getCryptoTransaction() ) );
        }
        // Must run after the parts are set so that the inner transaction's shared fields land on
        // the same entity.
        copyTransactionWrapperToEntity( from, accountTransactionEntity );

        return accountTransactionEntity;
    }

    @Override
    public List<AccountTransactionEntity> transactionWrappersToEntities(List<AccountTransaction2> transactions) {
        if ( transactions == null ) {
            return null;
        }

        List<AccountTransactionEntity> list = new ArrayList<>();
        // Order is kept, and a null element gives a null entry because transactionWrapperToEntity
        // returns null for it.
        for ( AccountTransaction2 accountTransaction2 : transactions ) {
            list.add( transactionWrapperToEntity( accountTransaction2 ) );
        }

        return list;
    }

    @Override
    public AccountTransaction2 entityToTransactionWrapper(AccountTransactionEntity entity) {
        if ( entity == null ) {
            return null;
        }

        AccountTransaction2 accountTransaction2 = new AccountTransaction2();

        // These parts must be on the wrapper before the hook runs, since the hook writes through
        // to.getTransaction().
        if ( entity.getFiatTransaction() != null ) {
            accountTransaction2.setFiatTransaction( entityToFiatTransaction( entity.getFiatTransaction() ) );
        }
        if ( entity.getCryptoTransaction() != null ) {
            accountTransaction2.setCryptoTransaction( entityToCardTransaction( entity.getCryptoTransaction() ) );
        }
        copyEntityToTransactionWrapper( entity, accountTransaction2 );

        return accountTransaction2;
    }

    @Override
    public List<AccountTransaction2> entitiesToTransactionWrappers(List<AccountTransactionEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        List<AccountTransaction2> list = new ArrayList<>();
        for ( AccountTransactionEntity accountTransactionEntity : entities ) {
            list.add( entityToTransactionWrapper( accountTransactionEntity ) );
        }

        return list;
    }

    @Override
    public void mapAccountTransactionToEntity(AccountTransactionEntity from, AccountTransaction to) {
        // With a non-null source, `to` must not be null, because every setter below is called on
        // it.
        if ( from == null ) {
            return;
        }

        if ( from.getId() != null ) {
            to.setId( from.getId() );
        }
        if ( from.getAccountId() != null ) {
            to.setAccountId( from.getAccountId() );
        }
        if ( from.getDate() != null ) {
            to.setDate( dateTimeMapper.toDateTime( from.getDate() ) );
        }
        if ( from.getAmount() != null ) {
            // The stored string must be a valid decimal, or new BigDecimal throws
            // NumberFormatException; "12.50" comes back as 12.50 with scale 2.
            to.setAmount( new BigDecimal( from.getAmount() ) );
        }
        if ( from.getBalance() != null ) {
            to.setBalance( new BigDecimal( from.getBalance() ) );
        }
        if ( from.getDetails() != null ) {
            to.setDetails( from.getDetails() );
        }
        // debitCredit is set last through the hook, from the stored string.
        copyAccountTransactionToEntityStatus( from, to );
    }

    @Override
    public void updateEntityFromAccountTransaction(AccountTransaction from, AccountTransactionEntity to) {
        if ( from == null ) {
            return;
        }

        if ( from.getId() != null ) {
            to.setId( from.getId() );
        }
        if ( from.getAccountId() != null ) {
            to.setAccountId( from.getAccountId() );
        }
        if ( from.getDate() != null ) {
            to.setDate( from.getDate().toDate() );
        }
        if ( from.getAmount() != null ) {
            // BigDecimal.toString can produce exponent form, for example 1E+3 becomes "1E+3",
            // which new BigDecimal parses back to the same value.
            to.setAmount( from.getAmount().toString() );
        }
        if ( from.getBalance() != null ) {
            to.setBalance( from.getBalance().toString() );
        }
        if ( from.getDetails() != null ) {
            to.setDetails( from.getDetails() );
        }
        // Stores debitCredit and picks the card or fiat sub-entity by the source's runtime class.
        copyAccountTransactionToEntity( from, to );
    }
}
