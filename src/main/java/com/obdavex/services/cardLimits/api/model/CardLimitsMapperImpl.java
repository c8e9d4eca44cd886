/*
 * Turns card limit groups from the API into the app's card limit models by walking a nested tree.
 * A group holds a range and values, a range holds values and a summary, and a summary holds an ATM
 * entry. mapList drives the walk over a whole list, and each helper returns null for null input
 * and skips null fields. toLimitDetail is reused at two levels, for a group's values and for a
 * range's values.
 */
package com.obdavex.services.cardLimits.api.model;

import com.obdavex.model.cardLimits.AtmLimits;
import com.obdavex.model.cardLimits.CardLimit;
import com.obdavex.model.cardLimits.CardLimitRange;
import com.obdavex.model.cardLimits.CardLimitValues;

import java.util.ArrayList;
import java.util.List;

public class CardLimitsMapperImpl extends CardLimitsMapper {

    /**
     * Maps the summary's ATM entry, typed CardLimitRequest, into AtmLimits, copying amount,
     * currency and period as they are.
     */
    public AtmLimits toLimitRequest(CardLimitRequest from) {
        if ( from == null ) {
            return null;
        }

        AtmLimits atmLimits = new AtmLimits();

        if ( from.getAmount() != null ) {
            atmLimits.setAmount( from.getAmount() );
        }
        if ( from.getCurrency() != null ) {
            atmLimits.setCurrency( from.getCurrency() );
        }
        if ( from.getPeriod() != null ) {
            atmLimits.setPeriod( from.getPeriod() );
        }

        return atmLimits;
    }

    /**
     * Root of the walk for one group. The type is copied directly, while range and values are
     * converted by the helpers below; a null range or null values leaves that target field unset.
     */
    public CardLimit toLimitGroup(CardLimitGroup from) {
        if ( from == null ) {
            return null;
        }

        CardLimit cardLimit = new CardLimit();

        if ( from.getType() != null ) {
            cardLimit.setType( from.getType() );
        }
        if ( from.getRange() != null ) {
            cardLimit.setRange( toLimitPeriod( from.getRange() ) );
        }
        if ( from.getValues() != null ) {
            cardLimit.setValues( toLimitDetail( from.getValues() ));
        }

        return cardLimit;
    }

    public CardLimitRange toLimitPeriod(CardLimitPeriod from) {
        if ( from == null ) {
            return null;
        }

        CardLimitRange cardLimitRange = new CardLimitRange();

        if ( from.getValues() != null ) {
            cardLimitRange.setValues( toLimitDetail( from.getValues() ) );
        }
        if ( from.getSummary() != null ) {
            cardLimitRange.setSummary( toLimitSummary( from.getSummary() ) );
        }

        return cardLimitRange;
    }

    /**
     * Copies limit, used, remaining and currency exactly; nothing is derived. For example, limit
     * 500 and used 120 with remaining absent leave remaining unset, not 380.
     */
    public CardLimitValues toLimitDetail(CardLimitDetail from) {
        if ( from == null ) {
            return null;
        }

        CardLimitValues cardLimitValues = new CardLimitValues();

        if ( from.getLimit() != null ) {
            cardLimitValues.setLimit( from.getLimit() );
        }
        if ( from.getUsed() != null ) {
            cardLimitValues.setUsed( from.getUsed() );
        }
        if ( from.getRemaining() != null ) {
            cardLimitValues.setRemaining( from.getRemaining() );
        }
        if ( from.getCurrency() != null ) {
            cardLimitValues.setCurrency( from.getCurrency() );
        }

        return cardLimitValues;
    }

    /**
     * The result is written fully qualified because this package has its own CardLimitSummary: the
     * parameter is the API type and the result is the model type.
     */
    public com.obdavex.model.cardLimits.CardLimitSummary toLimitSummary(CardLimitSummary from) {
        if ( from == null ) {
            return null;
        }

        com.obdavex.model.cardLimits.CardLimitSummary cardLimitSummary = new com.obdavex.model.cardLimits.CardLimitSummary();

        if ( from.getTitle() != null ) {
            cardLimitSummary.setTitle( from.getTitle() );
        }
        if ( from.getDescription() != null ) {
            cardLimitSummary.setDescription( from.getDescription() );
        }
        if ( from.getAtmLimits() != null ) {
            cardLimitSummary.setAtmLimits( toLimitRequest( from.getAtmLimits() ) );
        }

        return cardLimitSummary;
    }

    @Override
    public List<CardLimit> mapList(List<? extends CardLimitGroup> pojos) {
        // A null list returns null, while an empty list returns a new empty list.
        if ( pojos == null ) {
            return null;
        }

        List<CardLimit> list = new ArrayList<CardLimit>();
        // Order and size are kept, and a null element becomes a null entry because toLimitGroup
        // returns null for null.
        for ( CardLimitGroup cardLimitGroup : pojos ) {
            list.add( toLimitGroup( cardLimitGroup ) );
        }

        return list;
    }
}
