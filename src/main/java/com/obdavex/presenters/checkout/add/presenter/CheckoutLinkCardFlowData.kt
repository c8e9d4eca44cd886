/*
 * Parcelable state of an in-progress card link: the secured card details, plus the billing address
 * once one is entered. The presenter stores it as saved state and checks isComplete before
 * linking.
 */
package com.obdavex.presenters.checkout.add.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.profile.Address

data class CheckoutLinkCardFlowData(val cardDetails: SecurityCardDetails,
                                    val address: Address? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutLinkCardFlowData> = CheckoutLinkCardFlowDataCreator()
    }

    /**
     * True only with a non-null valid address and a non-empty card holder name. For example, a
     * null address gives false, since null == true is false.
     */
    val isComplete: Boolean
        get() {
            return address?.isValid == true && cardDetails.cardHolderName.isNotEmpty()
        }

    override fun toString(): String {
        return "Data(cardDetails=$cardDetails, address=$address)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cardDetails, flags)
        // A null address is written as a null marker, so createFromParcel reads it back as null;
        // the read order must match these writes.
        dest.writeParcelable(address, flags)
    }

    class CheckoutLinkCardFlowDataCreator : Parcelable.Creator<CheckoutLinkCardFlowData> {

        override fun createFromParcel(source: Parcel): CheckoutLinkCardFlowData {

            val cardDetails = source.readParcelable<SecurityCardDetails>(CheckoutLinkCardFlowData::class.java.classLoader)
            val address = source.readParcelable<Address>(CheckoutLinkCardFlowData::class.java.classLoader)

            return CheckoutLinkCardFlowData(cardDetails, address)
        }

        override fun newArray(size: Int): Array<CheckoutLinkCardFlowData?> {
            return arrayOfNulls(size)
        }
    }
}
