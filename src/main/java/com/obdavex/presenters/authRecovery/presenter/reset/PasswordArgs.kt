/*
 * Carries an email, a token, a recovery mode and a list of memorable-word letter indices between
 * screens by writing them to and reading them back from an Android Parcel. writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode

data class PasswordArgs(
    val email: String,
    val token: String,
    val state: AuthRecoveryMode = AuthRecoveryMode.RESET_PASSWORD,
    val memorableWordLetterIndices: List<Int>
) : BaseArgs() {
    /**
     * Fields are written as email, token, mode name, index count, then the indices, and
     * createFromParcel reads them back in exactly that order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(token)
        parcel.writeString(state.name)
        // The count goes first so the reader knows how many ints follow; for example, [2, 5] is
        // written as 2, 2, 5.
        parcel.writeInt(memorableWordLetterIndices.size)
        memorableWordLetterIndices.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasEmailAndToken(): Boolean {
        return email.isNotEmpty() && token.isNotEmpty()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PasswordArgs> {
            override fun createFromParcel(parcel: Parcel): PasswordArgs {
                val email = parcel.readString()!!
                val token = parcel.readString()!!
                // The mode travels as its enum name, and valueOf throws if the name has no
                // matching constant.
                val state = AuthRecoveryMode.valueOf(parcel.readString()!!)
                val indices = mutableListOf<Int>()
                val size = parcel.readInt()
                repeat(size) { indices.add(parcel.readInt()) }
                return PasswordArgs(email, token, state, indices)
            }

            override fun newArray(size: Int): Array<PasswordArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
