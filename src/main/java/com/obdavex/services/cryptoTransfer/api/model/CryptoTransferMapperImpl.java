/*
 * Converts limit and transfer-response API models into the domain Limits and TransferResponse
 * objects. Each method builds a new target per call and shares no state with the other, so they
 * can be called in any order. A null source gives null. Otherwise a field is copied only when its
 * source value is non-null.
 */
package com.obdavex.services.cryptoTransfer.api.model;

import com.obdavex.model.limits.Limits;
import com.obdavex.model.transfer.TransferResponse;
import com.obdavex.services.common.limits.model.LimitsApiModel;

public class CryptoTransferMapperImpl extends CryptoTransferMapper {

    /**
     * Copies the sixteen limit, usage and amount-bound values one by one. Example: a source with
     * only dailyLimit and dailyUsage set yields a Limits whose other fields stay as the new Limits
     * object initialised them.
     */
    @Override
    public Limits toLimits( LimitsApiModel limitsApiModel ) {
        // Null in gives null out, not an empty Limits, so callers must handle null.
        if ( limitsApiModel == null ) {
            return null;
        }

        Limits limits = new Limits();

        // Each guard skips a null source value instead of writing null, so the target keeps its
        // initial value.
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

    /**
     * Only the confirmation flag is carried over; no other value of the API model reaches the
     * TransferResponse.
     */
    @Override
    public TransferResponse toTransferResponse( TransferResponseApiModel transferResponseApiModel ) {
        if ( transferResponseApiModel == null ) {
            return null;
        }

        TransferResponse transferResponse = new TransferResponse();

        // Copied with no null guard, unlike the limit fields.
        transferResponse.setConfirmationRequired( transferResponseApiModel.isConfirmationRequired() );

        return transferResponse;
    }
}
