/*
 * Collects the permission state of every operation on a fiat account into one parcelable value and
 * derives grouped checks from it. The private getters build fresh lists from the current fields on
 * each access, so every check reflects later reassignment of the var fields. The public predicates
 * report whether any transfer-out in a group is allowed, whether requisites are requested or
 * pending, and whether bank top-up is blocked by card activation. createFromParcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.actions.Action
import com.obdavex.model.actions.Reason

/**
 * Holds one Action per operation on a fiat account. Every field defaults to
 * Action.getDefault(), and all fourteen take part in equals, hashCode, toString and the parcel.
 */
class FiatAccountActions(
    override var exchangeTo: Action = Action.getDefault(),
    override var exchangeFrom: Action = Action.getDefault(),
    override var topUpWithExternalCard: Action = Action.getDefault(),
    var topUpWithSwift: Action = Action.getDefault(),
    var topUpWithSepa: Action = Action.getDefault(),
    var topUpWithFPayments: Action = Action.getDefault(),
    var topUpWithStableCoin: Action = Action.getDefault(),
    var bankTransferOutSwift: Action = Action.getDefault(),
    var bankTransferOutSepa: Action = Action.getDefault(),
    var bankTransferOutFPayments: Action = Action.getDefault(),
    var bankTransferOutRequestRequisites: Action = Action.getDefault(),
    var transferOutStableCoin: Action = Action.getDefault(),
    var close: Action = Action.getDefault(),
    override var withdrawFundsToCard: Action = Action.getDefault()
) : Parcelable, AccountActions {

    /**
     * A one-element list, so the stable-coin check uses the same any { } form as the other groups.
     */
    private val transferOutStableCoinList
        get() = listOf(transferOutStableCoin)

    private val bankTransferOutSwiftList
        get() = listOf(bankTransferOutSwift)

    private val bankTransferOutSepaAndFPaymentsList
        get() = listOf(bankTransferOutSepa, bankTransferOutFPayments)

    private val topUpActionsList
        get() = listOf(topUpWithSwift, topUpWithSepa, topUpWithFPayments)

    /**
     * Reasons from the Swift, Sepa and FPayments top-ups plus the requisites request;
     * topUpWithExternalCard and topUpWithStableCoin are not looked at.
     */
    private val topUpReasons
        get() = topUpActionsList.plus(bankTransferOutRequestRequisites)
            .map { it.reason }

    /**
     * Four actions in all: Swift, Sepa, FPayments and stable coin.
     */
    private val bankTransferOutActions
        get() = bankTransferOutSwiftList + bankTransferOutSepaAndFPaymentsList + transferOutStableCoinList

    fun isBankTransferOutRequestRequisitesAllowed()  = bankTransferOutRequestRequisites.isAllowed

    /**
     * Also true when the requisites action is not allowed but its reason is Reason.PENDING, so a
     * request already under way still counts.
     */
    fun isRequisitesRequestedOrPending() = isBankTransferOutRequestRequisitesAllowed() || (bankTransferOutRequestRequisites.reason == Reason.PENDING)

    fun isAnyTransferOutStableCoinAllowed() = transferOutStableCoinList.any { it.isAllowed }

    fun isAnyBankTransferOutSwiftAllowed() = bankTransferOutSwiftList.any { it.isAllowed }

    fun isAnyBankTransferOutSepaOrFPaymentsAllowed() =
        bankTransferOutSepaAndFPaymentsList.any { it.isAllowed }

    /**
     * False only when all four transfer-out actions are disallowed.
     */
    fun isAnyBankTransferOutAllowed() = bankTransferOutActions.any { it.isAllowed }

    /**
     * Both parts must hold: none of the three bank top-ups is allowed, and at least one of them or
     * the requisites action has CARD_ACTIVATION_REQUIRED. Example: all three top-ups disallowed
     * and the requisites reason CARD_ACTIVATION_REQUIRED gives true. If topUpWithSepa becomes
     * allowed, the result is false whatever the reasons are.
     */
    fun isTopUpRequiresCardActivation(): Boolean =
        topUpActionsList.all { !it.isAllowed } &&
        topUpReasons.any { it == Reason.CARD_ACTIVATION_REQUIRED }

    override fun describeContents(): Int = 0

    /**
     * Compares all fourteen fields; adding or removing a field means changing this method,
     * hashCode, toString and both parcel methods together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiatAccountActions) return false

        return this.exchangeTo == other.exchangeTo &&
                this.exchangeFrom == other.exchangeFrom &&
                this.topUpWithExternalCard == other.topUpWithExternalCard &&
                this.topUpWithSwift == other.topUpWithSwift &&
                this.topUpWithSepa == other.topUpWithSepa &&
                this.topUpWithFPayments == other.topUpWithFPayments &&
                this.topUpWithStableCoin == other.topUpWithStableCoin &&
                this.bankTransferOutSwift == other.bankTransferOutSwift &&
                this.bankTransferOutSepa == other.bankTransferOutSepa &&
                this.bankTransferOutFPayments == other.bankTransferOutFPayments &&
                this.bankTransferOutRequestRequisites == other.bankTransferOutRequestRequisites &&
                this.transferOutStableCoin == other.transferOutStableCoin &&
                this.close == other.close &&
                this.withdrawFundsToCard == other.withdrawFundsToCard
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31, so instances that are
     * equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = exchangeTo.hashCode()
        result = 31 * result + exchangeFrom.hashCode()
        result = 31 * result + topUpWithExternalCard.hashCode()
        result = 31 * result + topUpWithSwift.hashCode()
        result = 31 * result + topUpWithSepa.hashCode()
        result = 31 * result + topUpWithFPayments.hashCode()
        result = 31 * result + topUpWithStableCoin.hashCode()
        result = 31 * result + bankTransferOutSwift.hashCode()
        result = 31 * result + bankTransferOutSepa.hashCode()
        result = 31 * result + bankTransferOutFPayments.hashCode()
        result = 31 * result + bankTransferOutRequestRequisites.hashCode()
        result = 31 * result + transferOutStableCoin.hashCode()
        result = 31 * result + close.hashCode()
        result = 31 * result + withdrawFundsToCard.hashCode()
        return result
    }

    override fun toString() =
        "FiatAccountActions(" +
                "exchangeTo=$exchangeTo" +
                ", exchangeFrom=$exchangeFrom" +
                ", topUpWithExternalCard=$topUpWithExternalCard" +
                ", topUpWithSwift=$topUpWithSwift" +
                ", topUpWithSepa=$topUpWithSepa" +
                ", topUpWithFPayments=$topUpWithFPayments" +
                ", topUpWithStableCoin=$topUpWithStableCoin" +
                ", bankTransferOutSwift=$bankTransferOutSwift" +
                ", bankTransferOutSepa=$bankTransferOutSepa" +
                ", bankTransferOutFPayments=$bankTransferOutFPayments" +
                ", bankTransferOutRequestRequisites=$bankTransferOutRequestRequisites" +
                ", transferOutStableCoin=$transferOutStableCoin" +
                ", close=$close" +
                ", withdrawFundsToCard=$withdrawFundsToCard" +
                ")"

    /**
     * Each Action is written in constructor parameter order, and 0 is passed on instead of the
     * incoming flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        exchangeTo.writeToParcel(dest, 0)
        exchangeFrom.writeToParcel(dest, 0)
        topUpWithExternalCard.writeToParcel(dest, 0)

        topUpWithSwift.writeToParcel(dest, 0)
        topUpWithSepa.writeToParcel(dest, 0)
        topUpWithFPayments.writeToParcel(dest, 0)
        topUpWithStableCoin.writeToParcel(dest, 0)
        bankTransferOutSwift.writeToParcel(dest, 0)
        bankTransferOutSepa.writeToParcel(dest, 0)
        bankTransferOutFPayments.writeToParcel(dest, 0)
        bankTransferOutRequestRequisites.writeToParcel(dest, 0)
        transferOutStableCoin.writeToParcel(dest, 0)

        close.writeToParcel(dest, 0)
        withdrawFundsToCard.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<FiatAccountActions> {
        override fun createFromParcel(parcel: Parcel): FiatAccountActions {
            // The arguments are positional, so the n-th read fills the n-th constructor parameter.
            // This lines up with writeToParcel only while both keep the same field order.
            return FiatAccountActions(
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel),
                Action.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FiatAccountActions?> {
            return arrayOfNulls(size)
        }
    }

}
