/*
 * Converts invoice details and the payment provider enum between the model and database entity
 * forms. The amount is a BigDecimal in the model and its string form in the entity. A round trip
 * through toString and the BigDecimal string constructor keeps both value and scale. Each field is
 * copied only when non-null, which leaves the target's own default in place rather than assigning
 * null. Both object conversions finish by calling the inherited afterMapping hook with the
 * populated target.
 */
package com.obdavex.db.entity.accounts.awaitingPaymentInfo;

import com.obdavex.db.entity.accounts.PaymentProviderEntity;
import com.obdavex.model.accounts.InvoiceInfo;

import java.math.BigDecimal;

public class InvoiceInfoEntityMapperImpl extends InvoiceInfoEntityMapper {

    @Override
    public InvoiceInfoEntity toInvoiceInfoEntity(InvoiceInfo invoiceInfo) {
        if (invoiceInfo == null) {
            return null;
        }

        InvoiceInfoEntity invoiceInfoEntity = new InvoiceInfoEntity();

        if (invoiceInfo.getAmount() != null) {
            // BigDecimal.toString may use exponent notation for some scales, for example 1E+3. The
            // BigDecimal string constructor on the read side parses that back to the same value.
            invoiceInfoEntity.setAmount(invoiceInfo.getAmount().toString());
        }
        if (invoiceInfo.getCurrency() != null) {
            invoiceInfoEntity.setCurrency(invoiceInfo.getCurrency());
        }
        if (invoiceInfo.getInvoiceId() != null) {
            invoiceInfoEntity.setInvoiceId(invoiceInfo.getInvoiceId());
        }

        // Called last so the hook sees amount, currency and invoice id already copied onto the new
        // entity.
        afterMapping(invoiceInfo, invoiceInfoEntity);

        return invoiceInfoEntity;
    }

    @Override
    public InvoiceInfo toInvoiceInfo(InvoiceInfoEntity invoiceInfoEntity) {
        if (invoiceInfoEntity == null) {
            return null;
        }

        InvoiceInfo invoiceInfo = new InvoiceInfo();

        if (invoiceInfoEntity.getAmount() != null) {
            // Throws NumberFormatException if the stored string is not a valid decimal. A value
            // 12.50 stored as "12.50" comes back with scale 2, so equals against the original
            // still holds.
            invoiceInfo.setAmount(new BigDecimal(invoiceInfoEntity.getAmount()));
        }
        if (invoiceInfoEntity.getCurrency() != null) {
            invoiceInfo.setCurrency(invoiceInfoEntity.getCurrency());
        }
        if (invoiceInfoEntity.getInvoiceId() != null) {
            invoiceInfo.setInvoiceId(invoiceInfoEntity.getInvoiceId());
        }

        // Runs after all three fields are restored, matching the order used when building the
        // entity.
        afterMapping(invoiceInfoEntity, invoiceInfo);

        return invoiceInfo;
    }

    @Override
    public com.obdavex.model.accounts.PaymentProvider toPaymentProvider(PaymentProviderEntity providerEntity) {
        if (providerEntity == null) {
            return null;
        }

        com.obdavex.model.accounts.PaymentProvider paymentProvider;

        // Provider constants pair by name; the default branch fires only for a constant not listed
        // here, turning it into IllegalArgumentException.
        switch (providerEntity) {
            case CHECKOUT:
                paymentProvider = com.obdavex.model.accounts.PaymentProvider.CHECKOUT;
                break;
            case OBDAVEX:
                paymentProvider = com.obdavex.model.accounts.PaymentProvider.OBDAVEX;
                break;
            case UNKNOWN:
                paymentProvider = com.obdavex.model.accounts.PaymentProvider.UNKNOWN;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + providerEntity);
        }

        return paymentProvider;
    }

    @Override
    public PaymentProviderEntity toPaymentProviderEntity(com.obdavex.model.accounts.PaymentProvider provider) {
        if (provider == null) {
            return null;
        }

        PaymentProviderEntity paymentProviderEntity;

        // Same by-name pairing in the other direction, so the two provider enums must keep the
        // same three constants for a round trip to succeed.
        switch (provider) {
            case CHECKOUT:
                paymentProviderEntity = PaymentProviderEntity.CHECKOUT;
                break;
            case OBDAVEX:
                paymentProviderEntity = PaymentProviderEntity.OBDAVEX;
                break;
            case UNKNOWN:
                paymentProviderEntity = PaymentProviderEntity.UNKNOWN;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + provider);
        }

        return paymentProviderEntity;
    }
}
