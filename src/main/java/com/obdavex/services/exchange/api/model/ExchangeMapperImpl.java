/*
 * Converts an ExchangeRequest into the API request model, and API limits into domain Limits.
 * Account and rate ids come from three private helpers. Each helper walks from the request to the
 * account or rate and then to its id, returning null at the first missing link, so a request
 * without a rate leaves tickerId unset. All other request fields except validateOnly are copied
 * only when non-null. toLimits copies the same sixteen fields, with the same null skipping, as
 * CryptoTransferMapperImpl.toLimits.
 */
package com.obdavex.services.exchange.api.model;

import com.obdavex.model.accounts.Account;
import com.obdavex.model.exchange.ExchangeRequest;
import com.obdavex.model.limits.Limits;
import com.obdavex.model.ticker.Rate;
import com.obdavex.services.common.limits.model.LimitsApiModel;

public class ExchangeMapperImpl implements ExchangeMapper {

    /**
     * Builds a fresh API model per call; no state is kept between calls.
     */
    @Override
    public ExchangeRequestApiModel toExchangeRequestApiModel( ExchangeRequest exchangeRequest ) {
        if ( exchangeRequest == null ) {
            return null;
        }

        ExchangeRequestApiModel exchangeRequestApiModel = new ExchangeRequestApiModel();

        // toAccountId reads the debit account, so its id fills debitAccountId. fromAccountId below
        // reads the credit account and fills creditAccountId.
        String debitAccountId = toAccountId( exchangeRequest );
        if ( debitAccountId != null ) {
            exchangeRequestApiModel.setDebitAccountId( debitAccountId );
        }
        String creditAccountId = fromAccountId( exchangeRequest );
        if ( creditAccountId != null ) {
            exchangeRequestApiModel.setCreditAccountId( creditAccountId );
        }
        // The rate's id is sent as tickerId.
        String tickerId = rateId( exchangeRequest );
        if ( tickerId != null ) {
            exchangeRequestApiModel.setTickerId( tickerId );
        }
        // Amounts and fee pass through unchanged when present. A null value leaves the field as
        // the new API model set it.
        if ( exchangeRequest.getCreditAmount() != null ) {
            exchangeRequestApiModel.setCreditAmount( exchangeRequest.getCreditAmount() );
        }
        if ( exchangeRequest.getDebitAmount() != null ) {
            exchangeRequestApiModel.setDebitAmount( exchangeRequest.getDebitAmount() );
        }
        if ( exchangeRequest.getFee() != null ) {
            exchangeRequestApiModel.setFee( exchangeRequest.getFee() );
        }
        // validateOnly is copied without a null guard.
        exchangeRequestApiModel.setValidateOnly( exchangeRequest.isValidateOnly() );

        return exchangeRequestApiModel;
    }


    /**
     * Returns the credit account's id, or null when the request, its credit account or that id is
     * null.
     */
    private String fromAccountId(ExchangeRequest exchangeRequest) {
        if ( exchangeRequest == null ) {
            return null;
        }
        Account creditAccount = exchangeRequest.getCreditAccount();
        if ( creditAccount == null ) {
            return null;
        }
        String id = creditAccount.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }


    /**
     * Returns the debit account's id, or null when the request, its debit account or that id is
     * null.
     */
    private String toAccountId(ExchangeRequest exchangeRequest) {
        if ( exchangeRequest == null ) {
            return null;
        }
        Account debitAccount = exchangeRequest.getDebitAccount();
        if ( debitAccount == null ) {
            return null;
        }
        String id = debitAccount.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Returns the rate's id, or null when the request, its rate or that id is null. The request is
     * already non-null when called from toExchangeRequestApiModel.
     */
    private String rateId(ExchangeRequest exchangeRequest) {
        if ( exchangeRequest == null ) {
            return null;
        }
        Rate rate = exchangeRequest.getRate();
        if ( rate == null ) {
            return null;
        }
        String id = rate.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }


    /**
     * Keeps the same field list as CryptoTransferMapperImpl.toLimits, so a new Limits field needs
     * copying in both places. Null input gives null.
     */
    @Override
    public Limits toLimits( LimitsApiModel limitsApiModel ) {
        if ( limitsApiModel == null ) {
            return null;
        }

        Limits limits = new Limits();

        // Each guard skips null source values. For example, a source with only weeklyLimit set
        // yields a Limits with just that field assigned.
        if ( limitsApiModel.getDailyOperationsLimit() != null ) {
            limits.setDailyOperationsLimit( limitsApiModel.getDailyOperationsLimit() );
        }
        if ( limitsApiModel.getDailyOperationsUsage() != null ) {
            limits.setDailyOperationsUsage( limitsApiModel.getDailyOperationsUsage() );
        }
        if ( limitsApiModel.getDailyUsage() != null ) {
            limits.setDailyUsage( limitsApiModel.getDailyUsage() );
        }
        if ( limitsApiModel.getDailyLimit() != null ) {
            limits.setDailyLimit( limitsApiModel.getDailyLimit() );
        }
        if ( limitsApiModel.getMaximumAmount() != null ) {
            limits.setMaximumAmount( limitsApiModel.getMaximumAmount() );
        }
        if ( limitsApiModel.getMinimumAmount() != null ) {
            limits.setMinimumAmount( limitsApiModel.getMinimumAmount() );
        }
        if ( limitsApiModel.getMonthlyOperationsLimit() != null ) {
            limits.setMonthlyOperationsLimit( limitsApiModel.getMonthlyOperationsLimit() );
        }
        if ( limitsApiModel.getMonthlyOperationsUsage() != null ) {
            limits.setMonthlyOperationsUsage( limitsApiModel.getMonthlyOperationsUsage() );
        }
        if ( limitsApiModel.getWeeklyLimit() != null ) {
            limits.setWeeklyLimit( limitsApiModel.getWeeklyLimit() );
        }
        if ( limitsApiModel.getWeeklyUsage() != null ) {
            limits.setWeeklyUsage( limitsApiModel.getWeeklyUsage() );
        }
        if ( limitsApiModel.getMonthlyLimit() != null ) {
            limits.setMonthlyLimit( limitsApiModel.getMonthlyLimit() );
        }
        if ( limitsApiModel.getMonthlyUsage() != null ) {
            limits.setMonthlyUsage( limitsApiModel.getMonthlyUsage() );
        }
        if ( limitsApiModel.getAllTimeLimit() != null ) {
            limits.setAllTimeLimit( limitsApiModel.getAllTimeLimit() );
        }
        if ( limitsApiModel.getAllTimeUsage() != null ) {
            limits.setAllTimeUsage( limitsApiModel.getAllTimeUsage() );
        }
        if ( limitsApiModel.getAllTimeOperationsLimit() != null ) {
            limits.setAllTimeOperationsLimit( limitsApiModel.getAllTimeOperationsLimit() );
        }
        if ( limitsApiModel.getAllTimeOperationsUsage() != null ) {
            limits.setAllTimeOperationsUsage( limitsApiModel.getAllTimeOperationsUsage() );
        }

        return limits;
    }
}
