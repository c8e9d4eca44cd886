/*
 * Wraps a NotificationDetailsData as screen arguments that travel through a Parcel by handing the
 * work to that data's own parceling. Writing passes the parcel to the data, and the creator reads
 * it back with the data's CREATOR, so both sides must stay in step. Equality and hashing rest only
 * on the wrapped data.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.notifications.details.NotificationDetailsData

class NotificationArgs(val baseData: NotificationDetailsData) : BaseArgs(), Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationArgs) return false

        if (baseData != other.baseData) return false

        return true
    }

    override fun hashCode(): Int {
        return baseData.hashCode()
    }

    override fun toString(): String {
        return "NotificationArgs(baseData=$baseData)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseData.writeToParcel(parcel, 0)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR = NotificationArgsCreator()
    }

    class NotificationArgsCreator : Parcelable.Creator<NotificationArgs> {
        override fun createFromParcel(parcel: Parcel): NotificationArgs {
            val baseData: NotificationDetailsData = NotificationDetailsData.CREATOR.createFromParcel(parcel)
            return NotificationArgs(baseData)
        }

        override fun newArray(size: Int): Array<NotificationArgs?> {
            return arrayOfNulls(size)
        }

    }
}
