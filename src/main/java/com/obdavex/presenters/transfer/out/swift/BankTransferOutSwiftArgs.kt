/*
 * Carries the SWIFT transfer screen's two settings, whether to prefill from the profile and the
 * transfer type, and makes them parcelable. Equality, hashing and toString use both fields.
 * writeToParcel writes the flag as an int and then the type's enum name. The nested creator reads
 * them back in that same order, so the two methods must change together. CREATOR is published as a
 * static field through @JvmField, where Android's Parcelable machinery looks for it.
 */
package com.obdavex.presenters.transfer.out.swift

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.mobile.core.common.BaseArgs

class BankTransferOutSwiftArgs(
    val prefillProfile: Boolean,
    val type: BankTransferOutType
) : BaseArgs() {

    override fun equals(other: Any?): Boolean {
        // An identity match returns true at once; otherwise both fields must be equal and the
        // other object must be of this class.
        if (this !== other) {
            if (other is BankTransferOutSwiftArgs) {
                val otherArgs = other
                if (this.prefillProfile == otherArgs.prefillProfile && this.type == otherArgs.type) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        val prefillHash = if (this.prefillProfile) 1 else 0
        // The flag counts as 1 or 0, so prefillProfile=true gives 31 + type.hashCode().
        return (prefillHash * 31 + this.type.hashCode())
    }

    override fun toString(): String {
        return "BankTransferOutSwiftArgs(prefillProfile=" + this.prefillProfile + ", type=" + this.type + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (this.prefillProfile) 1 else 0))
        // The type is stored by enum name, so renaming a BankTransferOutType constant breaks
        // reading parcels written before the rename.
        dest.writeString(this.type.name)
    }

    class BankTransferOutSwiftArgsCreator : Parcelable.Creator<BankTransferOutSwiftArgs> {
        override fun createFromParcel(parcel: Parcel): BankTransferOutSwiftArgs {
            // enumValueOf throws IllegalArgumentException on an unknown name, and the !! throws if
            // the string is null.
            return BankTransferOutSwiftArgs(parcel.readInt() != 0, enumValueOf<BankTransferOutType>(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<BankTransferOutSwiftArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankTransferOutSwiftArgs> = BankTransferOutSwiftArgsCreator()
    }
}
