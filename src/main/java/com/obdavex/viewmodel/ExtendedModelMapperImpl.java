/*
 * Implements ExtendedModelMapper with switches that translate each model constant to the view
 * constant of the same name. Both methods pass null through as null and throw
 * IllegalArgumentException for any constant without a case, so a new model constant needs a
 * matching case and view constant here.
 */
package com.obdavex.viewmodel;

import com.obdavex.model.delivery.DeliveryType;
import com.obdavex.model.transactions.TransactionCategory;

public class ExtendedModelMapperImpl implements ExtendedModelMapper {
    @Override
    public ViewCategory mapCategory(TransactionCategory category) {
        // Null input yields null rather than an exception, so callers must handle a missing view
        // category themselves.
        if (category == null) {
            return null;
        }

        switch ( category ) {
            case GENERAL:
                return ViewCategory.GENERAL;
            case FEE:
                return ViewCategory.FEE;
            case TRANSPORT:
                return ViewCategory.TRANSPORT;
            case GROCERIES:
                return ViewCategory.GROCERIES;
            case EATING_OUT:
                return ViewCategory.EATING_OUT;
            case CASH:
                return ViewCategory.CASH;
            case BILLS:
                return ViewCategory.BILLS;
            case ENTERTAINMENT:
                return ViewCategory.ENTERTAINMENT;
            case SHOPPING:
                return ViewCategory.SHOPPING;
            case HOLIDAYS:
                return ViewCategory.HOLIDAYS;
            case EXPENSES:
                return ViewCategory.EXPENSES;
            case UNKNOWN:
                return ViewCategory.UNKNOWN;
            default:
                // Reached only when TransactionCategory holds a constant with no case above, so
                // the gap surfaces at runtime instead of compile time.
                throw new IllegalArgumentException( "Unexpected enum constant: " + category );
        }
    }

    @Override
    public ViewNetworkType mapTrackingType(DeliveryType trackingType) {
        // Same null rule as mapCategory: a null delivery type produces a null ViewNetworkType.
        if ( trackingType == null ) {
            return null;
        }

        switch ( trackingType ) {
            case NON_TRACKABLE:
                return ViewNetworkType.NON_TRACKABLE;
            case TRACKABLE:
                return ViewNetworkType.TRACKABLE;
            case DHL:
                return ViewNetworkType.DHL;
            case UNKNOWN:
                return ViewNetworkType.UNKNOWN;
            default:
                // Unlike a known but unrecognised value, which maps to UNKNOWN, an unlisted
                // DeliveryType constant throws rather than falling back.
                throw new IllegalArgumentException("Unexpected enum constant: " + trackingType);
        }
    }
}
