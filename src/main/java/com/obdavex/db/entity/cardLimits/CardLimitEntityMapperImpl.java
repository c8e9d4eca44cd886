/*
 * Converts card limit data between model objects holding BigDecimal amounts and entity objects
 * holding those amounts as strings. The top-level toCardLimitsInfo pair walks the nested structure
 * by delegating to overloaded toEntity and toModel methods, one per nested type. Java picks each
 * overload at compile time from the declared type of the getter's result. Every method returns
 * null for null input and copies a field only when it is non-null, so absent branches keep the
 * target's defaults.
 */
package com.obdavex.db.entity.cardLimits;

import com.obdavex.model.cardLimits.AtmLimits;
import com.obdavex.model.cardLimits.CardLimit;
import com.obdavex.model.cardLimits.CardLimitRange;
import com.obdavex.model.cardLimits.CardLimitSummary;
import com.obdavex.model.cardLimits.CardLimitValues;

import java.math.BigDecimal;

/**
 * Neither direction calls an afterMapping hook, unlike the actions and invoice mappers.
 */
public class CardLimitEntityMapperImpl extends CardLimitEntityMapper {

    @Override
    public CardLimitsInfoEntity toCardLimitsInfo(CardLimit cardLimit) {
        if (cardLimit == null) {
            return null;
        }

        CardLimitsInfoEntity cardLimitsInfoEntity = new CardLimitsInfoEntity();

        if (cardLimit.getCurrency() != null) {
            cardLimitsInfoEntity.setCurrency(cardLimit.getCurrency());
        }
        if (cardLimit.getCurrentLimits() != null) {
            // Current and max limits go through the toEntity overload matching their declared
            // type. The outer null check only skips the setter, since every toEntity already
            // returns null for null.
            cardLimitsInfoEntity.setCurrentLimits(toEntity(cardLimit.getCurrentLimits()));
        }
        if (cardLimit.getMaxLimits() != null) {
            cardLimitsInfoEntity.setMaxLimits(toEntity(cardLimit.getMaxLimits()));
        }

        return cardLimitsInfoEntity;
    }

    /**
     * Copies only daily, weekly and monthly amounts as strings, for example daily 500, weekly 2000
     * and monthly 5000 become "500", "2000" and "5000".
     */
    public CardLimitAmountsEntity toEntity(AtmLimits atmLimits) {
        if (atmLimits == null) {
            return null;
        }

        CardLimitAmountsEntity cardLimitAmountsEntity = new CardLimitAmountsEntity();

        if (atmLimits.getDaily() != null) {
            cardLimitAmountsEntity.setDaily(atmLimits.getDaily().toString());
        }
        if (atmLimits.getWeekly() != null) {
            cardLimitAmountsEntity.setWeekly(atmLimits.getWeekly().toString());
        }
        if (atmLimits.getMonthly() != null) {
            cardLimitAmountsEntity.setMonthly(atmLimits.getMonthly().toString());
        }

        return cardLimitAmountsEntity;
    }

    /**
     * Each nested branch is mapped by whichever toEntity overload matches its getter's declared
     * type. Changing a nested model type therefore changes which overload runs, with no error if
     * another overload still fits.
     */
    public CardLimitRangeEntity toEntity(CardLimitRange cardLimitRange) {
        if (cardLimitRange == null) {
            return null;
        }

        CardLimitRangeEntity cardLimitRangeEntity = new CardLimitRangeEntity();

        if (cardLimitRange.getAtmLimits() != null) {
            cardLimitRangeEntity.setAtmLimits(toEntity(cardLimitRange.getAtmLimits()));
        }
        if (cardLimitRange.getPaymentLimits() != null) {
            cardLimitRangeEntity.setPaymentLimits(toEntity(cardLimitRange.getPaymentLimits()));
        }

        return cardLimitRangeEntity;
    }

    /**
     * Like the ATM amounts conversion, but also writes the per-transaction amount, giving four
     * string fields.
     */
    public CardLimitValuesEntity toEntity(CardLimitValues cardLimitValues) {
        if (cardLimitValues == null) {
            return null;
        }

        CardLimitValuesEntity cardLimitValuesEntity = new CardLimitValuesEntity();

        if (cardLimitValues.getPerTransaction() != null) {
            cardLimitValuesEntity.setPerTransaction(cardLimitValues.getPerTransaction().toString());
        }
        if (cardLimitValues.getDaily() != null) {
            cardLimitValuesEntity.setDaily(cardLimitValues.getDaily().toString());
        }
        if (cardLimitValues.getWeekly() != null) {
            cardLimitValuesEntity.setWeekly(cardLimitValues.getWeekly().toString());
        }
        if (cardLimitValues.getMonthly() != null) {
            cardLimitValuesEntity.setMonthly(cardLimitValues.getMonthly().toString());
        }

        return cardLimitValuesEntity;
    }

    /**
     * Minimum and maximum become strings, and the nested amounts go to the matching toEntity
     * overload.
     */
    public CardLimitSummaryEntity toEntity(CardLimitSummary cardLimitSummary) {
        if (cardLimitSummary == null) {
            return null;
        }

        CardLimitSummaryEntity cardLimitSummaryEntity = new CardLimitSummaryEntity();

        if (cardLimitSummary.getMinimum() != null) {
            cardLimitSummaryEntity.setMinimum(cardLimitSummary.getMinimum().toString());
        }
        if (cardLimitSummary.getMaximum() != null) {
            cardLimitSummaryEntity.setMaximum(cardLimitSummary.getMaximum().toString());
        }
        if (cardLimitSummary.getAmounts() != null) {
            cardLimitSummaryEntity.setAmounts(toEntity(cardLimitSummary.getAmounts()));
        }

        return cardLimitSummaryEntity;
    }

    /**
     * Reverse of the entity builder above: currency copies unchanged, and both limit branches go
     * through the toModel overload matching their entity type.
     */
    @Override
    public CardLimit toCardLimitsInfo(CardLimitsInfoEntity cardLimitsInfoEntity) {
        if (cardLimitsInfoEntity == null) {
            return null;
        }

        CardLimit cardLimit = new CardLimit();

        if (cardLimitsInfoEntity.getCurrency() != null) {
            cardLimit.setCurrency(cardLimitsInfoEntity.getCurrency());
        }
        if (cardLimitsInfoEntity.getCurrentLimits() != null) {
            cardLimit.setCurrentLimits(toModel(cardLimitsInfoEntity.getCurrentLimits()));
        }
        if (cardLimitsInfoEntity.getMaxLimits() != null) {
            cardLimit.setMaxLimits(toModel(cardLimitsInfoEntity.getMaxLimits()));
        }

        return cardLimit;
    }

    /**
     * Parses the three period strings back into BigDecimal values, the inverse of the ATM amounts
     * builder.
     */
    public AtmLimits toModel(CardLimitAmountsEntity cardLimitAmountsEntity) {
        if (cardLimitAmountsEntity == null) {
            return null;
        }

        AtmLimits atmLimits = new AtmLimits();

        if (cardLimitAmountsEntity.getDaily() != null) {
            // A stored string that is not a valid decimal makes the BigDecimal constructor throw
            // NumberFormatException, aborting the whole card limit conversion. A stored "500.00"
            // returns as 500.00 with scale 2.
            atmLimits.setDaily(new BigDecimal(cardLimitAmountsEntity.getDaily()));
        }
        if (cardLimitAmountsEntity.getWeekly() != null) {
            atmLimits.setWeekly(new BigDecimal(cardLimitAmountsEntity.getWeekly()));
        }
        if (cardLimitAmountsEntity.getMonthly() != null) {
            atmLimits.setMonthly(new BigDecimal(cardLimitAmountsEntity.getMonthly()));
        }

        return atmLimits;
    }

    /**
     * Mirrors the range builder; each nested branch is rebuilt only when the entity holds it.
     */
    public CardLimitRange toModel(CardLimitRangeEntity cardLimitRangeEntity) {
        if (cardLimitRangeEntity == null) {
            return null;
        }

        CardLimitRange cardLimitRange = new CardLimitRange();

        if (cardLimitRangeEntity.getAtmLimits() != null) {
            cardLimitRange.setAtmLimits(toModel(cardLimitRangeEntity.getAtmLimits()));
        }
        if (cardLimitRangeEntity.getPaymentLimits() != null) {
            cardLimitRange.setPaymentLimits(toModel(cardLimitRangeEntity.getPaymentLimits()));
        }

        return cardLimitRange;
    }

    /**
     * Parses the four strings written by the values builder back into BigDecimal values; a null
     * string leaves that model field unset.
     */
    public CardLimitValues toModel(CardLimitValuesEntity cardLimitValuesEntity) {
        if (cardLimitValuesEntity == null) {
            return null;
        }

        CardLimitValues cardLimitValues = new CardLimitValues();

        if (cardLimitValuesEntity.getPerTransaction() != null) {
            cardLimitValues.setPerTransaction(new BigDecimal(cardLimitValuesEntity.getPerTransaction()));
        }
        if (cardLimitValuesEntity.getDaily() != null) {
            cardLimitValues.setDaily(new BigDecimal(cardLimitValuesEntity.getDaily()));
        }
        if (cardLimitValuesEntity.getWeekly() != null) {
            cardLimitValues.setWeekly(new BigDecimal(cardLimitValuesEntity.getWeekly()));
        }
        if (cardLimitValuesEntity.getMonthly() != null) {
            cardLimitValues.setMonthly(new BigDecimal(cardLimitValuesEntity.getMonthly()));
        }

        return cardLimitValues;
    }

    /**
     * Parses minimum and maximum back to BigDecimal and rebuilds the nested amounts through the
     * matching toModel overload.
     */
    public CardLimitSummary toModel(CardLimitSummaryEntity cardLimitSummaryEntity) {
        if (cardLimitSummaryEntity == null) {
            return null;
        }

        CardLimitSummary cardLimitSummary = new CardLimitSummary();

        if (cardLimitSummaryEntity.getMinimum() != null) {
            cardLimitSummary.setMinimum(new BigDecimal(cardLimitSummaryEntity.getMinimum()));
        }
        if (cardLimitSummaryEntity.getMaximum() != null) {
            cardLimitSummary.setMaximum(new BigDecimal(cardLimitSummaryEntity.getMaximum()));
        }
        if (cardLimitSummaryEntity.getAmounts() != null) {
            cardLimitSummary.setAmounts(toModel(cardLimitSummaryEntity.getAmounts()));
        }

        return cardLimitSummary;
    }
}
