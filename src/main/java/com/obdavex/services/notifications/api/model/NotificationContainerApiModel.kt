/*
 * Holds notification data in a mutable envelope: notificationType records the kind, and each
 * nullable property is a slot for one kind of payload, with all slots null and the kind UNKNOWN by
 * default. The Getter and Setter function objects each read or write one slot, and the setters
 * downcast a BaseUserNotificationApiModel to that slot's type. Several slots share a type
 * (exchangeNotification and withdrawBonusesNotification, cardBlockedNotification and
 * cardClosedNotification), so a payload's class alone does not pick its slot. equals, hashCode and
 * toString each list all 29 properties explicitly, so any property added to the constructor must
 * be added to all three.
 */
package com.obdavex.services.notifications.api.model

/**
 * Every property is a var with a default, so an instance can be created empty and then filled one
 * slot at a time by the setters; nothing here checks that a filled slot matches notificationType.
 */
class NotificationContainerApiModel(
    var notificationType: NotificationClassTypeApiModel = NotificationClassTypeApiModel.UNKNOWN,
    var addCryptoFundsNotification: AddCryptoFundsNotificationApiModel? = null,
    var fiatFundsNotification: FiatFundsNotificationApiModel? = null,
    var affiliateBonusNotification: AffiliateBonusNotificationApiModel? = null,
    var cardFundsNotification: CardFundsNotificationApiModel? = null,
    var exchangeNotification: ExchangeNotificationApiModel? = null,
    var kycVerificationApprovedNotification: KycVerificationApprovedNotificationApiModel? = null,
    var kycVerificationRejectedNotification: KycVerificationRejectedNotificationApiModel? = null,
    var kycApplicationRejectedNotification: KycApplicationRejectedNotificationApiModel? = null,
    var orderCardNotification: OrderCardNotificationApiModel? = null,
    var transferNotification: TransferNotificationApiModel? = null,
    var stableCoinTransferNotification: StableCoinTransferNotificationApiModel? = null,
    var userRegistrationNotification: UserRegistrationNotificationApiModel? = null,
    var cardBlockedNotification: BaseCardNotificationWithReasonApiModel? = null,
    var cardUnblockedNotification: BaseCardNotificationApiModel? = null,
    var cardActivatedNotification: BaseCardNotificationApiModel? = null,
    var cardClosedNotification: BaseCardNotificationWithReasonApiModel? = null,
    var paymentNotification: PaymentNotificationApiModel? = null,
    var cardRequestedNotification: CardRequestedNotificationApiModel? = null,
    var accountBlockedNotification: BaseFiatAccountNotificationWithReasonApiModel? = null,
    var accountClosedNotification: BaseFiatAccountNotificationWithReasonApiModel? = null,
    var accountUnblockedNotification: BaseFiatAccountNotificationApiModel? = null,
    var virtualToPlasticCardReplaceNotification: VirtualToPlasticCardReplaceNotificationApiModel? = null,
    var simpleTextNotification: SimpleTextNotificationApiModel? = null,
    var withdrawBonusesNotification: ExchangeNotificationApiModel? = null,
    var sendPoaVerificationSuccessfulNotification: SendPoaVerificationSuccessfulNotificationApiModel? = null,
    var referralBonusNotification: ReferralBonusNotificationApiModel? = null,
    var unknownNotification: BaseUserNotificationApiModel? = null,
    var notification: BaseUserNotificationApiModel? = null
) {
    // Value equality over all 29 properties in declaration order, returning false at the first
    // mismatch; each slot compares through its own equals, and two null slots count as equal
    // because != on nullable values is null-safe.
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: the same instance is equal without walking the properties.
        if (this === other) return true
        // Rejects null and other classes; the is-check also smart-casts other, so its properties
        // can be read below.
        if (other !is NotificationContainerApiModel) return false

        // The kind is checked first, so containers of different kinds fail fast before any payload
        // comparison.
        if (notificationType != other.notificationType) return false
        if (addCryptoFundsNotification != other.addCryptoFundsNotification) return false
        if (fiatFundsNotification != other.fiatFundsNotification) return false
        if (affiliateBonusNotification != other.affiliateBonusNotification) return false
        if (cardFundsNotification != other.cardFundsNotification) return false
        if (exchangeNotification != other.exchangeNotification) return false
        if (kycVerificationApprovedNotification != other.kycVerificationApprovedNotification) return false
        if (kycVerificationRejectedNotification != other.kycVerificationRejectedNotification) return false
        if (kycApplicationRejectedNotification != other.kycApplicationRejectedNotification) return false
        if (orderCardNotification != other.orderCardNotification) return false
        if (transferNotification != other.transferNotification) return false
        if (stableCoinTransferNotification != other.stableCoinTransferNotification) return false
        if (userRegistrationNotification != other.userRegistrationNotification) return false
        if (cardBlockedNotification != other.cardBlockedNotification) return false
        if (cardUnblockedNotification != other.cardUnblockedNotification) return false
        if (cardActivatedNotification != other.cardActivatedNotification) return false
        if (cardClosedNotification != other.cardClosedNotification) return false
        if (paymentNotification != other.paymentNotification) return false
        if (cardRequestedNotification != other.cardRequestedNotification) return false
        if (accountBlockedNotification != other.accountBlockedNotification) return false
        if (accountClosedNotification != other.accountClosedNotification) return false
        if (accountUnblockedNotification != other.accountUnblockedNotification) return false
        if (virtualToPlasticCardReplaceNotification != other.virtualToPlasticCardReplaceNotification) return false
        if (simpleTextNotification != other.simpleTextNotification) return false
        if (withdrawBonusesNotification != other.withdrawBonusesNotification) return false
        if (sendPoaVerificationSuccessfulNotification != other.sendPoaVerificationSuccessfulNotification) return false
        if (referralBonusNotification != other.referralBonusNotification) return false
        // The two base-typed slots are compared last, using whatever equals the stored subclass
        // defines.
        if (unknownNotification != other.unknownNotification) return false
        if (notification != other.notification) return false

        return true
    }

    // Combines the hashes of the same 29 properties that equals compares, so equal containers hash
    // alike; each step multiplies by 31 and adds one slot's hash, a null slot adding 0, and Int
    // overflow wraps silently. Example: with every slot null and notificationType hashing to h,
    // the result is h times 31 to the 28th power, wrapped to 32 bits. Because every property is a
    // var, changing one after the container is stored as a hash key leaves it unfindable there.
    override fun hashCode(): Int {
        // Seeded from notificationType, which is non-null, so no elvis fallback is needed.
        var result = notificationType.hashCode()
        // Worked step: if notificationType hashes to 2 and addCryptoFundsNotification hashes to 5,
        // result here is 31 * 2 + 5 = 67.
        result = 31 * result + (addCryptoFundsNotification?.hashCode() ?: 0)
        result = 31 * result + (fiatFundsNotification?.hashCode() ?: 0)
        result = 31 * result + (affiliateBonusNotification?.hashCode() ?: 0)
        result = 31 * result + (cardFundsNotification?.hashCode() ?: 0)
        result = 31 * result + (exchangeNotification?.hashCode() ?: 0)
        result = 31 * result + (kycVerificationApprovedNotification?.hashCode() ?: 0)
        result = 31 * result + (kycVerificationRejectedNotification?.hashCode() ?: 0)
        result = 31 * result + (kycApplicationRejectedNotification?.hashCode() ?: 0)
        result = 31 * result + (orderCardNotification?.hashCode() ?: 0)
        result = 31 * result + (transferNotification?.hashCode() ?: 0)
        result = 31 * result + (stableCoinTransferNotification?.hashCode() ?: 0)
        result = 31 * result + (userRegistrationNotification?.hashCode() ?: 0)
        result = 31 * result + (cardBlockedNotification?.hashCode() ?: 0)
        result = 31 * result + (cardUnblockedNotification?.hashCode() ?: 0)
        result = 31 * result + (cardActivatedNotification?.hashCode() ?: 0)
        result = 31 * result + (cardClosedNotification?.hashCode() ?: 0)
        result = 31 * result + (paymentNotification?.hashCode() ?: 0)
        result = 31 * result + (cardRequestedNotification?.hashCode() ?: 0)
        result = 31 * result + (accountBlockedNotification?.hashCode() ?: 0)
        result = 31 * result + (accountClosedNotification?.hashCode() ?: 0)
        result = 31 * result + (accountUnblockedNotification?.hashCode() ?: 0)
        result = 31 * result + (virtualToPlasticCardReplaceNotification?.hashCode() ?: 0)
        result = 31 * result + (simpleTextNotification?.hashCode() ?: 0)
        result = 31 * result + (withdrawBonusesNotification?.hashCode() ?: 0)
        result = 31 * result + (sendPoaVerificationSuccessfulNotification?.hashCode() ?: 0)
        result = 31 * result + (referralBonusNotification?.hashCode() ?: 0)
        result = 31 * result + (unknownNotification?.hashCode() ?: 0)
        // Property order matters: swapping two lines changes the hash value, though equal objects
        // still agree with each other.
        result = 31 * result + (notification?.hashCode() ?: 0)
        return result
    }

    // Lists every property as name=value in declaration order, rendering each payload through its
    // own toString and printing null slots as null.
    override fun toString(): String {
        // The property names are literal text in this template, so it must be edited by hand
        // whenever a property is added or renamed.
        return "NotificationContainerApiModel(notificationType=$notificationType, addCryptoFundsNotification=$addCryptoFundsNotification, fiatFundsNotification=$fiatFundsNotification, affiliateBonusNotification=$affiliateBonusNotification, cardFundsNotification=$cardFundsNotification, exchangeNotification=$exchangeNotification, kycVerificationApprovedNotification=$kycVerificationApprovedNotification, kycVerificationRejectedNotification=$kycVerificationRejectedNotification, kycApplicationRejectedNotification=$kycApplicationRejectedNotification, orderCardNotification=$orderCardNotification, transferNotification=$transferNotification, stableCoinTransferNotification=$stableCoinTransferNotification, userRegistrationNotification=$userRegistrationNotification, cardBlockedNotification=$cardBlockedNotification, cardUnblockedNotification=$cardUnblockedNotification, cardActivatedNotification=$cardActivatedNotification, cardClosedNotification=$cardClosedNotification, paymentNotification=$paymentNotification, cardRequestedNotification=$cardRequestedNotification, accountBlockedNotification=$accountBlockedNotification, accountClosedNotification=$accountClosedNotification, accountUnblockedNotification=$accountUnblockedNotification, virtualToPlasticCardReplaceNotification=$virtualToPlasticCardReplaceNotification, simpleTextNotification=$simpleTextNotification, withdrawBonusesNotification=$withdrawBonusesNotification, sendPoaVerificationSuccessfulNotification=$sendPoaVerificationSuccessfulNotification, referralBonusNotification=$referralBonusNotification, unknownNotification=$unknownNotification, notification=$notification)"
    }
}
