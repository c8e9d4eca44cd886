/*
 * Holds one user notification in a set of nullable slots, one slot per notification kind, with
 * notificationType naming which slot is current. setNotification takes the kind from the
 * notification's own classType, records it and stores the value in the matching slot, and
 * currentNotification reads that slot back through the same mapping. writeToParcel emits the type
 * and then a presence flag plus content for every slot in one fixed order, and CREATOR reads them
 * back in that order into the constructor. Setting a notification leaves other slots untouched,
 * and equality, hashing, toString and the parcel format cover every slot.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable

/**
 * Every slot defaults to null and the type to UNKNOWN, so a container built with no arguments has
 * no readable current notification until a slot and its type are supplied. The parameter order is
 * also the order in which createFromParcel passes values positionally, so moving or inserting a
 * parameter must be matched there and in writeToParcel. Several slots share a class: four hold
 * BaseCardNotification, three hold BaseFiatAccountNotification, and exchangeNotification and
 * withdrawBonusesNotification both hold ExchangeNotification, so only position and
 * notificationType tell those slots apart.
 */
class NotificationContainer(
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    var addCryptoFundsNotification: AddCryptoFundsNotification? = null,
    var fiatFundsNotification: FiatFundsNotification? = null,
    var affiliateBonusNotification: AffiliateBonusNotification? = null,
    var cardFundsNotification: CardFundsNotification? = null,
    var exchangeNotification: ExchangeNotification? = null,
    var kycVerificationApprovedNotification: KycVerificationApprovedNotification? = null,
    var kycVerificationRejectedNotification: KycVerificationRejectedNotification? = null,
    var kycApplicationRejectedNotification: KycApplicationRejectedNotification? = null,
    var orderCardNotification: OrderCardNotification? = null,
    var transferNotification: TransferNotification? = null,
    var stableCoinTransferNotification: StableCoinTransferNotification? = null,
    var userRegistrationNotification: UserRegistrationNotification? = null,
    var cardBlockedNotification: BaseCardNotification? = null,
    var cardUnblockedNotification: BaseCardNotification? = null,
    var cardActivatedNotification: BaseCardNotification? = null,
    var cardClosedNotification: BaseCardNotification? = null,
    var paymentNotification: PaymentNotification? = null,
    var cardRequestedNotification: CardRequestedNotification? = null,
    var accountBlockedNotification: BaseFiatAccountNotification? = null,
    var accountClosedNotification: BaseFiatAccountNotification? = null,
    var accountUnblockedNotification: BaseFiatAccountNotification? = null,
    var virtualToPlasticCardReplaceNotification: VirtualToPlasticCardReplaceNotification? = null,
    var simpleTextNotification: SimpleTextNotification? = null,
    var withdrawBonusesNotification: ExchangeNotification? = null,
    var sendPoaVerificationSuccessfulNotification: SendPoaVerificationSuccessfulNotification? = null,
    var referralBonusNotification: ReferralBonusNotification? = null,
    var unknownNotification: BaseUserNotification? = null
) : Parcelable, NotificationI {

    // Holds the Parcelable factory that the Android parcel machinery uses to rebuild containers
    // from a Parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationContainer> =
            object : Parcelable.Creator<NotificationContainer> {
                // Reads back exactly what writeToParcel wrote, in the same order: first the type,
                // then for each slot an int flag where any nonzero value means a notification
                // follows and zero means the slot stays null. Reads must stay in lockstep with the
                // writes, because a slot skipped or reordered on one side shifts every later read
                // and the following slots would be parsed from the wrong data.
                override fun createFromParcel(parcel: Parcel): NotificationContainer {
                    // Arguments are positional, so the nth flag-and-content pair fills the nth
                    // slot parameter; for example the second pair read lands in
                    // fiatFundsNotification because fiat is second both in the constructor and in
                    // writeToParcel. The leading !! throws NullPointerException if the type
                    // parceler returns null.
                    return NotificationContainer(
                        NotificationClassTypeParceler.create(parcel)!!,
                        if (parcel.readInt() != 0) {
                            // This slot is read through the creator returned by
                            // CreatorUtils.getAddCryptoFundsNotificationCreator() rather than a
                            // CREATOR field on the class, and it has to consume the same data that
                            // AddCryptoFundsNotification.writeToParcel produced.
                            CreatorUtils.getAddCryptoFundsNotificationCreator().createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            FiatFundsNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            AffiliateBonusNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            CardFundsNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            // First of two ExchangeNotification reads; this one fills
                            // exchangeNotification, and the later one fills
                            // withdrawBonusesNotification.
                            ExchangeNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            KycVerificationApprovedNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            KycVerificationRejectedNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            KycApplicationRejectedNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            OrderCardNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            TransferNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            StableCoinTransferNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            UserRegistrationNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            // These four BaseCardNotification reads fill, in order,
                            // cardBlockedNotification, cardUnblockedNotification,
                            // cardActivatedNotification and cardClosedNotification, matching the
                            // constructor and writeToParcel; the shared creator cannot tell them
                            // apart, so only their position does.
                            BaseCardNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            BaseCardNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            BaseCardNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            BaseCardNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            PaymentNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            CardRequestedNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            // The three BaseFiatAccountNotification reads fill
                            // accountBlockedNotification, accountClosedNotification and
                            // accountUnblockedNotification in that order, again distinguished only
                            // by position.
                            BaseFiatAccountNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            BaseFiatAccountNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            BaseFiatAccountNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            VirtualToPlasticCardReplaceNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            SimpleTextNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            // Second ExchangeNotification read, which fills
                            // withdrawBonusesNotification rather than exchangeNotification.
                            ExchangeNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            SendPoaVerificationSuccessfulNotification.CREATOR.createFromParcel(
                                parcel
                            )
                        } else null,
                        if (parcel.readInt() != 0) {
                            ReferralBonusNotification.CREATOR.createFromParcel(parcel)
                        } else null,
                        if (parcel.readInt() != 0) {
                            // unknownNotification is the last slot both read here and written in
                            // writeToParcel.
                            BaseUserNotification.CREATOR.createFromParcel(parcel)
                        } else null
                    )
                }

                // Returns an array of the requested size with every entry null, as Parcel expects
                // when it builds typed arrays of this class.
                override fun newArray(size: Int): Array<NotificationContainer?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // The notification stored for the current type; it must have been set.
    val currentNotification: Notification
        get() = when (notificationType) {
            // Because the when has no else branch and is used as a value, it must name every
            // NotificationClassType constant, so a new constant needs a branch here. The trailing
            // !! turns a null slot into a NullPointerException: a default-constructed container
            // has type UNKNOWN and a null unknownNotification, so reading this property throws
            // until that slot is filled.
            NotificationClassType.ADD_CRYPTO_FUNDS_NOTIFICATION -> addCryptoFundsNotification
            NotificationClassType.AFFILIATE_BONUS_NOTIFICATION -> affiliateBonusNotification
            NotificationClassType.CARD_FUNDS_NOTIFICATION -> cardFundsNotification
            // Exchange and withdraw-bonuses types both yield an ExchangeNotification but from
            // separate slots, so the stored type, not the object's class, decides which one comes
            // back.
            NotificationClassType.EXCHANGE_NOTIFICATION -> exchangeNotification
            NotificationClassType.KYC_VERIFICATION_APPROVED_NOTIFICATION -> kycVerificationApprovedNotification
            NotificationClassType.USER_REGISTRATION_NOTIFICATION -> userRegistrationNotification
            NotificationClassType.TRANSFER_NOTIFICATION -> transferNotification
            NotificationClassType.STABLE_COIN_TRANSFER_NOTIFICATION -> stableCoinTransferNotification
            NotificationClassType.ORDER_CARD_NOTIFICATION -> orderCardNotification
            NotificationClassType.KYC_VERIFICATION_REJECTED_NOTIFICATION -> kycVerificationRejectedNotification
            NotificationClassType.KYC_APPLICATION_REJECTED_NOTIFICATION -> kycApplicationRejectedNotification
            NotificationClassType.FIAT_FUNDS_NOTIFICATION -> fiatFundsNotification
            // The card activated, blocked, unblocked and closed types each read their own
            // BaseCardNotification slot, even though all four slots hold the same class.
            NotificationClassType.CARD_ACTIVATED_NOTIFICATION -> cardActivatedNotification
            NotificationClassType.CARD_BLOCKED_NOTIFICATION -> cardBlockedNotification
            NotificationClassType.CARD_UNBLOCKED_NOTIFICATION -> cardUnblockedNotification
            NotificationClassType.PAYMENT_NOTIFICATION -> paymentNotification
            NotificationClassType.CARD_REQUESTED_NOTIFICATION -> cardRequestedNotification
            NotificationClassType.CARD_CLOSED_NOTIFICATION -> cardClosedNotification
            // The three fiat account types likewise each read their own
            // BaseFiatAccountNotification slot.
            NotificationClassType.FIAT_ACCOUNT_CLOSED_NOTIFICATION -> accountClosedNotification
            NotificationClassType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION -> accountBlockedNotification
            NotificationClassType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION -> accountUnblockedNotification
            NotificationClassType.VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION -> virtualToPlasticCardReplaceNotification
            NotificationClassType.SIMPLE_TEXT_NOTIFICATION -> simpleTextNotification
            NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION -> withdrawBonusesNotification
            NotificationClassType.SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION -> sendPoaVerificationSuccessfulNotification
            NotificationClassType.REFERRAL_BONUS_NOTIFICATION -> referralBonusNotification
            // UNKNOWN maps to unknownNotification, the only slot typed as BaseUserNotification.
            NotificationClassType.UNKNOWN -> unknownNotification
        }!!

    // Stores value in the slot chosen by its reported classType, and the cast in each branch
    // checks the runtime class: a value whose class does not fit its reported type, such as a
    // BaseCardNotification reporting EXCHANGE_NOTIFICATION, throws ClassCastException. Slots of
    // other kinds are not cleared, so earlier notifications stay in the container and still take
    // part in parceling, equals, hashCode and toString.
    fun setNotification(value: Notification) {
        // The type is assigned before the branch runs its cast, so when that cast throws,
        // notificationType already names the new kind while its slot keeps whatever it held
        // before.
        notificationType = value.classType
        when (notificationType) {
            // Each branch writes only its own slot, so setting a second notification of the same
            // kind replaces the first one.
            NotificationClassType.ADD_CRYPTO_FUNDS_NOTIFICATION -> addCryptoFundsNotification =
                value as AddCryptoFundsNotification
            NotificationClassType.AFFILIATE_BONUS_NOTIFICATION -> affiliateBonusNotification =
                value as AffiliateBonusNotification
            NotificationClassType.CARD_FUNDS_NOTIFICATION -> cardFundsNotification =
                value as CardFundsNotification
            NotificationClassType.EXCHANGE_NOTIFICATION -> exchangeNotification =
                value as ExchangeNotification
            NotificationClassType.KYC_VERIFICATION_APPROVED_NOTIFICATION -> kycVerificationApprovedNotification =
                value as KycVerificationApprovedNotification
            NotificationClassType.USER_REGISTRATION_NOTIFICATION -> userRegistrationNotification =
                value as UserRegistrationNotification
            NotificationClassType.TRANSFER_NOTIFICATION -> transferNotification =
                value as TransferNotification
            NotificationClassType.STABLE_COIN_TRANSFER_NOTIFICATION -> stableCoinTransferNotification =
                value as StableCoinTransferNotification
            NotificationClassType.ORDER_CARD_NOTIFICATION -> orderCardNotification =
                value as OrderCardNotification
            NotificationClassType.KYC_VERIFICATION_REJECTED_NOTIFICATION -> kycVerificationRejectedNotification =
                value as KycVerificationRejectedNotification
            NotificationClassType.KYC_APPLICATION_REJECTED_NOTIFICATION -> kycApplicationRejectedNotification =
                value as KycApplicationRejectedNotification
            NotificationClassType.FIAT_FUNDS_NOTIFICATION -> fiatFundsNotification =
                value as FiatFundsNotification
            // Card activated, blocked, unblocked and closed all cast to BaseCardNotification, so
            // any such value passes the cast and only its classType decides which of the four
            // slots receives it.
            NotificationClassType.CARD_ACTIVATED_NOTIFICATION -> cardActivatedNotification =
                value as BaseCardNotification
            NotificationClassType.CARD_BLOCKED_NOTIFICATION -> cardBlockedNotification =
                value as BaseCardNotification
            NotificationClassType.CARD_UNBLOCKED_NOTIFICATION -> cardUnblockedNotification =
                value as BaseCardNotification
            NotificationClassType.PAYMENT_NOTIFICATION -> paymentNotification =
                value as PaymentNotification
            NotificationClassType.CARD_REQUESTED_NOTIFICATION -> cardRequestedNotification =
                value as CardRequestedNotification
            NotificationClassType.CARD_CLOSED_NOTIFICATION -> cardClosedNotification =
                value as BaseCardNotification
            // The fiat account closed, blocked and unblocked branches share
            // BaseFiatAccountNotification in the same way, and classType alone picks the slot.
            NotificationClassType.FIAT_ACCOUNT_CLOSED_NOTIFICATION -> accountClosedNotification =
                value as BaseFiatAccountNotification
            NotificationClassType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION -> accountBlockedNotification =
                value as BaseFiatAccountNotification
            NotificationClassType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION -> accountUnblockedNotification =
                value as BaseFiatAccountNotification
            NotificationClassType.VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION -> virtualToPlasticCardReplaceNotification =
                value as VirtualToPlasticCardReplaceNotification
            NotificationClassType.SIMPLE_TEXT_NOTIFICATION -> simpleTextNotification =
                value as SimpleTextNotification
            // An ExchangeNotification reporting WITHDRAW_BONUSES_NOTIFICATION goes to
            // withdrawBonusesNotification, not exchangeNotification.
            NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION -> withdrawBonusesNotification =
                value as ExchangeNotification
            NotificationClassType.SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION -> sendPoaVerificationSuccessfulNotification =
                value as SendPoaVerificationSuccessfulNotification
            NotificationClassType.REFERRAL_BONUS_NOTIFICATION -> referralBonusNotification =
                value as ReferralBonusNotification
            // UNKNOWN requires a BaseUserNotification; the value is stored in unknownNotification.
            NotificationClassType.UNKNOWN -> unknownNotification = value as BaseUserNotification
        }
    }

    // Returning 0 reports that the parcelled content carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each notification is written as a presence flag (1 or 0) followed by its content.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written first because createFromParcel reads it first and passes it as the
        // leading constructor argument.
        NotificationClassTypeParceler.write(notificationType, parcel, flags)
        // Slots are written in constructor order, which differs from the branch order in
        // currentNotification. The flag is always 1 or 0, while the reader treats any nonzero
        // value as present. Every nested write passes 0 instead of the flags received here, so
        // those flags are not forwarded to the nested notifications.
        if (addCryptoFundsNotification != null) {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable var property after the
            // null check, since the property is read again on this line.
            addCryptoFundsNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (fiatFundsNotification != null) {
            parcel.writeInt(1)
            fiatFundsNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (affiliateBonusNotification != null) {
            parcel.writeInt(1)
            affiliateBonusNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardFundsNotification != null) {
            parcel.writeInt(1)
            cardFundsNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (exchangeNotification != null) {
            parcel.writeInt(1)
            exchangeNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (kycVerificationApprovedNotification != null) {
            parcel.writeInt(1)
            kycVerificationApprovedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (kycVerificationRejectedNotification != null) {
            parcel.writeInt(1)
            kycVerificationRejectedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (kycApplicationRejectedNotification != null) {
            parcel.writeInt(1)
            kycApplicationRejectedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (orderCardNotification != null) {
            parcel.writeInt(1)
            orderCardNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (transferNotification != null) {
            parcel.writeInt(1)
            transferNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (stableCoinTransferNotification != null) {
            parcel.writeInt(1)
            stableCoinTransferNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (userRegistrationNotification != null) {
            parcel.writeInt(1)
            userRegistrationNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The four card slots go in the order blocked, unblocked, activated, closed, which the
        // four BaseCardNotification reads in CREATOR rely on.
        if (cardBlockedNotification != null) {
            parcel.writeInt(1)
            cardBlockedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardUnblockedNotification != null) {
            parcel.writeInt(1)
            cardUnblockedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardActivatedNotification != null) {
            parcel.writeInt(1)
            cardActivatedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardClosedNotification != null) {
            parcel.writeInt(1)
            cardClosedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (paymentNotification != null) {
            parcel.writeInt(1)
            paymentNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardRequestedNotification != null) {
            parcel.writeInt(1)
            cardRequestedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Fiat account slots are written as blocked, closed, unblocked, the order in which CREATOR
        // reads the three BaseFiatAccountNotification values.
        if (accountBlockedNotification != null) {
            parcel.writeInt(1)
            accountBlockedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (accountClosedNotification != null) {
            parcel.writeInt(1)
            accountClosedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (accountUnblockedNotification != null) {
            parcel.writeInt(1)
            accountUnblockedNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (virtualToPlasticCardReplaceNotification != null) {
            parcel.writeInt(1)
            virtualToPlasticCardReplaceNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (simpleTextNotification != null) {
            parcel.writeInt(1)
            simpleTextNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Written after simpleTextNotification and before
        // sendPoaVerificationSuccessfulNotification, matching the position of the second
        // ExchangeNotification read in CREATOR.
        if (withdrawBonusesNotification != null) {
            parcel.writeInt(1)
            withdrawBonusesNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (sendPoaVerificationSuccessfulNotification != null) {
            parcel.writeInt(1)
            sendPoaVerificationSuccessfulNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (referralBonusNotification != null) {
            parcel.writeInt(1)
            referralBonusNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // unknownNotification is the last pair written; a new slot has to be placed at the same
        // position here, in CREATOR and in the constructor.
        if (unknownNotification != null) {
            parcel.writeInt(1)
            unknownNotification!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    // Compares the type and every slot, including slots that are not current, so two containers
    // whose currentNotification values are equal still differ if one has kept an older
    // notification in another slot. Each slot uses its notification's own equals, and two null
    // slots count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class fails this check and yields false.
        if (other !is NotificationContainer) return false

        // The && chain stops at the first mismatch, so a differing notificationType returns false
        // before any slot comparison runs.
        return notificationType == other.notificationType &&
            addCryptoFundsNotification == other.addCryptoFundsNotification &&
            fiatFundsNotification == other.fiatFundsNotification &&
            affiliateBonusNotification == other.affiliateBonusNotification &&
            cardFundsNotification == other.cardFundsNotification &&
            exchangeNotification == other.exchangeNotification &&
            kycVerificationApprovedNotification == other.kycVerificationApprovedNotification &&
            kycVerificationRejectedNotification == other.kycVerificationRejectedNotification &&
            kycApplicationRejectedNotification == other.kycApplicationRejectedNotification &&
            orderCardNotification == other.orderCardNotification &&
            transferNotification == other.transferNotification &&
            stableCoinTransferNotification == other.stableCoinTransferNotification &&
            userRegistrationNotification == other.userRegistrationNotification &&
            cardBlockedNotification == other.cardBlockedNotification &&
            cardUnblockedNotification == other.cardUnblockedNotification &&
            cardActivatedNotification == other.cardActivatedNotification &&
            cardClosedNotification == other.cardClosedNotification &&
            paymentNotification == other.paymentNotification &&
            cardRequestedNotification == other.cardRequestedNotification &&
            accountBlockedNotification == other.accountBlockedNotification &&
            accountClosedNotification == other.accountClosedNotification &&
            accountUnblockedNotification == other.accountUnblockedNotification &&
            virtualToPlasticCardReplaceNotification == other.virtualToPlasticCardReplaceNotification &&
            simpleTextNotification == other.simpleTextNotification &&
            withdrawBonusesNotification == other.withdrawBonusesNotification &&
            sendPoaVerificationSuccessfulNotification == other.sendPoaVerificationSuccessfulNotification &&
            referralBonusNotification == other.referralBonusNotification &&
            unknownNotification == other.unknownNotification
    }

    // Built from the same fields as equals, so equal containers produce equal hash codes. Each
    // step multiplies the running value by 31 and adds the next slot's hash, using 0 for null, and
    // Int overflow wraps around. For example, if the type hashes to h, addCryptoFundsNotification
    // to a, and all other slots are null, the first two steps give 31h + a, and each later slot
    // multiplies the total by 31 again.
    override fun hashCode(): Int {
        var result = notificationType.hashCode()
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
        return result
    }

    // Lists the type and every slot in constructor order. Empty slots appear as the text null,
    // because string templates print null references that way, and filled slots use their
    // notification's own toString.
    override fun toString(): String {
        return "NotificationContainer(" +
            "notificationType=$notificationType, " +
            "addCryptoFundsNotification=$addCryptoFundsNotification, " +
            "fiatFundsNotification=$fiatFundsNotification, " +
            "affiliateBonusNotification=$affiliateBonusNotification, " +
            "cardFundsNotification=$cardFundsNotification, " +
            "exchangeNotification=$exchangeNotification, " +
            "kycVerificationApprovedNotification=$kycVerificationApprovedNotification, " +
            "kycVerificationRejectedNotification=$kycVerificationRejectedNotification, " +
            "kycApplicationRejectedNotification=$kycApplicationRejectedNotification, " +
            "orderCardNotification=$orderCardNotification, " +
            "transferNotification=$transferNotification, " +
            "stableCoinTransferNotification=$stableCoinTransferNotification, " +
            "userRegistrationNotification=$userRegistrationNotification, " +
            "cardBlockedNotification=$cardBlockedNotification, " +
            "cardUnblockedNotification=$cardUnblockedNotification, " +
            "cardActivatedNotification=$cardActivatedNotification, " +
            "cardClosedNotification=$cardClosedNotification, " +
            "paymentNotification=$paymentNotification, " +
            "cardRequestedNotification=$cardRequestedNotification, " +
            "accountBlockedNotification=$accountBlockedNotification, " +
            "accountClosedNotification=$accountClosedNotification, " +
            "accountUnblockedNotification=$accountUnblockedNotification, " +
            "virtualToPlasticCardReplaceNotification=$virtualToPlasticCardReplaceNotification, " +
            "simpleTextNotification=$simpleTextNotification, " +
            "withdrawBonusesNotification=$withdrawBonusesNotification, " +
            "sendPoaVerificationSuccessfulNotification=$sendPoaVerificationSuccessfulNotification, " +
            "referralBonusNotification=$referralBonusNotification, " +
            "unknownNotification=$unknownNotification)"
    }
}
