/*
 * Snapshot of a queue position together with its queue type, verification info, optional share
 * link and optional region. It is parcelled field by field so the presenter can keep it as saved
 * state. openInfo chooses which screen the navigator opens and passes the region's country code to
 * it.
 */
package com.obdavex.presenters.waitingList.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.region.Region
import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType
import com.obdavex.presenters.waitingList.WaitingListNavigator

data class WaitingListPositionViewModel(
    val waitingListPosition: WaitingListPosition,
    val queueType: WaitingListQueueType,
    val verificationInfo: ExtendedVerificationInfo,
    val shareUrl: String?,
    val region: Region?
) : Parcelable {
    class ViewModelCreator : Parcelable.Creator<WaitingListPositionViewModel> {
        override fun createFromParcel(parcel: Parcel): WaitingListPositionViewModel {
            // Reads in exactly the order writeToParcel writes: position, queue type name,
            // verification info, share URL, then region. Changing one side without the other
            // misreads the parcel.
            return WaitingListPositionViewModel(
                parcel.readParcelable(WaitingListPositionViewModel::class.java.classLoader),
                WaitingListQueueType.valueOf(parcel.readString()!!),
                parcel.readParcelable(WaitingListPositionViewModel::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(WaitingListPositionViewModel::class.java.classLoader))
        }
        override fun newArray(size: Int): Array<WaitingListPositionViewModel?> = arrayOfNulls(size)
    }

    /**
     * Null when the region or its country is missing. It is passed to the navigator as is.
     */
    val countryCode: String?
        get() = region?.country?.alpha2

    companion object {
        @JvmField
        val CREATOR = ViewModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(waitingListPosition, flags)
        parcel.writeString(queueType.name)
        parcel.writeParcelable(verificationInfo, flags)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(region, flags)
    }


    fun openInfo(router: WaitingListNavigator) {
        // Without a position, the info screen opens. With a position, the details screen opens.
        // Both get the same country code.
        if (!waitingListPosition.hasPosition()) {
            router.openInfoScreen(countryCode)
        } else {
            router.openDetailsScreen(countryCode)
        }
    }
}
