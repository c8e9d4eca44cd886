/*
 * Converts an API card format to the domain CardFormat by constant name: VIRTUAL, PLASTIC and
 * UNKNOWN map to their same-named constants. A null input returns null, and any unlisted constant
 * throws IllegalArgumentException.
 */
package com.obdavex.services.accounts.api.model;

import com.obdavex.model.accounts.CardFormat;

public class CardFormatMapperImpl implements CardFormatMapper {

    @Override
    public CardFormat toCardFormat(CardFormatApiModel cardFormatApiModel) {
        if ( cardFormatApiModel == null ) {
            return null;
        }

        CardFormat cardFormat;

        switch ( cardFormatApiModel ) {
            case VIRTUAL: cardFormat = CardFormat.VIRTUAL;
                break;
            case PLASTIC: cardFormat = CardFormat.PLASTIC;
                break;
            case UNKNOWN: cardFormat = CardFormat.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardFormatApiModel );
        }

        return cardFormat;
    }
}
