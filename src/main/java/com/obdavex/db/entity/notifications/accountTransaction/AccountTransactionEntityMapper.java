/*
 * Converts transaction models to their stored entity form and back with MapStruct, storing every
 * enum as its string value. The abstract methods define plain field copies, and the @AfterMapping
 * hooks fill the ignored fields: enum strings go through NotificationEnumsMapper and the various
 * fromValue lookups. A wrapper (AccountTransaction2) is turned into an entity by copying its fiat
 * or card part and then running updateEntityFromAccountTransaction on the wrapper's inner
 * transaction. That call's own hook stores debitCredit and picks the card or fiat sub-entity from
 * the runtime class. Both injected fields are filled by the constructor, so every hook depends on
 * that injection having run.
 */
package com.obdavex.db.entity.notifications.accountTransaction;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.notifications.accountTransaction.card.CardTransactionEntity;
import com.obdavex.db.entity.notifications.accountTransaction.fiat.FiatTransactionEntity;
import com.obdavex.db.entity.notifications.cardTransaction.CardTransactionEntityMapper;
import com.obdavex.db.entity.notifications.enums.CardStatusMapper;
import com.obdavex.db.entity.notifications.enums.CardTypeMapper;
import com.obdavex.db.entity.notifications.enums.DebitCreditMapper;
import com.obdavex.db.entity.notifications.enums.NotificationEnumsMapper;
import com.obdavex.db.entity.notifications.enums.TransactionCategoryEnums;
import com.obdavex.db.entity.notifications.enums.TransactionTypeMapper;
import com.obdavex.model.transaction.AccountTransaction;
import com.obdavex.model.transaction.AccountTransaction2;
import com.obdavex.model.transaction.CardTransaction2;
import com.obdavex.model.transaction.CreditTransaction;
import com.obdavex.utils.ErrorReporter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = MapperConfig.class, uses = {NotificationEnumsMapper.class})
public abstract class AccountTransactionEntityMapper {

    // Shared by every hook to turn model enums into entity enums, whose getValue() gives the
    // stored string, and entity enums back into model enums.
    @Inject
    NotificationEnumsMapper enumsMapper;
    // Wrapped in dagger.Lazy so the card-level mapper is only obtained when get() is first called;
    // later calls return the same instance.
    @Inject
    Lazy<CardTransactionEntityMapper> cardTransactionMapper;

    // Both fields stay null until this line runs, so AppInjector.get() must already be usable
    // whenever a mapper instance is built.
    public AccountTransactionEntityMapper() {
        AppInjector.get().inject(this);
    }

    // Left to copyFiatTransactionToEntity, which writes both enums as strings after the plain
    // fields are copied.
    @Mappings(value = {
            @Mapping(target = "type", ignore = true),
            @Mapping(target = "status", ignore = true),
    })
    public abstract FiatTransactionEntity fiatTransactionToEntity(CreditTransaction from);

    @AfterMapping
    protected void copyFiatTransactionToEntity(CreditTransaction from, @MappingTarget FiatTransactionEntity to) {
        // copy enum values as Strings
        to.setType(enumsMapper.toEntity(from.getType()).getValue());
        to.setStatus(enumsMapper.toEntity(from.getStatus()).getValue());
    }

    @AfterMapping
    protected void copyEntityToFiatTransaction(FiatTransactionEntity from, @MappingTarget CreditTransaction to) {
        // The reverse of the hook above: the stored string is parsed with
        // TransactionTypeMapper.fromValue and then converted to the model enum; status goes
        // through DebitCreditMapper instead.
        to.setType(enumsMapper.toModel(TransactionTypeMapper.fromValue(from.getType())));
        to.setStatus(enumsMapper.toModel(DebitCreditMapper.fromValue(from.getStatus())));
    }

    // The wrapper does not supply these shared fields itself; copyTransactionWrapperToEntity takes
    // them from the wrapper's inner transaction.
    @Mappings(value = {
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "accountId", ignore = true),
            @Mapping(target = "date", ignore = true),
            @Mapping(target = "amount", ignore = true),
            @Mapping(target = "balance", ignore = true),
            @Mapping(target = "details", ignore = true),
            @Mapping(target = "debitCredit", ignore = true),
    })
    public abstract AccountTransactionEntity transactionWrapperToEntity(AccountTransaction2 from);

    @AfterMapping
    protected void copyTransactionWrapperToEntity(AccountTransaction2 from, @MappingTarget AccountTransactionEntity to) {
        // The inner transaction from getTransaction() supplies the shared fields and debitCredit.
        // Through copyAccountTransactionToEntity it also maps the fiat or card sub-entity again,
        // replacing the one the generated code just set.
        updateEntityFromAccountTransaction(from.getTransaction(), to);
    }

    @AfterMapping
    protected void copyEntityToTransactionWrapper(AccountTransactionEntity from, @MappingTarget AccountTransaction2 to) {
        // Runs after the fiat or card part has been placed on the wrapper, so the shared fields
        // are written in place onto whichever object getTransaction() returns.
        mapAccountTransactionToEntity(from, to.getTransaction());
    }

    public abstract AccountTransaction2 entityToTransactionWrapper(AccountTransactionEntity entity);

    public abstract List<AccountTransactionEntity> transactionWrappersToEntities(List<AccountTransaction2> transactions);

    public abstract List<AccountTransaction2> entitiesToTransactionWrappers(List<AccountTransactionEntity> entities);

    // debitCredit is stored as a string, so copyAccountTransactionToEntityStatus sets it from
    // TransactionCategoryEnums instead.
    @Mappings(value = {
            @Mapping(target = "debitCredit", ignore = true),
    })
    public abstract void mapAccountTransactionToEntity(AccountTransactionEntity from, @MappingTarget AccountTransaction to);

    // The sub-entity fields are skipped here because copyAccountTransactionToEntity chooses
    // exactly one of them from the source's runtime class.
    @Mappings(value = {
            @Mapping(target = "debitCredit", ignore = true),
            @Mapping(target = "fiatTransaction", ignore = true),
            @Mapping(target = "cryptoTransaction", ignore = true),
    })
    public abstract void updateEntityFromAccountTransaction(AccountTransaction from, @MappingTarget AccountTransactionEntity to);

    @AfterMapping
    protected void copyAccountTransactionToEntityStatus(AccountTransactionEntity from, @MappingTarget AccountTransaction to) {
        to.setDebitCredit(enumsMapper.toModel(TransactionCategoryEnums.fromValue(from.getDebitCredit())));
    }

    @AfterMapping
    protected void copyAccountTransactionToEntity(AccountTransaction from, @MappingTarget AccountTransactionEntity to) {
        // copy enum values as Strings
        to.setDebitCredit(enumsMapper.toEntity(from.getDebitCredit()).getValue());
        // CardTransaction2 is tested first and its entity goes into the cryptoTransaction field. A
        // CreditTransaction fills fiatTransaction instead.
        if (from instanceof CardTransaction2) {
            to.setCryptoTransaction(cardTransactionToEntity((CardTransaction2) from));
        } else if (from instanceof CreditTransaction) {
            to.setFiatTransaction(fiatTransactionToEntity((CreditTransaction) from));
        } else {
            // Any other subclass is only reported, not thrown, so mapping finishes with no
            // sub-entity set by this call.
            ErrorReporter.report(new IllegalArgumentException("unknown transaction class: " + from.getClass()));
        }
    }

    // Card Transaction
    @Mappings(value = {
            @Mapping(target = "type", ignore = true),
            @Mapping(target = "status", ignore = true),
            @Mapping(target = "cardTransaction", ignore = true),
    })
    public abstract CardTransactionEntity cardTransactionToEntity(CardTransaction2 from);

    @AfterMapping
    protected void copyCardTransactionToEntity(CardTransaction2 from, @MappingTarget CardTransactionEntity to) {

        // copy enum values as Strings
        to.setType(enumsMapper.toEntity(from.getType()).getValue());
        to.setStatus(enumsMapper.toEntity(from.getStatus()).getValue());

        // The nested card record is delegated to CardTransactionEntityMapper; get() resolves the
        // lazy reference on first use.
        to.setCardTransaction(cardTransactionMapper.get().toEntity(from.getCardTransaction()));
    }

    @AfterMapping
    protected void copyEntityToCardTransaction(CardTransactionEntity from, @MappingTarget CardTransaction2 to) {
        // Both strings are parsed with the card-specific fromValue lookups before conversion,
        // mirroring copyCardTransactionToEntity.
        to.setType(enumsMapper.toModel(CardTypeMapper.fromValue(from.getType())));
        to.setStatus(enumsMapper.toModel(CardStatusMapper.fromValue(from.getStatus())));
        to.setCardTransaction(cardTransactionMapper.get().toModel(from.getCardTransaction()));
    }
}
