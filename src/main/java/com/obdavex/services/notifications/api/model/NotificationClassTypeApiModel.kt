/*
 * Ties each notification type string from the server to a model class and to a pair of functions
 * that write and read that type's slot in NotificationContainerApiModel. Jackson turns the type
 * string into a constant through parseClassType, which ignores case, also checks the aliases, and
 * falls back to UNKNOWN. notificationClass and set are public. get is private, so it can be read
 * only from within this enum.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class NotificationClassTypeApiModel(
        @field:JsonValue val serverName: String,
        val notificationClass: Class<out BaseUserNotificationApiModel>,
        val set: (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit,
        private val get: (NotificationContainerApiModel) -> BaseUserNotificationApiModel?,
        private val serverNameAlias: Set<String> = emptySet()
) {
    ADD_CRYPTO_FUNDS_NOTIFICATION("AddCryptoFundsNotificationDto", AddCryptoFundsNotificationApiModel::class.java, AddCryptoFundsNotificationSetter, AddCryptoFundsExtractor),
    /**
     * This is the only entry with an alias. "fiatbtoutfundsnotificationdto", in any case, also
     * resolves to FIAT_FUNDS_NOTIFICATION, because aliases are compared the same way as
     * serverName.
     */
    FIAT_FUNDS_NOTIFICATION("FiatFundsNotificationDto", FiatFundsNotificationApiModel::class.java, FiatFundsNotificationApplier, FiatFundsNotificationSelector, setOf("fiatbtoutfundsnotificationdto")),
    AFFILIATE_BONUS_NOTIFICATION("AffiliateBonusNotificationDto", AffiliateBonusNotificationApiModel::class.java, AffiliateBonusConsumer, AffiliateBonusExtractor),
    CARD_FUNDS_NOTIFICATION("CardFundsNotificationDto", CardFundsNotificationApiModel::class.java, CardFundsConsumer, CardFundsExtractor),
    EXCHANGE_NOTIFICATION("ExchangeNotificationDto", ExchangeNotificationApiModel::class.java, ExchangeConsumer, ExchangeExtractor),
    KYC_VERIFICATION_APPROVED_NOTIFICATION("KycVerificationApprovedNotificationDto", KycVerificationApprovedNotificationApiModel::class.java, KycVerificationApprovedConsumer, KycVerificationApprovedExtractor),
    KYC_VERIFICATION_REJECTED_NOTIFICATION("KycVerificationRejectedNotificationDto", KycVerificationRejectedNotificationApiModel::class.java, KycVerificationRejectedConsumer, KycVerificationRejectedNotificationGetter),
    KYC_APPLICATION_REJECTED_NOTIFICATION("KycApplicationRejectedNotificationDto", KycApplicationRejectedNotificationApiModel::class.java, KycApplicationRejectedNotificationSetter, KycApplicationRejectedNotificationGetter),
    ORDER_CARD_NOTIFICATION("OrderCardNotificationDto", OrderCardNotificationApiModel::class.java, OrderCardNotificationSetter, OrderCardNotificationGetter),
    TRANSFER_NOTIFICATION("TransferNotificationDto", TransferNotificationApiModel::class.java, TransferNotificationSetter, TransferNotificationGetter),
    /**
     * The serverName here is all lowercase. It still matches because matching ignores case, so
     * "StableCoinTransferNotificationDto" resolves to this entry, as does the lowercase
     * REFERRAL_BONUS entry for its mixed-case form.
     */
    STABLE_COIN_TRANSFER_NOTIFICATION("stablecointransfernotificationdto", StableCoinTransferNotificationApiModel::class.java, StableCoinTransferBinder, StableCoinTransferExtractor),
    USER_REGISTRATION_NOTIFICATION("UserRegistrationNotificationDto", UserRegistrationNotificationApiModel::class.java, UserRegistrationBinder, UserRegistrationExtractor),
    /**
     * Several entries share a model class: CARD_BLOCKED and CARD_CLOSED, CARD_UNBLOCKED and
     * CARD_ACTIVATED, the two fiat account reason entries, and EXCHANGE and WITHDRAW_BONUSES.
     * Because of this, notificationClass alone does not tell which constant a model came from.
     */
    CARD_BLOCKED_NOTIFICATION("CardBlockedNotificationDto", BaseCardNotificationWithReasonApiModel::class.java, BaseCardWithReasonBinder, BaseCardWithReasonExtractor),
    CARD_UNBLOCKED_NOTIFICATION("CardUnblockedNotificationDto", BaseCardNotificationApiModel::class.java, BaseCardNotificationPutter, BaseCardNotificationExtractor),
    CARD_ACTIVATED_NOTIFICATION("CardActivatedNotificationDto", BaseCardNotificationApiModel::class.java, BaseCardNotificationBinder, CardNotificationExtractor),
    CARD_CLOSED_NOTIFICATION("CardClosedNotificationDto", BaseCardNotificationWithReasonApiModel::class.java, CardReasonSetter, CardReasonExtractor),
    PAYMENT_NOTIFICATION("PaymentNotificationDto", PaymentNotificationApiModel::class.java, PaymentNotificationAdder, PaymentNotificationExtractor),
    CARD_REQUESTED_NOTIFICATION("CardRequestedNotificationDto", CardRequestedNotificationApiModel::class.java, CardRequestedNotificationApplier, CardRequestedExtractor),
    FIAT_ACCOUNT_BLOCKED_NOTIFICATION("FiatAccountBlockedNotificationDto", BaseFiatAccountNotificationWithReasonApiModel::class.java, ReasonNotificationApplier, ReasonNotificationExtractor),
    FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION("FiatAccountUnblockedNotificationDto", BaseFiatAccountNotificationApiModel::class.java, FiatAccountNotificationApplier, FiatAccountNotificationExtractor),
    /**
     * Paired with FiatAccountWithReasonSetter and FiatAccountWithReasonGetter, which write and
     * read accountClosedNotification. FIAT_ACCOUNT_BLOCKED_NOTIFICATION has the same model class
     * but uses a different setter and getter.
     */
    FIAT_ACCOUNT_CLOSED_NOTIFICATION("FiatAccountClosedNotificationDto", BaseFiatAccountNotificationWithReasonApiModel::class.java, FiatAccountWithReasonSetter, FiatAccountWithReasonGetter),
    VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION("VirtualToPlasticCardReplaceNotificationDto", VirtualToPlasticCardReplaceNotificationApiModel::class.java, VirtualToPlasticCardReplaceSetter, VirtualCardReplaceExtractor),
    SIMPLE_TEXT_NOTIFICATION("SimpleTextNotificationDto", SimpleTextNotificationApiModel::class.java, SimpleTextNotificationAdder, SimpleTextExtractor),
    WITHDRAW_BONUSES_NOTIFICATION("WithdrawBonusesNotificationDto", ExchangeNotificationApiModel::class.java, ExchangeNotificationAdder, ExchangeNotificationSelector),
    /**
     * This server name has no Dto suffix, so the incoming string must equal
     * "UserVerificationSendPoaVerificationSuccessful", ignoring case.
     */
    SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION("UserVerificationSendPoaVerificationSuccessful", SendPoaVerificationSuccessfulNotificationApiModel::class.java, SendPoaVerificationSuccessfulSetter, NotificationSelector),
    REFERRAL_BONUS_NOTIFICATION("referralbonusnotificationdto", ReferralBonusNotificationApiModel::class.java, ReferralBonusNotificationSetter, ReferralBonusNotificationSelector),
    /**
     * This is the fallback for any unmatched type string, and the literal "Unknown" also maps here
     * directly. Its class is the base model type.
     */
    UNKNOWN("Unknown", BaseUserNotificationApiModel::class.java, NotificationSetter, BaseUserNotificationSelector);

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseClassType(serverType: String): NotificationClassTypeApiModel {
            // Returns the first constant, in declaration order, whose serverName or any alias
            // equals the input ignoring case. For example, "EXCHANGENOTIFICATIONDTO" gives
            // EXCHANGE_NOTIFICATION and "Foo" gives UNKNOWN.
            return values().find {
                it.serverName.equals(serverType, true) || it.serverNameAlias.any { alias ->
                    alias.equals(serverType, true)
                }
            } ?: UNKNOWN
        }
    }
}
