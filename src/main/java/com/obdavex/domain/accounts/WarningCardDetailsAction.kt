/*
 * Carries an allowed flag, a reason, an optional text value and a card, compares them by all four
 * fields, and passes them through a Parcel.
 */
package com.obdavex.domain.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Card

class WarningCardDetailsAction(private val allowed: Boolean,
                               private val reason: AccountActionType = AccountActionType.NONE,
                               private var value: String?,
                               private val card: Card) : AccountAction() {

    override fun isAllowed(): Boolean {
        return allowed
    }

    fun getCard(): Card {
        return card
    }

    fun getReason(): AccountActionType {
        return reason
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningCardDetailsAction) return false

        if (isAllowed() != other.isAllowed()) return false
        if (getReason() != other.getReason()) return false
        // value is nullable, so two nulls count as equal here.
        if (value != other.value) return false
        if (card != other.card) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isAllowed()) 1 else 0
        result = 31 * result + getReason().hashCode()
        // A null value adds 0, so hashing never fails on a missing value.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + card.hashCode()
        return result
    }

    override fun toString(): String {
        return "WarningCardDetailsAction(allowed=${isAllowed()}, reason=${getReason()}, value=$value, card=$card)"
    }

    /**
     * The order is flag, reason name, nullable value, then card. The creator reads in the same
     * order, and any mismatch shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeString(reason.name)
        parcel.writeString(value)
        parcel.writeParcelable(card, flags)
    }

    companion object {
        @JvmField val CREATOR = WarningCardDetailsActionCreator()
    }

    class WarningCardDetailsActionCreator : Parcelable.Creator<WarningCardDetailsAction> {
        override fun createFromParcel(parcel: Parcel): WarningCardDetailsAction {
            return WarningCardDetailsAction(
                    parcel.readInt() != 0,
                    AccountActionType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readParcelable<Card>(WarningCardDetailsAction::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<WarningCardDetailsAction?> {
            return arrayOfNulls(size)
        }
    }
}
