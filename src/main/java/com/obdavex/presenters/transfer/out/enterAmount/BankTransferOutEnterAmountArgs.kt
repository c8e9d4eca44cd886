/*
 * Carries the account and payment type into the enter-amount screen as a Parcelable. writeToParcel
 * writes the account and then the payment type's enum name. ArgsCreator reads them back in that
 * same order, so the two methods must change together.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType

data class BankTransferOutEnterAmountArgs(
    val account: Account,
    val paymentType: BankTransferOutPaymentType
) : BaseArgs(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(account, flags)
        dest.writeString(paymentType.name)
    }

    private class ArgsCreator : Parcelable.Creator<BankTransferOutEnterAmountArgs> {

        override fun createFromParcel(source: Parcel): BankTransferOutEnterAmountArgs {
            // Fails with a NullPointerException if the account read back is null. valueOf throws
            // if the stored name no longer matches a BankTransferOutPaymentType constant.
            return BankTransferOutEnterAmountArgs(
                source.readParcelable<Account>(BankTransferOutEnterAmountArgs::class.java.classLoader)!!,
                BankTransferOutPaymentType.valueOf(source.readString())
            )
        }

        override fun newArray(newLength: Int): Array<BankTransferOutEnterAmountArgs?> {
            return arrayOfNulls(newLength)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankTransferOutEnterAmountArgs> = ArgsCreator()
    }
}
