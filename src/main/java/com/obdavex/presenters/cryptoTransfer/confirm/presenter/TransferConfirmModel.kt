/*
 * Parcelable argument that holds everything the transfer confirmation screen shows: destination,
 * amounts, fee, rate, currencies and source account. writeToParcel and ParcelCreator serialize the
 * nine fields by hand, so both must keep the same field order and the same write kind for each
 * field.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import com.obdavex.model.transfer.Wallet
import java.math.BigDecimal

data class TransferConfirmModel(
        val destinationWallet: Wallet,
        val cryptoAmount: BigDecimal,
        val fee: BigDecimal,
        val feeDiscount: BigDecimal,
        val feeToReferenceCurrencyRate: Rate,
        val feeCurrency: Currency,
        val referenceAmount: BigDecimal,
        val referenceCurrency: Currency,
        val sourceAccount: Account
) : BaseArgs() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferConfirmModel> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<TransferConfirmModel> {
        override fun createFromParcel(parcel: Parcel): TransferConfirmModel {
            // Reads follow writeToParcel's order exactly: BigDecimals are read as serializables,
            // and the other fields as parcelables loaded with this class's class loader.
            return TransferConfirmModel(
                    parcel.readParcelable(TransferConfirmModel::class.java.classLoader),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readParcelable(TransferConfirmModel::class.java.classLoader),
                    parcel.readParcelable(TransferConfirmModel::class.java.classLoader),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readParcelable(TransferConfirmModel::class.java.classLoader),
                    parcel.readParcelable(TransferConfirmModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<TransferConfirmModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero flags: none of the fields is reported as holding file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * reads will shift onto the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(destinationWallet, flags)
        dest.writeSerializable(cryptoAmount)
        dest.writeSerializable(fee)
        dest.writeSerializable(feeDiscount)
        dest.writeParcelable(feeToReferenceCurrencyRate, flags)
        dest.writeParcelable(feeCurrency, flags)
        dest.writeSerializable(referenceAmount)
        dest.writeParcelable(referenceCurrency, flags)
        dest.writeParcelable(sourceAccount, flags)
    }
}
