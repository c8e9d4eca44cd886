/*
 * User profile held as string entries in the AnalyticsObject base under keys such as id and email,
 * parcelable through UserCreator.
 */
package com.obdavex.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.analytics.AnalyticsObject

class User : AnalyticsObject<String> {
    constructor() : super()

    /**
     * BranchTracker logs out when this is null instead of identifying the user.
     */
    var id: String?
        get() = get("id")
        set(id) {
            put("id", id)
        }

    fun setFirstName(firstName: String?) {
        put("firstName", firstName)
    }

    fun setLastName(lastName: String?) {
        put("lastName", lastName)
    }

    fun setEmail(email: String?) {
        put("email", email)
    }

    fun setDob(dob: String?) {
        put("dob", dob)
    }

    fun setPhone(phone: String?) {
        put("phone", phone)
    }

    fun setCountry(country: String?) {
        put("country", country)
    }

    /**
     * UserCreator calls this constructor to restore a User from a parcel.
     */
    internal constructor(`in`: Parcel) : super(`in`)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }
}
