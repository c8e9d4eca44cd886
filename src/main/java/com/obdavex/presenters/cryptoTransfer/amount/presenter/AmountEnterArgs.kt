/*
 * Carries the destination wallet and an optional scanned amount to the amount-entry screen, and
 * writes them to and reads them back from a Parcel. Equality and hashing cover both fields, so two
 * instances with the same wallet and amount compare equal.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.transfer.Wallet
import com.mobile.core.common.BaseArgs
import java.math.BigDecimal

class AmountEnterArgs(val destinationWallet: Wallet, val scannedAmount: BigDecimal?) : BaseArgs() {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountEnterArgs) return false
        if (destinationWallet != other.destinationWallet) return false
        if (scannedAmount != other.scannedAmount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = destinationWallet.hashCode()
        // A null scanned amount adds 0 to the hash, which matches equals treating two null amounts
        // as equal.
        result = 31 * result + (scannedAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AmountEnterArgs(destinationWallet=$destinationWallet, scannedAmount=$scannedAmount)"

    /**
     * The write order must match createFromParcel: the wallet comes first, then the amount as a
     * Serializable, which also carries a null amount.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(destinationWallet, flags)
        parcel.writeSerializable(scannedAmount)
    }

    companion object CREATOR : Parcelable.Creator<AmountEnterArgs> {

        override fun createFromParcel(parcel: Parcel): AmountEnterArgs {
            // This class's class loader lets Wallet be resolved while unparcelling; the wallet is
            // required, so a missing one fails at the !! below.
            val wallet = parcel.readParcelable<Wallet>(AmountEnterArgs::class.java.classLoader)
            val scannedAmount = parcel.readSerializable() as BigDecimal?
            return AmountEnterArgs(wallet!!, scannedAmount)
        }

        override fun newArray(size: Int): Array<AmountEnterArgs?> {
            return arrayOfNulls(size)
        }
    }
}
