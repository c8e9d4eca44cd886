/*
 * Carries what the confirmation step receives about a card top-up: the source card, target
 * account, amount, reference amount and currency, rate with its id, and fee with its currency. It
 * is Parcelable, so it can be put into a Bundle. writeToParcel and createFromParcel must handle
 * the nine fields in the same order, because a Parcel is read back in sequence with no field
 * names.
 */
package com.obdavex.presenters.checkout.amount

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal

data class TopUpWithExternalCardAmountConfirmArgs(val fromCard: ExternalCard,
                                                  val toAccount: Account,
                                                  val amount: BigDecimal,

                                                  val referenceAmount: BigDecimal,
                                                  val referenceCurrency: Currency,
                                                  val rateId: String,
                                                  val rate: Rate,
                                                  val fee: CheckoutTopUpFee,
                                                  val feeCurrency: Currency) : BaseArgs() {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TopUpWithExternalCardAmountConfirmArgs> {

            override fun newArray(size: Int): Array<TopUpWithExternalCardAmountConfirmArgs?> {
                // Gives an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }

            // Reads in the same order writeToParcel writes. If the order slips, the BigDecimal
            // casts throw ClassCastException. A null from readString is rejected by the non-null
            // rateId parameter.
            override fun createFromParcel(src: Parcel): TopUpWithExternalCardAmountConfirmArgs {
                return TopUpWithExternalCardAmountConfirmArgs(
                        src.readParcelable(TopUpWithExternalCardAmountConfirmArgs::class.java.classLoader),
                        src.readParcelable(TopUpWithExternalCardAmountConfirmArgs::class.java.classLoader),
                        src.readSerializable() as BigDecimal,

                        src.readSerializable() as BigDecimal,
                        src.readParcelable(TopUpWithExternalCardAmountConfirmArgs::class.java.classLoader),
                        src.readString(),
                        src.readParcelable(TopUpWithExternalCardAmountConfirmArgs::class.java.classLoader),
                        src.readParcelable(TopUpWithExternalCardAmountConfirmArgs::class.java.classLoader),
                        src.readParcelable(TopUpWithExternalCardAmountConfirmArgs::class.java.classLoader))
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fromCard, flags)
        parcel.writeParcelable(toAccount, flags)
        // Java serialization keeps the BigDecimal's exact unscaled value and scale, so 10.50 comes
        // back as 10.50 and not as 10.5.
        parcel.writeSerializable(amount)

        parcel.writeSerializable(referenceAmount)
        parcel.writeParcelable(referenceCurrency, flags)
        parcel.writeString(rateId)
        parcel.writeParcelable(rate, flags)
        parcel.writeParcelable(fee, flags)
        parcel.writeParcelable(feeCurrency, flags)
    }
}
