/*
 * Carries the card to charge and the account to top up into the amount-input step, and makes them
 * Parcelable by hand. writeToParcel and ArgsCreator must keep the same order: the card first as a
 * nested Parcelable, then the account's own fields.
 */
package com.obdavex.presenters.checkout.amount.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.common.accounts.CREATOR
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.mobile.core.common.BaseArgs

data class TopUpWithExternalCardAmountInputArgs(
        val fromCard: ExternalCard,
        val toAccount: AccountViewModel
) : BaseArgs(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(fromCard, flags)
        // The account is written inline rather than as a nested Parcelable, so reading must use
        // AccountViewModel.CREATOR directly; flags are passed as 0 here.
        toAccount.writeToParcel(dest, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<TopUpWithExternalCardAmountInputArgs> {

        /**
         * Reads back in write order; the card is loaded through this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel) = TopUpWithExternalCardAmountInputArgs(
                parcel.readParcelable(TopUpWithExternalCardAmountInputArgs::class.java.classLoader),
                AccountViewModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<TopUpWithExternalCardAmountInputArgs>(size)

    }

}
