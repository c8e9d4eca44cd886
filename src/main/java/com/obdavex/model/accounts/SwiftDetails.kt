/*
 * Same shape as the SEPA details but with bankName in place of destinationCountry: four nullable,
 * settable strings, parcelled in a fixed order and also Serializable.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class SwiftDetails(
    private var iban: String? = null,
    private var bic: String? = null,
    private var bankAddress: String? = null,
    private var bankName: String? = null
) : Parcelable, Serializable {

  fun setBankAddress(bankAddress: String?) {
    this.bankAddress = bankAddress
  }

  fun setBankName(bankName: String?) {
    this.bankName = bankName
  }

  fun setBic(bic: String?) {
    this.bic = bic
  }

  fun setIban(iban: String?) {
    this.iban = iban
  }

  fun getBankAddress() = bankAddress

  fun getBankName() = bankName

  fun getBic() = bic

  fun getIban() = iban

  /**
   * Compares against the private all-null instance, so it holds only while all four fields are
   * null.
   */
  fun isEmpty() = this == empty

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order iban, bic, bankAddress, bankName must match the reads by position in
   * createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(iban)
      writeString(bic)
      writeString(bankAddress)
      writeString(bankName)
    }
  }

  companion object {
    private val empty = SwiftDetails()

    @Suppress("unused")
    @JvmField val CREATOR: Parcelable.Creator<SwiftDetails> = object : Parcelable.Creator<SwiftDetails> {
      // Hands the four reads to the constructor in declaration order, so nulls written by
      // writeString come back as nulls.
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        SwiftDetails(
            readString(),
            readString(),
            readString(),
            readString()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<SwiftDetails>(size)
    }
  }

  /**
   * Identity check first, then field-wise == on each string, which treats two nulls as equal.
   */
  override fun equals(other: Any?): Boolean {
    return (this === other) || (other is SwiftDetails && iban == other.iban && bic == other.bic
        && bankAddress == other.bankAddress && bankName == other.bankName)
  }

  /**
   * Each null field contributes 0, so with only bic set the result is bic.hashCode() * 31 * 31.
   */
  override fun hashCode(): Int {
    var result = iban?.hashCode() ?: 0
    result = 31 * result + (bic?.hashCode() ?: 0)
    result = 31 * result + (bankAddress?.hashCode() ?: 0)
    result = 31 * result + (bankName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SwiftDetails(iban=$iban, bic=$bic, bankAddress=$bankAddress, bankName=$bankName)"
  }
}
