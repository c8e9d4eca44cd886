/*
 * Pairs a verification status with the ixsafenVideo step, both plain Actions, inside one
 * Parcelable. Because the two fields share a type, the parcel tells them apart only by position,
 * so writeToParcel and Creator must stay in step.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class VerificationActions(
        var status: Action = Action.getDefault(),
        var ixsafenVideo: Action = Action.getDefault()
) : Parcelable {

    /**
     * Only ixsafenVideo's isAllowed counts here; status and the reason play no part.
     */
    val isIxsafenVideoComplete: Boolean
        get() = ixsafenVideo.isAllowed

    /**
     * status is written before ixsafenVideo. createFromParcel reads two Actions by position, so
     * swapping either order silently exchanges the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, 0)
        ixsafenVideo.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VerificationActions> {
        /**
         * Kotlin evaluates the arguments left to right, so the first read fills status and the
         * second fills ixsafenVideo.
         */
        override fun createFromParcel(parcel: Parcel): VerificationActions =
                VerificationActions(
                        Action.CREATOR.createFromParcel(parcel),
                        Action.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<VerificationActions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationActions> = Creator()
    }
}
