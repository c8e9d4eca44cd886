/*
 * Declares, for MapStruct, the conversion between Card and CardEntity, handing nested invoice and
 * action values to the mappers in uses. Seven targets are excluded from the plain copy in both
 * directions; after-mapping hooks then translate seven enum values through the paired converters
 * declared below. Each model enum has one converter per direction, such as CardBrand with
 * cardStatusToEntity and entityToCardStatus.
 */
package com.obdavex.db.entity.accounts;

import com.obdavex.core.components.mapper.CommonMapperConfig;
import com.obdavex.db.entity.accounts.actions.ActionsEntityMapper;
import com.obdavex.db.entity.accounts.awaitingPaymentInfo.InvoiceInfoEntityMapper;
import com.obdavex.model.accounts.BlockReason;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardBrand;
import com.obdavex.model.accounts.CardFlag;
import com.obdavex.model.accounts.CardKind;
import com.obdavex.model.accounts.CardState;
import com.obdavex.model.accounts.CardType;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = CommonMapperConfig.class, uses = {InvoiceInfoEntityMapper.class, ActionsEntityMapper.class})
abstract public class CardEntityMapper {

    // Stores each converted enum through a() on the entity constant; cardFieldToEntity serves two
    // different state values. All seven source values must be non-null, since a null converts to
    // null and the chained a() call would throw NullPointerException.
    @AfterMapping
    protected void afterMapToEntity(Card source, @MappingTarget CardEntity target) {
        target.a(cardFieldToEntity(source.f()).a());
        target.b(cardFieldToEntity(source.g()).a());
        target.c(cardOptionToEntity(source.h()).a());
        target.d(cardLimitToEntity(source.i()).a());

        target.g(cardStatusToEntity(source.p()).a());
        target.e(cardDetailToEntity(source.n()).a());
        target.f(cardSubtypeToEntity(source.o()).a());
    }

    // Recreates each entity enum from its stored value through that enum's static a method (for
    // CardBrandEntity, through its Companion object) before converting it to the model enum;
    // entityToCardField serves both state values.
    @AfterMapping
    protected void afterMapToModel(CardEntity source, @MappingTarget Card target) {
        target.b(entityToCardField(CardStatusEntity.a(source.d())));
        target.c(entityToCardField(CardStatusEntity.a(source.e())));
        target.a(entityToCardOption(BlockReasonEntity.a(source.f())));

        target.a(entityToCardLimit(CardFlagEntity.a(source.g())));
        target.a(entityToCardStatus(CardBrandEntity.Companion.a(source.n())));
        target.a(entityToCardDetail(CardKindEntity.a(source.l())));
        target.a(entityToCardSubtype(AccountCardType.a(source.m())));
    }


    // These seven targets are skipped by the copy and left to afterMapToEntity.
    @Mappings({
            @Mapping(target = "status", ignore = true)
            , @Mapping(target = "previousStatus", ignore = true)
            , @Mapping(target = "statusReason", ignore = true)
            , @Mapping(target = "warning", ignore = true)
            , @Mapping(target = "paymentSystem", ignore = true)
            , @Mapping(target = "format", ignore = true)
            , @Mapping(target = "type", ignore = true)
    })
    public abstract CardEntity cardToEntity(Card source);

    public abstract AccountCardType cardSubtypeToEntity(CardType source);

    public abstract CardStatusEntity cardFieldToEntity(CardState source);

    public abstract BlockReasonEntity cardOptionToEntity(BlockReason source);

    public abstract CardKindEntity cardDetailToEntity(CardKind source);

    public abstract CardFlagEntity cardLimitToEntity(CardFlag source);

    public abstract CardBrandEntity cardStatusToEntity(CardBrand source);

    // Skipped for the same reason, to be set by afterMapToModel.
    @Mappings({
            @Mapping(target = "status", ignore = true)
            , @Mapping(target = "previousStatus", ignore = true)
            , @Mapping(target = "statusReason", ignore = true)
            , @Mapping(target = "warning", ignore = true)
            , @Mapping(target = "paymentSystem", ignore = true)
            , @Mapping(target = "format", ignore = true)
            , @Mapping(target = "type", ignore = true)
    })
    public abstract Card entityToCard(CardEntity source);

    public abstract CardType entityToCardSubtype(AccountCardType source);

    public abstract CardState entityToCardField(CardStatusEntity source);

    public abstract BlockReason entityToCardOption(BlockReasonEntity source);

    public abstract CardKind entityToCardDetail(CardKindEntity source);

    public abstract CardFlag entityToCardLimit(CardFlagEntity source);

    public abstract CardBrand entityToCardStatus(CardBrandEntity source);
}
