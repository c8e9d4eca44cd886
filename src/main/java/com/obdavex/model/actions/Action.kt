/*
 * Holds whether a user action is allowed and, if not, the reason. It derives usability flags from
 * that pair. It is written to a Parcel as an int flag followed by the reason.
 */
package com.obdavex.model.actions

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable

class Action(
        var isAllowed: Boolean = false,
        var reason: Reason = Reason.NONE
) : Parcelable {

    /**
     * True when allowed outright or when blocked only pending verification: isAllowed=false with
     * reason KYC gives true, while isAllowed=false with reason NONE gives false.
     */
    val canUse: Boolean
        get() = isAllowed || requiresVerification

    val requiresVerification: Boolean
        get() = !isAllowed && (reason == Reason.KYC || reason == Reason.UNVERIFIED_USER)

    val isTemporaryUnavailable: Boolean
        get() = reason == Reason.TEMPORARY_UNAVAILABLE

    override fun equals(other: Any?) = when {
        this === other -> true
        other is Action -> isAllowed == other.isAllowed && reason == other.reason
        else -> false
    }

    /**
     * Allowed maps to 1, so an allowed Action with reason r hashes to 31 + r.hashCode(), matching
     * equals on both fields.
     */
    override fun hashCode() = 31 * (if (isAllowed) 1 else 0) + reason.hashCode()

    override fun toString() = "Action(allowed=$isAllowed, reason=$reason)"

    /**
     * Reads in the same order writeToParcel writes: the int flag, where any nonzero value means
     * allowed, then the reason; the !! throws if the parceler yields null.
     */
    private constructor(parcel: Parcel) : this(
            isAllowed = parcel.readInt() != 0,
            reason = Reason.ReasonParceler.create(parcel)!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isAllowed) 1 else 0)
            Reason.ReasonParceler.write(reason, this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel) = Action(parcel)
            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }

        /**
         * getDefault returns this one instance on every call, so all callers share it.
         */
        private val DEFAULT = Action()

        fun getDefault() = DEFAULT
    }
}
