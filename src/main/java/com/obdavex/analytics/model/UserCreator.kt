/*
 * Parcelable factory that restores User objects and allocates arrays filled with nulls.
 */
package com.obdavex.analytics.model

import android.os.Parcel
import android.os.Parcelable

class UserCreator : Parcelable.Creator<User> {
    override fun createFromParcel(source: Parcel): User {
        return User(source)
    }

    override fun newArray(size: Int): Array<User?> {
        return arrayOfNulls(size)
    }
}
