/*
 * Carries the SEPA transfer-out screen's two launch arguments, the prefill flag and the transfer
 * type, through a Parcel. writeToParcel and createFromParcel must use the same order: first an int
 * for the flag, then the enum name as a string.
 */
package com.obdavex.presenters.transfer.out.sepa

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.bankTransfer.BankTransferOutType

data class BankTransferOutSepaArgs(val prefillProfile: Boolean,
                                   val type: BankTransferOutType) : BaseArgs() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (prefillProfile) 1 else 0)
        dest.writeString(type.name)
    }

    class ArgsCreator : Parcelable.Creator<BankTransferOutSepaArgs> {
        override fun createFromParcel(source: Parcel): BankTransferOutSepaArgs {
            return BankTransferOutSepaArgs(
                    prefillProfile = source.readInt() != 0,
                    type = BankTransferOutType.valueOf(source.readString())
            )
        }

        override fun newArray(size: Int): Array<BankTransferOutSepaArgs?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankTransferOutSepaArgs> = ArgsCreator()

    }
}
