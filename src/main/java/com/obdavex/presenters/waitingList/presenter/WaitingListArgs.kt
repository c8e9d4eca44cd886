/*
 * Carries the chosen WaitingListType into the waiting-list screen and parcels it as the enum
 * constant's name. The queue type and analytics context are read through from that type.
 */
package com.obdavex.presenters.waitingList.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class WaitingListArgs(val type: WaitingListType
) : BaseArgs(), Parcelable {
    val analyticsContext
        get() = type.analyticsContext

    val queueType
        get() = type.queueType

    class ArgsCreator : Parcelable.Creator<WaitingListArgs> {
        override fun createFromParcel(parcel: Parcel): WaitingListArgs {
            return WaitingListArgs(
                WaitingListType.valueOf(parcel.readString()!!))
        }
        override fun newArray(size: Int): Array<WaitingListArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ArgsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }
}
