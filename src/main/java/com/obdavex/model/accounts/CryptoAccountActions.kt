/*
 * Keeps one Action per account operation and derives restriction flags from the send, exchangeFrom
 * and activateAddress actions. Setters with requireNotNull reject nulls. The class is Parcelable:
 * writeToParcel writes the seven actions in a fixed order, and CREATOR reads them back through
 * Action.CREATOR in that same order and passes them to the constructor by name.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.actions.Action
import com.obdavex.model.actions.Reason
import kotlin.jvm.JvmField

/**
 * Holds seven per-account actions, each defaulting to Action.getDefault() so a partial set can be
 * built. equals, hashCode, toString and the parcel format all cover the same seven fields, so
 * adding a field means updating all four.
 */
class CryptoAccountActions constructor(
    exchangeTo: Action = Action.getDefault(),
    exchangeFrom: Action = Action.getDefault(),
    topUpWithExternalCard: Action = Action.getDefault(),
    send: Action = Action.getDefault(),
    var externalAltcoins: Action = Action.getDefault(),
    var activateAddress: Action = Action.getDefault(),
    withdrawFundsToCard: Action = Action.getDefault()
) : AccountActions, Parcelable {

    override var exchangeTo: Action = exchangeTo
        set(value) {
            // requireNotNull throws IllegalArgumentException if a null arrives, which Java callers
            // can pass. The same guard is on each overridden setter and on send, but
            // externalAltcoins and activateAddress have none.
            field = requireNotNull(value)
        }

    override var exchangeFrom: Action = exchangeFrom
        set(value) {
            field = requireNotNull(value)
        }

    override var topUpWithExternalCard: Action = topUpWithExternalCard
        set(value) {
            field = requireNotNull(value)
        }

    var send: Action = send
        set(value) {
            field = requireNotNull(value)
        }

    override var withdrawFundsToCard: Action = withdrawFundsToCard
        set(value) {
            field = requireNotNull(value)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CryptoAccountActions) return false
        // The fields are compared one by one with ==, so two instances built from equal actions
        // are equal even when they are different objects. Keep this in step with hashCode.
        return exchangeToAction == other.exchangeToAction &&
            exchangeFromAction == other.exchangeFromAction &&
            topUpWithExternalCardAction == other.topUpWithExternalCardAction &&
            send == other.send &&
            externalAltcoins == other.externalAltcoins &&
            activateAddress == other.activateAddress &&
            withdrawFundsToCardAction == other.withdrawFundsToCardAction
    }

    override fun hashCode(): Int {
        // Folds the same seven values that equals compares, in the same order, with the multiplier
        // 31, so equal instances give equal hashes.
        var result = exchangeToAction.hashCode()
        result = 31 * result + exchangeFromAction.hashCode()
        result = 31 * result + topUpWithExternalCardAction.hashCode()
        result = 31 * result + send.hashCode()
        result = 31 * result + externalAltcoins.hashCode()
        result = 31 * result + activateAddress.hashCode()
        result = 31 * result + withdrawFundsToCardAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "CryptoAccountActions(" +
            "exchangeTo=${exchangeToAction}, " +
            "exchangeFrom=${exchangeFromAction}, " +
            "topUpWithExternalCard=${topUpWithExternalCardAction}, " +
            "send=$send, " +
            "externalAltcoins=$externalAltcoins, " +
            "activateAddress=$activateAddress, " +
            "withdrawFundsToCard=${withdrawFundsToCardAction})"
    }

    // region Checks -------------------------------------------------------------------------------
    val isSendOrExchangeFromRestricted: Boolean
        get() = isSendRestricted || send.requiresVerification ||
            !exchangeFrom.isAllowed || exchangeFrom.requiresVerification

    /**
     * Only the allowed flag counts here. For example, an allowed send that requires verification
     * leaves this false but makes isSendOrExchangeFromRestricted true.
     */
    val isSendRestricted: Boolean
        get() = !send.isAllowed

    val isActivateAddressRestricted: Boolean
        get() = activateAddress.isAllowed

    /**
     * Also counts an activateAddress whose reason is Reason.COMING_SOON, whatever
     * isActivateAddressRestricted returns.
     */
    val isActivateAddressRestrictedOrComingSoon: Boolean
        get() = isActivateAddressRestricted ||
            activateAddress.reason == Reason.COMING_SOON
    // endregion

    // region Parcelable ---------------------------------------------------------------------------
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the parcel format. createFromParcel reads the same seven actions in
        // the same order, so reordering or adding a field must change both, or every later field
        // is read from the wrong bytes.
        exchangeTo.writeToParcel(dest, 0)
        exchangeFrom.writeToParcel(dest, 0)
        topUpWithExternalCard.writeToParcel(dest, 0)
        send.writeToParcel(dest, 0)
        externalAltcoins.writeToParcel(dest, 0)
        activateAddress.writeToParcel(dest, 0)
        withdrawFundsToCard.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoAccountActions> = object : Parcelable.Creator<CryptoAccountActions> {
            // Each Action.CREATOR call consumes the next action from the parcel. Kotlin evaluates
            // named arguments in the order they are written, which matches writeToParcel.
            override fun createFromParcel(source: Parcel) = CryptoAccountActions(
                exchangeTo = Action.CREATOR.createFromParcel(source),
                exchangeFrom = Action.CREATOR.createFromParcel(source),
                topUpWithExternalCard = Action.CREATOR.createFromParcel(source),
                send = Action.CREATOR.createFromParcel(source),
                externalAltcoins = Action.CREATOR.createFromParcel(source),
                activateAddress = Action.CREATOR.createFromParcel(source),
                withdrawFundsToCard = Action.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<CryptoAccountActions?> = arrayOfNulls(size)
        }
    }
    // endregion
}
