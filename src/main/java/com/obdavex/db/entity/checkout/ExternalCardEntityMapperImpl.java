/*
 * Converts ExternalCard to ExternalCardEntity and back, field by field, copying each property only
 * when the source value is non-null so missing values leave the target's defaults in place. Nested
 * actions pass through toEntityActions or toModelActions, which wrap ActionsEntityMapper. Brands
 * pass through two switch-based enum converters. Each direction ends by calling the parent's
 * payment-system hook on the otherwise finished object.
 */
package com.obdavex.db.entity.checkout;

import com.obdavex.db.entity.accounts.CardBrandEntity;
import com.obdavex.db.entity.accounts.actions.ActionsEntityMapper;
import com.obdavex.model.accounts.CardBrand;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.model.checkout.ExternalCardActions;

import org.mapstruct.factory.Mappers;

public class ExternalCardEntityMapperImpl extends ExternalCardEntityMapper {

    /**
     * Obtained once per mapper instance from MapStruct's factory and used only for the inner
     * actions of the card actions wrapper.
     */
    private final ActionsEntityMapper actionsEntityMapper = Mappers.getMapper(ActionsEntityMapper.class);

    @Override
    public ExternalCardEntity toEntity(ExternalCard externalCard) {
        if (externalCard == null) {
            return null;
        }

        ExternalCardEntity externalCardEntity = new ExternalCardEntity();

        if (externalCard.getId() != null) {
            externalCardEntity.setId(externalCard.getId());
        }
        if (externalCard.getMaskedNumber() != null) {
            externalCardEntity.setMaskedNumber(externalCard.getMaskedNumber());
        }
        if (externalCard.getActions() != null) {
            externalCardEntity.setActions(toEntityActions(externalCard.getActions()));
        }

        // Called after the other fields so the hook writes paymentSystem last; toEntity itself
        // never copies it, matching the ignore rule on the abstract method.
        copyPaymentSystemToEntity(externalCard, externalCardEntity);

        return externalCardEntity;
    }

    /**
     * Builds a new wrapper and fills its inner actions only when present; a null argument yields
     * null rather than an empty wrapper.
     */
    public ExternalCardActionsEntity toEntityActions(ExternalCardActions modelActions) {
        if (modelActions == null) {
            return null;
        }

        ExternalCardActionsEntity externalCardActionsEntity = new ExternalCardActionsEntity();

        if (modelActions.getActions() != null) {
            externalCardActionsEntity.setActions(actionsEntityMapper.toEntity(modelActions.getActions()));
        }

        return externalCardActionsEntity;
    }

    public ExternalCardActions toModelActions(ExternalCardActionsEntity entity) {
        if (entity == null) {
            return null;
        }

        ExternalCardActions externalCardActions = new ExternalCardActions();

        if (entity.getActions() != null) {
            externalCardActions.setActions(actionsEntityMapper.toModel(entity.getActions()));
        }

        return externalCardActions;
    }

    @Override
    public ExternalCard toModel(ExternalCardEntity externalCardEntity) {
        if (externalCardEntity == null) {
            return null;
        }

        ExternalCard externalCard = new ExternalCard();

        if (externalCardEntity.getId() != null) {
            externalCard.setId(externalCardEntity.getId());
        }
        if (externalCardEntity.getMaskedNumber() != null) {
            externalCard.setMaskedNumber(externalCardEntity.getMaskedNumber());
        }
        if (externalCardEntity.getActions() != null) {
            externalCard.setActions(toModelActions(externalCardEntity.getActions()));
        }

        // Same order as toEntity: the hook reads the entity's stored paymentSystem value and sets
        // the model's brand after the other fields.
        copyPaymentSystemToCard(externalCardEntity, externalCard);

        return externalCard;
    }

    @Override
    public CardBrandEntity toEntityBrand(CardBrand modelBrand) {
        if (modelBrand == null) {
            return null;
        }
        // Constants map by name, e.g. CardBrand.MASTERCARD becomes CardBrandEntity.MASTERCARD; any
        // constant not listed here reaches default and throws IllegalArgumentException, so a new
        // brand needs a case in both converters.
        switch (modelBrand) {
            case VISA:
                return CardBrandEntity.VISA;
            case MASTERCARD:
                return CardBrandEntity.MASTERCARD;
            case UNKNOWN:
                return CardBrandEntity.UNKNOWN;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + modelBrand);
        }
    }

    @Override
    public CardBrand toModelBrand(CardBrandEntity cardBrandEntity) {
        if (cardBrandEntity == null) {
            return null;
        }
        switch (cardBrandEntity) {
            case VISA:
                return CardBrand.VISA;
            case MASTERCARD:
                return CardBrand.MASTERCARD;
            case UNKNOWN:
                return CardBrand.UNKNOWN;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + cardBrandEntity);
        }
    }
}
