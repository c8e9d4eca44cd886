/*
 * Maps each notification kind to the Notification subclass that models it, plus an optional
 * subtype for classes that serve several kinds.
 */
package com.obdavex.model.notifications

import kotlin.reflect.KClass

/**
 * subType is typed Any? so each entry can carry the nested SubType enum of its own class; null
 * marks a class that backs only one kind here.
 */
enum class NotificationClassType(private val type: KClass<out Notification>, val subType: Any?) {

    ADD_CRYPTO_FUNDS_NOTIFICATION(AddCryptoFundsNotification::class, null),

    FIAT_FUNDS_NOTIFICATION(FiatFundsNotification::class, null),

    AFFILIATE_BONUS_NOTIFICATION(AffiliateBonusNotification::class, null),

    CARD_FUNDS_NOTIFICATION(CardFundsNotification::class, null),

    /**
     * ExchangeNotification backs two kinds here, told apart only by subType, so code that needs
     * the exact kind must check subType as well as the class.
     */
    EXCHANGE_NOTIFICATION(ExchangeNotification::class, ExchangeNotification.SubType.EXCHANGE),

    WITHDRAW_BONUSES_NOTIFICATION(ExchangeNotification::class, ExchangeNotification.SubType.WITHDRAW_BONUSES),

    KYC_VERIFICATION_APPROVED_NOTIFICATION(KycVerificationApprovedNotification::class, null),

    KYC_VERIFICATION_REJECTED_NOTIFICATION(KycVerificationRejectedNotification::class, null),

    KYC_APPLICATION_REJECTED_NOTIFICATION(KycApplicationRejectedNotification::class, null),

    ORDER_CARD_NOTIFICATION(OrderCardNotification::class, null),

    TRANSFER_NOTIFICATION(TransferNotification::class, null),

    STABLE_COIN_TRANSFER_NOTIFICATION(StableCoinTransferNotification::class, null),

    USER_REGISTRATION_NOTIFICATION(UserRegistrationNotification::class, null),

    /**
     * The four card status kinds share BaseCardNotification and differ only by its SubType value.
     */
    CARD_BLOCKED_NOTIFICATION(BaseCardNotification::class, BaseCardNotification.SubType.BLOCKED),

    CARD_UNBLOCKED_NOTIFICATION(BaseCardNotification::class, BaseCardNotification.SubType.UNBLOCKED),

    CARD_ACTIVATED_NOTIFICATION(BaseCardNotification::class, BaseCardNotification.SubType.ACTIVATED),

    CARD_CLOSED_NOTIFICATION(BaseCardNotification::class, BaseCardNotification.SubType.CLOSED),

    PAYMENT_NOTIFICATION(PaymentNotification::class, null),

    CARD_REQUESTED_NOTIFICATION(CardRequestedNotification::class, null),

    /**
     * The three fiat account kinds likewise share BaseFiatAccountNotification, one per SubType.
     */
    FIAT_ACCOUNT_BLOCKED_NOTIFICATION(BaseFiatAccountNotification::class, BaseFiatAccountNotification.SubType.BLOCKED),

    FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION(BaseFiatAccountNotification::class, BaseFiatAccountNotification.SubType.UNBLOCKED),

    FIAT_ACCOUNT_CLOSED_NOTIFICATION(BaseFiatAccountNotification::class, BaseFiatAccountNotification.SubType.CLOSED),

    VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION(VirtualToPlasticCardReplaceNotification::class, null),

    SIMPLE_TEXT_NOTIFICATION(SimpleTextNotification::class, null),

    SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION(SendPoaVerificationSuccessfulNotification::class, null),

    REFERRAL_BONUS_NOTIFICATION(ReferralBonusNotification::class, null),

    /**
     * The semicolon ends the constant list; UNKNOWN is the only kind backed by
     * BaseUserNotification.
     */
    UNKNOWN(BaseUserNotification::class, null);

}
