/*
 * Parcelable arguments for the faster payment screen, carrying whether to prefill the profile and
 * which transfer-out type applies.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.bankTransfer.BankTransferOutType

data class BankTransferOutFasterPaymentArgs(
    val prefillProfile: Boolean,
    val type: BankTransferOutType): BaseArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The boolean travels as an int, 1 or 0, and createFromParcel treats any nonzero value
            // as true.
            writeInt(if (prefillProfile) 1 else 0)
            writeString(type.name)
        }
    }
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankTransferOutFasterPaymentArgs> = object: Parcelable.Creator<BankTransferOutFasterPaymentArgs> {
            // Fields are read back in the order written: the int first, then the type name, which
            // valueOf turns back into the enum and rejects if unknown.
            override fun createFromParcel(source: Parcel) = BankTransferOutFasterPaymentArgs(
                        prefillProfile = source.readInt() != 0,
                        type = BankTransferOutType.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BankTransferOutFasterPaymentArgs>(size)
        }
    }
}
