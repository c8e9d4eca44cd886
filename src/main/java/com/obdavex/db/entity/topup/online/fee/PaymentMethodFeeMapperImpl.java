/*
 * Converts payment method fees between the domain model and the storage entity, one item at a time
 * or a whole list at once. The entity keeps percentage and fixed amount as strings, so toEntity
 * writes BigDecimal.toString() and toModel parses the strings back with new BigDecimal, while
 * method and currency are copied unchanged. Each list method loops over its input and hands every
 * element to the single-item method, so a null list gives null and a null element gives a null
 * entry at the same position.
 */
package com.obdavex.db.entity.topup.online.fee;

import com.obdavex.model.payment.PaymentMethodFee;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentMethodFeeMapperImpl implements PaymentMethodFeeMapper {
    public PaymentMethodFeeEntity toEntity(PaymentMethodFee model) {
        if (model == null) {
            return null;
        } else {
            PaymentMethodFeeEntity paymentMethodFeeEntity = new PaymentMethodFeeEntity();
            // Null model fields are skipped rather than set, so the new entity keeps whatever
            // values it starts with.
            if (model.getMethod() != null) {
                paymentMethodFeeEntity.setMethod(model.getMethod());
            }
            if (model.getCurrency() != null) {
                paymentMethodFeeEntity.setCurrency(model.getCurrency());
            }
            // A percentage of 2.50 is stored as the string "2.50", and toModel turns that string
            // back into a BigDecimal with the same value and scale.
            if (model.getPercentage() != null) {
                paymentMethodFeeEntity.setPercentage(model.getPercentage().toString());
            }
            if (model.getFixedAmount() != null) {
                paymentMethodFeeEntity.setFixedAmount(model.getFixedAmount().toString());
            }
            return paymentMethodFeeEntity;
        }
    }
    @Override
    public List<PaymentMethodFeeEntity> toEntityList(List<PaymentMethodFee> list) {
        if (list == null) {
            return null;
        } else {
            List<PaymentMethodFeeEntity> entityList = new ArrayList<>();
            for (PaymentMethodFee paymentMethodFee : list) {
                entityList.add(toEntity(paymentMethodFee));
            }
            return entityList;
        }
    }
    public PaymentMethodFee toModel(PaymentMethodFeeEntity entity) {
        if (entity == null) {
            return null;
        } else {
            PaymentMethodFee paymentMethodFee = new PaymentMethodFee();
            if (entity.getMethod() != null) {
                paymentMethodFee.setMethod(entity.getMethod());
            }
            if (entity.getCurrency() != null) {
                paymentMethodFee.setCurrency(entity.getCurrency());
            }
            if (entity.getPercentage() != null) {
                // Throws NumberFormatException if the stored string is not a valid decimal, and
                // that aborts the whole toModelList call.
                paymentMethodFee.setPercentage(new BigDecimal(entity.getPercentage()));
            }
            if (entity.getFixedAmount() != null) {
                paymentMethodFee.setFixedAmount(new BigDecimal(entity.getFixedAmount()));
            }
            return paymentMethodFee;
        }
    }
    @Override
    public List<PaymentMethodFee> toModelList(List<PaymentMethodFeeEntity> list) {
        if (list == null) {
            return null;
        } else {
            List<PaymentMethodFee> modelList = new ArrayList<>();
            for (PaymentMethodFeeEntity paymentMethodFeeEntity : list) {
                modelList.add(toModel(paymentMethodFeeEntity));
            }
            return modelList;
        }
    }
}
