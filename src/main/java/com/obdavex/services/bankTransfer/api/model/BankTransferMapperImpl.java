/*
 * Translates bank-transfer data between the API layer and the domain. It maps spending limits from
 * the API response into a domain Limits object and an IBAN check response into a domain result. It
 * also maps the domain outgoing payment type into two API enums. All four methods are stateless
 * and return null for null input. Both enum mappings pair constants by matching name and throw on
 * any constant outside SEPA, SWIFT and FASTER_PAYMENTS, so adding a payment type means extending
 * both switches.
 */
package com.obdavex.services.bankTransfer.api.model;

import com.obdavex.model.bankTransfer.BankTransferOutPaymentType;
import com.obdavex.model.bankTransfer.CheckIbanResult;
import com.obdavex.model.limits.Limits;
import com.obdavex.services.common.limits.model.LimitsApiModel;
import com.obdavex.services.common.limits.model.LimitsTypeApiModel;

public class BankTransferMapperImpl extends BankTransferMapper {

    /**
     * Copies sixteen limit and usage fields one to one, skipping each field that is null in the
     * response, so that field keeps whatever value a new Limits object starts with. For example, a
     * response with only dailyLimit and dailyUsage set yields a Limits where just those two
     * setters were called.
     */
    @Override
    public Limits toLimits(LimitsApiModel response) {
        if ( response == null ) {
            return null;
        }

        Limits limits = new Limits();

        if ( response.getDailyOperationsLimit() != null ) {
            limits.setDailyOperationsLimit( response.getDailyOperationsLimit() );
        }
        if ( response.getDailyOperationsUsage() != null ) {
            limits.setDailyOperationsUsage( response.getDailyOperationsUsage() );
        }
        if ( response.getDailyUsage() != null ) {
            limits.setDailyUsage( response.getDailyUsage() );
        }
        if ( response.getDailyLimit() != null ) {
            limits.setDailyLimit( response.getDailyLimit() );
        }
        if ( response.getMaximumAmount() != null ) {
            limits.setMaximumAmount( response.getMaximumAmount() );
        }
        if ( response.getMinimumAmount() != null ) {
            limits.setMinimumAmount( response.getMinimumAmount() );
        }
        if ( response.getMonthlyOperationsLimit() != null ) {
            limits.setMonthlyOperationsLimit( response.getMonthlyOperationsLimit() );
        }
        if ( response.getMonthlyOperationsUsage() != null ) {
            limits.setMonthlyOperationsUsage( response.getMonthlyOperationsUsage() );
        }
        if ( response.getWeeklyLimit() != null ) {
            limits.setWeeklyLimit( response.getWeeklyLimit() );
        }
        if ( response.getWeeklyUsage() != null ) {
            limits.setWeeklyUsage( response.getWeeklyUsage() );
        }
        if ( response.getMonthlyLimit() != null ) {
            limits.setMonthlyLimit( response.getMonthlyLimit() );
        }
        if ( response.getMonthlyUsage() != null ) {
            limits.setMonthlyUsage( response.getMonthlyUsage() );
        }
        if ( response.getAllTimeLimit() != null ) {
            limits.setAllTimeLimit( response.getAllTimeLimit() );
        }
        if ( response.getAllTimeUsage() != null ) {
            limits.setAllTimeUsage( response.getAllTimeUsage() );
        }
        if ( response.getAllTimeOperationsLimit() != null ) {
            limits.setAllTimeOperationsLimit( response.getAllTimeOperationsLimit() );
        }
        if ( response.getAllTimeOperationsUsage() != null ) {
            limits.setAllTimeOperationsUsage( response.getAllTimeOperationsUsage() );
        }

        return limits;
    }

    /**
     * Maps the payment type to the limits API enum by matching constant name, so SWIFT becomes
     * LimitsTypeApiModel.SWIFT; the default branch throws IllegalArgumentException naming the
     * constant for any value the switch does not list.
     */
    @Override
    public LimitsTypeApiModel toLimitsTypeApiModel(BankTransferOutPaymentType paymentType) {
        if ( paymentType == null ) {
            return null;
        }

        LimitsTypeApiModel limitsTypeApiModel;

        switch ( paymentType ) {
            case SEPA: limitsTypeApiModel = LimitsTypeApiModel.SEPA;
            break;
            case SWIFT: limitsTypeApiModel = LimitsTypeApiModel.SWIFT;
            break;
            case FASTER_PAYMENTS: limitsTypeApiModel = LimitsTypeApiModel.FASTER_PAYMENTS;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + paymentType );
        }

        return limitsTypeApiModel;
    }

    @Override
    public CheckIbanResult toCheckIbanResult(CheckIbanResponse response) {
        if ( response == null ) {
            return null;
        }

        CheckIbanResult checkIbanResult = new CheckIbanResult();

        if ( response.getIban() != null ) {
            checkIbanResult.setIban( response.getIban() );
        }
        // Validity is copied without a null check, unlike the IBAN and BIC on either side of it.
        checkIbanResult.setValid( response.isValid() );
        if ( response.getBic() != null ) {
            checkIbanResult.setBic( response.getBic() );
        }

        return checkIbanResult;
    }

    /**
     * Uses the same name-for-name mapping as toLimitsTypeApiModel but targets TransferType; both
     * switches list the same three constants, so a payment type accepted by one is accepted by the
     * other.
     */
    @Override
    public TransferType toTransferType(BankTransferOutPaymentType paymentType) {
        if ( paymentType == null ) {
            return null;
        }

        TransferType transferType;

        switch ( paymentType ) {
            case SEPA: transferType = TransferType.SEPA;
            break;
            case SWIFT: transferType = TransferType.SWIFT;
            break;
            case FASTER_PAYMENTS: transferType = TransferType.FASTER_PAYMENTS;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + paymentType );
        }

        return transferType;
    }
}
