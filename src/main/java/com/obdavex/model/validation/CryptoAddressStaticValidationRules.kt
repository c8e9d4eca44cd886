/*
 * Groups the static rules for a crypto address form: the address itself, plus tag and
 * federation-address rules that default to the empty, no-check rule. Each rule is written with
 * writeParcelable, which also records its concrete class, and is read back in the same order. The
 * three slots are positional, so reordering either side would swap rules.
 */
package com.obdavex.model.validation

import android.os.Parcel
import android.os.Parcelable

data class CryptoAddressStaticValidationRules(
        val addressRule: StaticValidationRule,
        val tagRule: StaticValidationRule = BaseStaticValidationRule.getEmpty(),
        val federationAddressRule: StaticValidationRule = BaseStaticValidationRule.getEmpty()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(addressRule, flags)
        parcel.writeParcelable(tagRule, flags)
        parcel.writeParcelable(federationAddressRule, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CryptoAddressStaticValidationRules> {
            override fun createFromParcel(parcel: Parcel): CryptoAddressStaticValidationRules {
                // This class's loader lets readParcelable resolve the concrete rule class recorded
                // in the parcel, such as BaseStaticValidationRule.
                val cl = CryptoAddressStaticValidationRules::class.java.classLoader
                return CryptoAddressStaticValidationRules(
                        parcel.readParcelable<StaticValidationRule>(cl),
                        parcel.readParcelable<StaticValidationRule>(cl),
                        parcel.readParcelable<StaticValidationRule>(cl))
            }

            override fun newArray(size: Int): Array<CryptoAddressStaticValidationRules?> = arrayOfNulls(size)
        }
    }
}
