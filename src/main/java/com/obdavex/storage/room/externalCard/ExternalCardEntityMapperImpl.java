/*
 * Converts external cards between the domain ExternalCard model and the ExternalCardEntity stored
 * in Room, field by field. Each direction returns null for a null input and copies only non-null
 * source fields. A null source field leaves the new object's constructor default in place. Enum
 * fields are translated by explicit switches between the domain and storage enums. The nested
 * actions are rebuilt through ActionsEntityMapper, separately for the withdraw and confirm
 * entries.
 */
package com.obdavex.storage.room.externalCard;

import com.obdavex.db.common.network.CardBrand;
import com.obdavex.db.common.confirmation.ConfirmationStatus;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.model.checkout.ExternalCardActions;
import com.obdavex.model.checkout.ExternalCardStatus;
import com.obdavex.storage.room.actions.ActionsEntityMapper;

import org.mapstruct.factory.Mappers;

public class ExternalCardEntityMapperImpl extends ExternalCardEntityMapper {

	/**
	 * Obtained once from MapStruct's Mappers registry and reused for every action conversion in
	 * both directions.
	 */
	private final ActionsEntityMapper actionsMapper = Mappers.getMapper( ActionsEntityMapper.class );

	@Override
	public ExternalCardEntity toEntity(ExternalCard model) {
		if ( model == null ) {
			return null;
		}

		ExternalCardEntity externalCardEntity = new ExternalCardEntity();

		// Each setter is guarded, so a null model field is skipped rather than written, leaving
		// the new entity's default.
		if ( model.getId() != null ) {
			externalCardEntity.setId( model.getId() );
		}
		if ( model.getPaymentSystem() != null ) {
			externalCardEntity.setPaymentSystem( toDbPaymentSystem( model.getPaymentSystem() ) );
		}
		if ( model.getPan() != null ) {
			externalCardEntity.setPan( model.getPan() );
		}
		if ( model.getActions() != null ) {
			externalCardEntity.setActions( toActionsEntity( model.getActions() ) );
		}
		if ( model.getCreatedAt() != null ) {
			externalCardEntity.setCreatedAt( model.getCreatedAt() );
		}
		if ( model.getStatus() != null ) {
			externalCardEntity.setStatus( toDbExternalCardStatus( model.getStatus() ) );
		}

		return externalCardEntity;
	}

	/**
	 * Builds the storage form of the actions. An absent withdraw or confirm stays unset, and the
	 * Room adapters later write it as two NULL columns.
	 */
	public ExternalCardActionsEntity toActionsEntity(ExternalCardActions actions) {
		if ( actions == null ) {
			return null;
		}

		ExternalCardActionsEntity externalCardActionsEntity = new ExternalCardActionsEntity();

		if ( actions.getWithdraw() != null ) {
			externalCardActionsEntity.setWithdraw( actionsMapper.toEntity( actions.getWithdraw() ) );
		}
		if ( actions.getConfirm() != null ) {
			externalCardActionsEntity.setConfirm( actionsMapper.toEntity( actions.getConfirm() ) );
		}

		return externalCardActionsEntity;
	}

	/**
	 * Reverse of toActionsEntity; each entry is converted only when present, so a null entry on
	 * the entity stays null on the model.
	 */
	public ExternalCardActions toActions(ExternalCardActionsEntity entity) {
		if ( entity == null ) {
			return null;
		}

		ExternalCardActions externalCardActions = new ExternalCardActions();

		if ( entity.getWithdraw() != null ) {
			externalCardActions.setWithdraw( actionsMapper.toAction( entity.getWithdraw() ) );
		}
		if ( entity.getConfirm() != null ) {
			externalCardActions.setConfirm( actionsMapper.toAction( entity.getConfirm() ) );
		}

		return externalCardActions;
	}

	@Override
	public ExternalCard toExternalCard(ExternalCardEntity entity) {
		if ( entity == null ) {
			return null;
		}

		ExternalCard externalCard = new ExternalCard();

		if ( entity.getId() != null ) {
			externalCard.setId( entity.getId() );
		}
		if ( entity.getPaymentSystem() != null ) {
			externalCard.setPaymentSystem( toPaymentSystem( entity.getPaymentSystem() ) );
		}
		if ( entity.getPan() != null ) {
			externalCard.setPan( entity.getPan() );
		}
		if ( entity.getCreatedAt() != null ) {
			externalCard.setCreatedAt( entity.getCreatedAt() );
		}
		if ( entity.getActions() != null ) {
			externalCard.setActions( toActions( entity.getActions() ) );
		}
		if ( entity.getStatus() != null ) {
			externalCard.setStatus( toExternalCardStatus( entity.getStatus() ) );
		}

		return externalCard;
	}

	/**
	 * VISA, MASTERCARD and UNKNOWN each map to the constant of the same name. Any other CardBrand
	 * constant throws IllegalArgumentException and aborts the whole toExternalCard call. A
	 * constant added to either enum therefore needs a case here and in toDbPaymentSystem.
	 */
	public PaymentSystem toPaymentSystem(CardBrand cardBrand) {
		if ( cardBrand == null ) {
			return null;
		}

		PaymentSystem system;

		switch ( cardBrand ) {
			case VISA:
				system =  PaymentSystem.VISA;
				break;
			case MASTERCARD:
				system =  PaymentSystem.MASTERCARD;
				break;
			case UNKNOWN:
				system =  PaymentSystem.UNKNOWN;
				break;
			default:
				throw new IllegalArgumentException( "Unexpected enum constant: " + cardBrand );
		}

		return system;
	}

	/**
	 * Mirror of toPaymentSystem, so a value survives a round trip: PaymentSystem.MASTERCARD
	 * becomes CardBrand.MASTERCARD and comes back as PaymentSystem.MASTERCARD.
	 */
	public CardBrand toDbPaymentSystem(PaymentSystem paymentSystem) {
		if ( paymentSystem == null ) {
			return null;
		}

		CardBrand cardBrand;

		switch ( paymentSystem ) {

			case VISA:
				cardBrand =  CardBrand.VISA;
				break;
			case MASTERCARD:
				cardBrand = CardBrand.MASTERCARD;
				break;
			case UNKNOWN:
				cardBrand = CardBrand.UNKNOWN;
				break;
			default:
				throw new IllegalArgumentException( "Unexpected enum constant: " + paymentSystem );
		}

		return cardBrand;
	}

	/**
	 * The four statuses map by name. Any other ConfirmationStatus constant throws
	 * IllegalArgumentException, which fails the enclosing toExternalCard.
	 */
	public ExternalCardStatus toExternalCardStatus(ConfirmationStatus confirmationStatus) {
		if ( confirmationStatus == null ) {
			return null;
		}

		ExternalCardStatus externalCardStatus;

		switch ( confirmationStatus ) {

			case UNCONFIRMED:
				externalCardStatus =  ExternalCardStatus.UNCONFIRMED;
				break;
			case CONFIRMED:
				externalCardStatus = ExternalCardStatus.CONFIRMED;
				break;
			case BLOCKED:
				externalCardStatus = ExternalCardStatus.BLOCKED;
				break;
			case UNKNOWN:
				externalCardStatus = ExternalCardStatus.UNKNOWN;
				break;
			default:
				throw new IllegalArgumentException( "Unexpected enum constant: " + confirmationStatus );
		}

		return externalCardStatus;
	}

	/**
	 * Inverse of toExternalCardStatus with the same four cases; both switches must stay in step
	 * for statuses to round-trip.
	 */
	public ConfirmationStatus toDbExternalCardStatus(ExternalCardStatus externalCardStatus) {
		if ( externalCardStatus == null ) {
			return null;
		}

		ConfirmationStatus confirmationStatus;

		switch ( externalCardStatus ) {

			case UNCONFIRMED:
				confirmationStatus =  ConfirmationStatus.UNCONFIRMED;
				break;
			case CONFIRMED:
				confirmationStatus = ConfirmationStatus.CONFIRMED;
				break;
			case BLOCKED:
				confirmationStatus = ConfirmationStatus.BLOCKED;
				break;
			case UNKNOWN:
				confirmationStatus = ConfirmationStatus.UNKNOWN;
				break;
			default:
				throw new IllegalArgumentException( "Unexpected enum constant: " + externalCardStatus );
		}

		return confirmationStatus;
	}
}
