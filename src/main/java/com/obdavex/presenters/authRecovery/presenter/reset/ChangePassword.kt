/*
 * Carries one password-change attempt (old and new password, an optional two-factor code and
 * optional memorable-word letters) and makes it parcelable for Android. writeToParcel and
 * ParcelCreator.createFromParcel must keep the same field order: three strings, then a presence
 * flag, then a count and each letter when the list exists.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.memorableWord.MemorableWordLetter

data class ChangePassword(
    val oldPassword: String,
    val newPassword: String,
    val code2FA: String?,
    val letters: List<MemorableWordLetter>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldPassword)
        parcel.writeString(newPassword)
        parcel.writeString(code2FA)
        // The 1/0 flag keeps a null list apart from an empty one after unparceling.
        if (letters != null) {
            parcel.writeInt(1)
            parcel.writeInt(letters.size)
            for (value in letters) {
                // writeParcelable stores each letter's class name, which readParcelable resolves
                // with this class's loader.
                parcel.writeParcelable(value, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ChangePassword> {
        override fun createFromParcel(input: Parcel): ChangePassword {
            return ChangePassword(
                input.readString(), input.readString(), input.readString(),
                if (input.readInt() != 0) {
                    val nval = input.readInt()
                    val values = ArrayList<MemorableWordLetter>(nval)
                    var i = nval
                    // Counts down from the stored size: a size of 2 reads exactly two letters, and
                    // a size of 0 skips the loop and gives an empty list.
                    while (i != 0) {
                        values.add(
                            input.readParcelable(ChangePassword::class.java.classLoader))
                        i--
                    }
                    values
                } else {
                    null
                })
        }

        override fun newArray(size: Int): Array<ChangePassword?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePassword> = ParcelCreator()
    }

}
