/*
 * Copies transfer data between the network models and the app's models: limits response to
 * BtcLimits, outgoing detail to request body, and response to result. Each method returns null for
 * null input, builds a fresh target and copies fields one at a time. Null sources are skipped, so
 * the target keeps its own initial value for those fields.
 */
package com.obdavex.services.btcTransfer.api.model;

import com.obdavex.model.btcTransfer.BtcTransferDetail;
import com.obdavex.model.btcTransfer.BtcTransferResult;
import com.obdavex.model.limits.BtcLimits;
import com.obdavex.services.common.api.model.LimitsResponse;

public class BtcTransferMapperImpl implements BtcTransferMapper {
    @Override
    public BtcLimits toBtcLimits(LimitsResponse from) {
        // Null in gives null out, so callers must handle a null result.
        if (from == null) {
            return null;
        }

        BtcLimits btcLimits = new BtcLimits();

        // A limit absent from the response leaves the BtcLimits field at whatever the class starts
        // it with; no explicit null is written.
        if (from.getDailyLimit() != null) {
            btcLimits.setDailyLimit( from.getDailyLimit() );
        }
        if (from.getDailyRemaining() != null) {
            btcLimits.setDailyRemaining( from.getDailyRemaining() );
        }
        if (from.getWeeklyLimit() != null) {
            btcLimits.setWeeklyLimit( from.getWeeklyLimit() );
        }
        if (from.getWeeklyRemaining() != null) {
            btcLimits.setWeeklyRemaining( from.getWeeklyRemaining() );
        }
        if (from.getMonthlyLimit() != null) {
            btcLimits.setMonthlyLimit( from.getMonthlyLimit() );
        }
        if (from.getMonthlyRemaining() != null) {
            btcLimits.setMonthlyRemaining( from.getMonthlyRemaining() );
        }
        if (from.getYearlyLimit() != null) {
            btcLimits.setYearlyLimit( from.getYearlyLimit() );
        }
        if (from.getYearlyRemaining() != null) {
            btcLimits.setYearlyRemaining( from.getYearlyRemaining() );
        }
        // Amount bounds, transaction counts and fee bounds follow the same skip-on-null rule. No
        // field is checked against another, so a remaining value larger than its limit passes
        // through unchanged.
        if (from.getMinTransactionAmount() != null) {
            btcLimits.setMinTransactionAmount( from.getMinTransactionAmount() );
        }
        if (from.getMaxTransactionAmount() != null) {
            btcLimits.setMaxTransactionAmount( from.getMaxTransactionAmount() );
        }
        if (from.getDailyTransactionCount() != null) {
            btcLimits.setDailyTransactionCount( from.getDailyTransactionCount() );
        }
        if (from.getDailyTransactionCountRemaining() != null) {
            btcLimits.setDailyTransactionCountRemaining( from.getDailyTransactionCountRemaining() );
        }
        if (from.getMonthlyTransactionCount() != null) {
            btcLimits.setMonthlyTransactionCount( from.getMonthlyTransactionCount() );
        }
        if (from.getMonthlyTransactionCountRemaining() != null) {
            btcLimits.setMonthlyTransactionCountRemaining( from.getMonthlyTransactionCountRemaining() );
        }
        if (from.getMinFee() != null) {
            btcLimits.setMinFee( from.getMinFee() );
        }
        if (from.getMaxFee() != null) {
            btcLimits.setMaxFee( from.getMaxFee() );
        }

        return btcLimits;
    }

    @Override
    public BtcTransferRequest toBtcTransfer(BtcTransferDetail from) {
        if ( from == null ) {
            return null;
        }

        BtcTransferRequest btcTransferRequest = new BtcTransferRequest();

        // Only address, amount, currency, fee strategy and comment are carried over; any other
        // field of the detail never reaches the request.
        if ( from.getAddress() != null ) {
            btcTransferRequest.setAddress( from.getAddress() );
        }
        if ( from.getAmount() != null ) {
            btcTransferRequest.setAmount( from.getAmount() );
        }
        if ( from.getCurrency() != null ) {
            btcTransferRequest.setCurrency( from.getCurrency() );
        }
        if ( from.getFeeStrategy() != null ) {
            btcTransferRequest.setFeeStrategy( from.getFeeStrategy() );
        }
        if ( from.getComment() != null ) {
            btcTransferRequest.setComment( from.getComment() );
        }

        return btcTransferRequest;
    }

    @Override
    public BtcTransferResult toTransferResult(BtcTransferResponse from) {
        if ( from == null ) {
            return null;
        }

        BtcTransferResult btcTransferResult = new BtcTransferResult();

        // A missing id leaves the result's id unset instead of failing the mapping.
        if ( from.getTransferId() != null ) {
            btcTransferResult.setTransferId( from.getTransferId() );
        }
        // Unlike the id, the confirmation flag is copied with no null check, so the result always
        // takes the response's value.
        btcTransferResult.setConfirmationRequired( from.isConfirmationRequired() );

        return btcTransferResult;
    }
}
