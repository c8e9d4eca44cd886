/*
 * A parcelable card action defined by a single allowed flag, which alone decides equality, hash
 * code and text; its creator reads the flag back from one int.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

class FaqPreFraudAction(
        override val allowed: Boolean = true
) : CardAction() {

    fun isAllowed() = allowed

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqPreFraudAction) return false

        // Two instances are equal exactly when their flags match; other action types never are.
        if (isAllowed() != other.isAllowed()) return false

        return true
    }

    override fun hashCode(): Int {
        // True gives 1 and false gives 0, so equal actions hash alike.
        return if (isAllowed()) 1 else 0
    }

    override fun toString(): String {
        return "FAQPreFraudAction(allowed=${isAllowed()})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 for allowed and 0 otherwise; the creator below reads any non-zero value as
        // allowed.
        dest.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        /**
         * Static field required for Android to locate the creator by name.
         */
        @JvmField
        val CREATOR = FaqPreFraudActionCreator()
    }

    class FaqPreFraudActionCreator : Parcelable.Creator<FaqPreFraudAction> {

        override fun createFromParcel(source: Parcel): FaqPreFraudAction {
            return FaqPreFraudAction(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FaqPreFraudAction?> {
            return arrayOfNulls(size)
        }

    }
}
