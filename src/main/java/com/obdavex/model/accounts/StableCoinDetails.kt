/*
 * Carries a stable-coin destination (federation address, address, memo and a crypto currency) in
 * non-null fields that setters can change, and passes it on as a Parcelable or through Java
 * serialization. The currency is nested as its own parcelable and read back through this class's
 * class loader. CREATOR reads fields in the order writeToParcel writes them, and equals and
 * hashCode cover the same four fields.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.model.currency.Currency

import java.io.Serializable

/**
 * Fields default to empty strings and Currency.CryptoCurrency.NULL instead of null. An
 * instance holding exactly these defaults is what isEmpty treats as empty.
 */
class StableCoinDetails(
    private var federationAddress: String = "",
    private var address: String = "",
    private var memo: String = "",
    private var currency: Currency.CryptoCurrency = Currency.CryptoCurrency.NULL
) : Parcelable, Serializable {

    fun setAddress(address: String) {
        this.address = address
    }

    fun setFederationAddress(federationAddress: String) {
        this.federationAddress = federationAddress
    }

    fun setMemo(memo: String) {
        this.memo = memo
    }

    fun getCurrency() = currency

    fun getAddress() = address

    fun getFederationAddress() = federationAddress

    fun getMemo() = memo

    /**
     * Compares against the all-default instance, so all three strings must be "" and the currency
     * must equal NULL under CryptoCurrency's own equals.
     */
    fun isEmpty() = this == StableCoinDetails.empty

    fun setCurrency(currency: Currency.CryptoCurrency) {
        this.currency = currency
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings, then the currency; createFromParcel reads in exactly this order,
     * and writeParcelable hands the flags on to the currency's own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(federationAddress)
            writeString(address)
            writeString(memo)
            writeParcelable(currency, flags)
        }
    }

    companion object {
        /**
         * Pins the Java serialization version id to 1 instead of one computed from the class's
         * members.
         */
        const val serialVersionUID = 1L

        private val empty = StableCoinDetails()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StableCoinDetails> = object : Parcelable.Creator<StableCoinDetails> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                StableCoinDetails(
                    readString(),
                    readString(),
                    readString(),
                    readParcelable(StableCoinDetails::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<StableCoinDetails>(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
                (other is StableCoinDetails &&
                        federationAddress == other.federationAddress           &&
                        address == other.address &&
                        memo == other.memo &&
                        currency == other.currency)
    }

    /**
     * An empty string hashes to 0, so the all-default instance hashes to exactly
     * currency.hashCode(): 0, then 31*0+0, then 31*0+0, then 31*0 plus the currency hash.
     */
    override fun hashCode(): Int {
        var result = federationAddress.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + memo.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "StableCoinDetails(federationAddress=$federationAddress, address=$address, memo=$memo, currency=$currency)"
    }
}
