/*
 * Declares MapStruct conversions between model-side enums and the notification entity enums, with
 * one method for each direction of each pair. MapStruct generates the implementation at build
 * time. It matches constants by name unless BaseMapperConfig says otherwise, and it returns null
 * for a null input. Every to-method in the first group has a from-method in the second group that
 * takes its return type back to its parameter type, so each pair forms a round trip.
 */
package com.obdavex.db.entity.notifications.enums;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.entity.accounts.AccountCardType;
import com.obdavex.model.accounts.CardType;
import com.obdavex.model.k.ModelCardEntryMode;
import com.obdavex.model.k.ModelCardTransactionStatus;
import com.obdavex.model.k.ModelPaymentProvider;
import com.obdavex.model.k.ModelRequestStatus;
import com.obdavex.model.k.ModelConfirmationState;
import com.obdavex.model.k.ModelActivitySource;
import com.obdavex.model.k.ModelBalanceDirection;
import com.obdavex.model.k.ModelPaymentStatus;
import com.obdavex.model.k.ModelOperationType;
import com.obdavex.model.k.TransactionCategory;
import com.obdavex.model.k.NotificationType;
import com.obdavex.model.m.ModelShippingTrackingType;

import org.mapstruct.Mapper;

@Mapper(config = BaseMapperConfig.class)
public interface NotificationEnumsMapper {
    // M -----> E
    AccountCardType toAccountCardType(CardType cardType);
    /**
     * Paired with fromTransactionStatusEnums. A constant added to either enum needs a counterpart
     * in the other, or one of the two directions stops mapping it.
     */
    TransactionStatusEnums toTransactionStatusEnums(ModelCardTransactionStatus input);
    DebitCreditEnums toDebitCreditEnums(ModelCardEntryMode input);
    DebitCreditMapper toDebitCreditMapper(ModelConfirmationState input);
    TransactionTypeMapper toTransactionTypeMapper(ModelActivitySource input);
    TransactionCategoryEnums toTransactionCategoryEnums(ModelBalanceDirection input);
    CardFormatEnums  toCardFormatEnums(ModelShippingTrackingType input);
    CardStatusMapper toCardStatusMapper(ModelPaymentStatus input);
    CardTypeMapper toCardTypeMapper(ModelOperationType input);
    CategoryEnums  toCategoryEnums(TransactionCategory input);
    /**
     * NotificationType is the model side of the status enum here and in
     * fromNotificationStatusEnum, so by default the two enums need matching constant names.
     */
    NotificationStatusEnum toNotificationStatusEnum(NotificationType input);
    PaymentTypeEnums  toPaymentTypeEnums(ModelPaymentProvider input);
    NotificationFieldEnum toNotificationFieldEnum(ModelRequestStatus input);

    // E -----> M
    CardType fromAccountCardType(AccountCardType accountCardType);
    /**
     * The reverse methods are listed in a different order from the forward ones. Each method is
     * paired with its counterpart by its parameter and return types, not by position.
     */
    TransactionCategory fromCategoryEnums(CategoryEnums input);
    NotificationType fromNotificationStatusEnum(NotificationStatusEnum input);
    ModelPaymentProvider fromPaymentTypeEnums(PaymentTypeEnums input);
    ModelRequestStatus fromNotificationFieldEnum(NotificationFieldEnum input);
    ModelCardTransactionStatus fromTransactionStatusEnums(TransactionStatusEnums input);
    ModelCardEntryMode fromDebitCreditEnums(DebitCreditEnums input);
    ModelConfirmationState fromDebitCreditMapper(DebitCreditMapper input);
    ModelActivitySource fromTransactionTypeMapper(TransactionTypeMapper input);
    ModelBalanceDirection fromTransactionCategoryEnums(TransactionCategoryEnums input);
    ModelPaymentStatus fromCardStatusMapper(CardStatusMapper input);
    ModelOperationType fromCardTypeMapper(CardTypeMapper input);
    ModelShippingTrackingType fromCardFormatEnums(CardFormatEnums input);

}
