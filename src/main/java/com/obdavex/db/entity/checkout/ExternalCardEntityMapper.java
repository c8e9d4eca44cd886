/*
 * Declares the MapStruct mapping between the ExternalCard model and ExternalCardEntity, with card
 * actions handled through ActionsEntityMapper. The generated code skips paymentSystem in both
 * directions. After-mapping hooks fill it instead: on save, the model's CardBrand becomes a
 * CardBrandEntity and that entity's value is stored. On load, the CardBrandEntity is rebuilt from
 * the stored value and converted back to CardBrand.
 */
package com.obdavex.db.entity.checkout;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.db.entity.accounts.CardBrandEntity;
import com.obdavex.db.entity.accounts.actions.ActionsEntityMapper;
import com.obdavex.model.accounts.CardBrand;
import com.obdavex.model.checkout.ExternalCard;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper(
        config = MapperConfig.class,
        uses = ActionsEntityMapper.class
)
public abstract class ExternalCardEntityMapper {

    /**
     * Runs at the end of toEntity, so the entity's paymentSystem holds the brand's stored value
     * rather than an enum object.
     */
    @AfterMapping
    protected void copyPaymentSystemToEntity(ExternalCard card, @MappingTarget ExternalCardEntity externalCardEntity) {
        externalCardEntity.setPaymentSystem(toEntityBrand(card.getPaymentSystem()).getValue());
    }

    @AfterMapping
    protected void copyPaymentSystemToCard(ExternalCardEntity externalCardEntity, @MappingTarget ExternalCard card) {
        card.setPaymentSystem(toModelBrand(CardBrandEntity.Companion.fromValue(externalCardEntity.getPaymentSystem())));
    }

    public abstract CardBrandEntity toEntityBrand(CardBrand modelBrand);

    @Mapping(target = "paymentSystem", ignore = true)
    public abstract ExternalCardEntity toEntity(ExternalCard externalCard);

    public abstract CardBrand toModelBrand(CardBrandEntity cardBrandEntity);

    @Mapping(target = "paymentSystem", ignore = true)
    public abstract ExternalCard toModel(ExternalCardEntity externalCardEntity);

}
