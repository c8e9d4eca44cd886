/*
 * Implements AccountViewMapper with switches mapping each model constant to the same-named view
 * constant; null maps to null, and an unlisted constant throws IllegalArgumentException.
 */
package com.obdavex.viewmodel.card;

import com.obdavex.model.accounts.CardKind;
import com.obdavex.model.accounts.CardBrand;

public class AccountViewMapperImpl implements AccountViewMapper {
    @Override
    public CardType mapCardNetwork(CardBrand cardBrand) {
        if ( cardBrand == null ) {
            return null;
        }

        switch ( cardBrand ) {
            case VISA: return CardType.VISA;
            case MASTERCARD: return CardType.MASTERCARD;
            case UNKNOWN: return CardType.UNKNOWN;
            // A brand constant with no case here fails at runtime instead of mapping to
            // CardType.UNKNOWN.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardBrand );
        }
    }

    @Override
    public ViewFundingType mapFundingType(CardKind cardKind) {
        // A null kind returns null without reaching the switch.
        if ( cardKind == null ) {
            return null;
        }

        switch ( cardKind ) {
            case PREPAID: return ViewFundingType.PREPAID;
            case DEBIT: return ViewFundingType.DEBIT;
            case CREDIT: return ViewFundingType.CREDIT;
            case UNKNOWN: return ViewFundingType.UNKNOWN;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardKind );
        }
    }
}
