/*
 * Holds one card's state in mutable fields and derives status checks from status, previousStatus,
 * statusPending, format and the allowed actions. It is written to and rebuilt from a Parcel in one
 * fixed field order, so writeToParcel and Creator.createFromParcel must be changed together; a
 * Parcel has no field names, and one misplaced read shifts every value after it. Enum fields
 * travel as their names and come back through valueOf. Nullable Ints and balance are written as a
 * 0/1 presence flag followed by the value, while actions and balance use their own parcel code.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory

import org.joda.time.DateTime

data class Card(
    var id: String = "",
    override var currency: Currency = Currency.NULL,
    var status: CardStatus = CardStatus.UNKNOWN,
    var previousStatus: CardStatus = CardStatus.UNKNOWN,
    var statusReason: CardStatusReason = CardStatusReason.NONE,
    var warning: CardWarning = CardWarning.NONE,
    var statusPending: Boolean = false,
    var cardHolderName: String = "",
    var expMonth: Int? = null,
    var expYear: Int? = null,
    var type: CardType = CardType.UNKNOWN,
    override var format: CardFormat = CardFormat.UNKNOWN,
    var paymentSystem: PaymentSystem = PaymentSystem.UNKNOWN,
    var maskedPan: String? = null,
    var bin: String? = null,
    var created: DateTime? = null,
    var actions: CardActions = CardActions(),
    var balance: Balance? = null
) : Parcelable, CardCategory {

    /**
     * True only when the activate action is allowed and the status is still NOT_ACTIVATED.
     */
    val canBeActivated get() = actions.activate.isAllowed && status == CardStatus.NOT_ACTIVATED

    val isActive get() = hasStatus(CardStatus.ACTIVE)

    val isBlocked get() = hasStatus(CardStatus.BLOCKED)

    val isClosed get() = hasStatus(CardStatus.CLOSED)

    val isNotActivated get() = status == CardStatus.NOT_ACTIVATED

    val isRequested get() = status == CardStatus.REQUESTED

    val isBlockedPending get() = isBlocked && statusPending

    /**
     * Covers the state where the status already reads ACTIVE but the change is still pending:
     * ACTIVE, previous BLOCKED and pending true gives true, and the same with pending false gives
     * false.
     */
    val isUnblocking get() = isActive && previousStatus == CardStatus.BLOCKED && statusPending

    val isPlastic get() = format == CardFormat.PLASTIC

    /**
     * True for NOT_ACTIVATED or REQUESTED status; since canBeActivated also requires
     * NOT_ACTIVATED, the activate permission never changes the result.
     */
    val isActivationPending get() = canBeActivated || isNotActivated || isRequested

    val isVirtual get() = format == CardFormat.VIRTUAL

    val canWithdrawFunds get() = actions.withdrawFundsToAccount.isAllowed

    fun hasStatus(cardStatus: CardStatus) = cardStatus == status

    /**
     * Needs the card to be NOT_ACTIVATED, plus either the reissue or the close action allowed.
     */
    fun canBeReplaced() = isNotActivated && (actions.reissue.isAllowed || actions.close.isAllowed)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(currency, flags)
        parcel.writeString(status.name)
        parcel.writeString(previousStatus.name)
        parcel.writeString(statusReason.name)
        parcel.writeString(warning.name)
        // The Boolean goes out as 1 or 0, and the reader treats any non-zero Int as true.
        parcel.writeInt(if (statusPending) 1 else 0)
        parcel.writeString(cardHolderName)

        // Nullable values are preceded by a presence flag
        expMonth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        expYear?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(type.name)
        parcel.writeString(format.name)
        parcel.writeString(paymentSystem.name)
        parcel.writeString(maskedPan)
        parcel.writeString(bin)
        // A null created value is written as a null Serializable and read back through the cast to
        // DateTime?.
        parcel.writeSerializable(created)
        // Written inline with no presence flag, which works because actions is non-null; nested
        // writes get flags 0.
        actions.writeToParcel(parcel, 0)

        balance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<Card> {
        /**
         * Reads each value in exactly the order writeToParcel wrote it; valueOf throws
         * IllegalArgumentException if a parcelled name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Card = Card(
            id = parcel.readString(),
            currency = parcel.readParcelable(Card::class.java.classLoader),
            status = CardStatus.valueOf(parcel.readString()),
            previousStatus = CardStatus.valueOf(parcel.readString()),
            statusReason = CardStatusReason.valueOf(parcel.readString()),
            warning = CardWarning.valueOf(parcel.readString()),
            statusPending = parcel.readInt() != 0,
            cardHolderName = parcel.readString(),
            expMonth = if (parcel.readInt() != 0) parcel.readInt() else null,
            expYear = if (parcel.readInt() != 0) parcel.readInt() else null,
            type = CardType.valueOf(parcel.readString()),
            format = CardFormat.valueOf(parcel.readString()),
            paymentSystem = PaymentSystem.valueOf(parcel.readString()),
            maskedPan = parcel.readString(),
            bin = parcel.readString(),
            created = parcel.readSerializable() as DateTime?,
            actions = CardActions.CREATOR.createFromParcel(parcel),
            balance = if (parcel.readInt() != 0) Balance.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
