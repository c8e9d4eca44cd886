/*
 * Declares, for MapStruct, the mapping between Account and AccountEntity and the enum conversions
 * they need; AccountEntityMapperImpl implements the abstract methods. Enum-valued targets are
 * excluded from the plain copy and set instead by the two after-mapping hooks, which run at the
 * end of each account conversion. Helper mappers listed in uses handle nested values.
 */
package com.obdavex.db.entity.accounts;

import com.obdavex.core.components.mapper.CommonMapperConfig;
import com.obdavex.db.entity.accounts.actions.ActionsEntityMapper;
import com.obdavex.db.entity.accounts.awaitingPaymentInfo.InvoiceInfoEntityMapper;
import com.obdavex.db.entity.accounts.balance.BalanceEntityMapper;
import com.obdavex.db.entity.accounts.swiftInfo.SwiftInfoEntityMapper;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.AccountType;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.StatusReason;
import com.obdavex.model.accounts.Warning;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = CommonMapperConfig.class, uses = {
        BalanceEntityMapper.class,
        InvoiceInfoEntityMapper.class,
        SwiftInfoEntityMapper.class,
        CardEntityMapper.class,
        ActionsEntityMapper.class})
public abstract class AccountEntityMapper {

    // Stores each model enum as the result of calling a() on its entity counterpart. All four
    // source values must be non-null: the converters return null for null, and the chained a()
    // call would then throw NullPointerException.
    @AfterMapping
    protected void afterMapToEntity(Account source, @MappingTarget AccountEntity target) {
        target.d(accountStatusToEntity(source.h()).a());
        target.a(statusReasonToEntity(source.i()).a());
        target.c(warningToEntity(source.j()).a());
        target.b(accountTypeToEntity(source.k()).a());
    }

    // Rebuilds each entity enum from its stored value with that enum's static a method, then
    // converts it to the model enum.
    @AfterMapping
    protected void afterMapToModel(AccountEntity source, @MappingTarget Account target) {
        target.a(entityToAccountType(AccountTypeEntity.a(source.m())));
        target.b(entityToAccountStatus(AccountStatusEntity.a(source.d())));
        target.a(entityToStatusReason(StatusReasonEntity.a(source.l())));
        target.a(entityToWarning(WarningEntity.a(source.e())));
    }

    public abstract AccountStatusEntity accountStatusToEntity(AccountStatus source);

    public abstract StatusReasonEntity statusReasonToEntity(StatusReason source);

    public abstract WarningEntity warningToEntity(Warning source);

    public abstract BalanceEntity balanceToEntity(Balance source);

    // These four targets are ignored because afterMapToEntity sets them once the copy is done.
    @Mappings({
            @Mapping(target = "fiatAccountType", ignore = true)
            , @Mapping(target = "status", ignore = true)
            , @Mapping(target = "statusReason", ignore = true)
            , @Mapping(target = "warning", ignore = true)
    })
    public abstract AccountEntity accountToEntity(Account source);

    public abstract AccountTypeEntity accountTypeToEntity(AccountType source);

    public abstract AccountStatus entityToAccountStatus(AccountStatusEntity source);

    public abstract StatusReason entityToStatusReason(StatusReasonEntity source);

    public abstract Warning entityToWarning(WarningEntity source);

    // No card list is mapped onto a Balance read from storage.
    @Mappings({
            @Mapping(target = "cards", ignore = true)
    })
    public abstract Balance entityToBalance(BalanceEntity source);

    // Ignored for the same reason; afterMapToModel sets these four on the Account.
    @Mappings({
            @Mapping(target = "fiatAccountType", ignore = true)
            , @Mapping(target = "status", ignore = true)
            , @Mapping(target = "statusReason", ignore = true)
            , @Mapping(target = "warning", ignore = true)
    })
    public abstract Account entityToAccount(AccountEntity source);

    public abstract AccountType entityToAccountType(AccountTypeEntity source);
}
