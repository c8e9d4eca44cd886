/*
 * Converts a notification MerchantCategory into the MerchantCategory2 used by the merchant
 * category presenter. Each listed constant maps to the MerchantCategory2 constant of the same
 * name. Null input gives null, and any constant the switch does not list throws.
 */
package com.obdavex.presenters.common.mapping;

import com.obdavex.model.notifications.MerchantCategory;
import com.obdavex.presenters.merchant.category.MerchantCategory2;

public class ExtendedModelMapperImpl implements ExtendedModelMapper{
    @Override
    public MerchantCategory2 toModel(MerchantCategory category) {
        // Null maps to null instead of failing, so callers must handle a null result.
        if (category == null) {
            return null;
        }

        MerchantCategory2 merchantCategory;
        // For example, GROCERIES maps to MerchantCategory2.GROCERIES and UNKNOWN maps to
        // MerchantCategory2.UNKNOWN.
        switch(category) {
            case GENERAL:
                merchantCategory = MerchantCategory2.GENERAL;
                break;
            case FEE:
                merchantCategory = MerchantCategory2.FEE;
                break;
            case TRANSPORT:
                merchantCategory = MerchantCategory2.TRANSPORT;
                break;
            case GROCERIES:
                merchantCategory = MerchantCategory2.GROCERIES;
                break;
            case EATING_OUT:
                merchantCategory = MerchantCategory2.EATING_OUT;
                break;
            case CASH:
                merchantCategory = MerchantCategory2.CASH;
                break;
            case BILLS:
                merchantCategory = MerchantCategory2.BILLS;
                break;
            case ENTERTAINMENT:
                merchantCategory = MerchantCategory2.ENTERTAINMENT;
                break;
            case SHOPPING:
                merchantCategory = MerchantCategory2.SHOPPING;
                break;
            case HOLIDAYS:
                merchantCategory = MerchantCategory2.HOLIDAYS;
                break;
            case EXPENSES:
                merchantCategory = MerchantCategory2.EXPENSES;
                break;
            case UNKNOWN:
                merchantCategory = MerchantCategory2.UNKNOWN;
                break;
            // Reached for any MerchantCategory constant without a case above, so a new constant
            // makes this method throw until a matching case is added.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + category);
        }

        return merchantCategory;
    }
}
