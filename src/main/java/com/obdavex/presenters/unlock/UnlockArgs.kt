/*
 * Carries an unlock action and a lock method, both enums, and stores them in a Parcel by constant
 * name. createFromParcel maps the names back with valueOf, which throws for a name that no longer
 * exists. This means renaming a constant breaks restoring parcels written before the rename.
 */
package com.obdavex.presenters.unlock

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.d.unlock.DisableOption
import com.obdavex.model.unlock.LockMethod

data class UnlockArgs @JvmOverloads constructor(val unlockAction: DisableOption, val lockMethod: LockMethod) : BaseArgs(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unlockAction.name)
        dest.writeString(lockMethod.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UnlockArgs> = object : Parcelable.Creator<UnlockArgs> {
            override fun createFromParcel(source: Parcel): UnlockArgs {
                // Reads the action first and then the method, matching the write order in
                // writeToParcel.
                return UnlockArgs(DisableOption.valueOf(source.readString()), LockMethod.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<UnlockArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
