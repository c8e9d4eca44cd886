/*
 * Parcelable argument for the maintenance screen that carries a single isLocked flag.
 */
package com.obdavex.presenters.maintenance.di.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class MaintenanceArgs(val isLocked: Boolean) : BaseArgs() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true. If
        // fields are added, write and read order must stay matched.
        parcel.writeInt(if (isLocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceArgs> {
        override fun createFromParcel(parcel: Parcel): MaintenanceArgs {
            return MaintenanceArgs(
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MaintenanceArgs?> {
            return arrayOfNulls(size)
        }
    }

}
