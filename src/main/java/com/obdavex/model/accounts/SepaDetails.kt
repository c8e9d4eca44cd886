/*
 * Holds four nullable SEPA transfer strings that setters can change after construction, and
 * carries them between Android components as a Parcelable or through Java serialization.
 * writeToParcel and CREATOR must keep the same field order, and isEmpty depends on equals matching
 * an all-null instance.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class SepaDetails(
  private var iban: String? = null,
  private var bic: String? = null,
  private var bankAddress: String? = null,
  private var destinationCountry: String? = null

) : Parcelable, Serializable {

  fun setBankAddress(bankAddress: String?) {
    this.bankAddress = bankAddress
  }

  fun setBic(bic: String?) {
    this.bic = bic
  }

  fun setDestinationCountry(destinationCountry: String?) {
    this.destinationCountry = destinationCountry
  }

  fun setIban(iban: String?) {
    this.iban = iban
  }

  fun getBankAddress() = bankAddress

  fun getBic() = bic

  fun getDestinationCountry() = destinationCountry

  fun getIban() = iban

  /**
   * True only while every field is null, because the shared empty instance is built from the
   * all-null defaults; a setter call can move an instance into or out of this state.
   */
  fun isEmpty() = this == empty

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes iban, bic, bankAddress, destinationCountry in that order; createFromParcel reads by
   * position, so both sides must change together.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(iban)
      writeString(bic)
      writeString(bankAddress)
      writeString(destinationCountry)
    }
  }

  companion object {

    private val empty = SepaDetails()

    @Suppress("unused")
    @JvmField val CREATOR: Parcelable.Creator<SepaDetails> = object : Parcelable.Creator<SepaDetails> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        SepaDetails(
          readString(),
          readString(),
          readString(),
          readString()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<SepaDetails>(size)
    }
  }

  override fun equals(other: Any?): Boolean {
    return (this === other) || (other is SepaDetails && iban == other.iban && bic == other.bic
      && bankAddress == other.bankAddress && destinationCountry == other.destinationCountry)
  }

  /**
   * Each null field adds 0, so an all-null instance hashes to 0, which matches equals treating two
   * such instances as equal.
   */
  override fun hashCode(): Int {
    var result = iban?.hashCode() ?: 0
    result = 31 * result + (bic?.hashCode() ?: 0)
    result = 31 * result + (bankAddress?.hashCode() ?: 0)
    result = 31 * result + (destinationCountry?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SepaDetails(iban=$iban, bic=$bic, bankAddress=$bankAddress, destinationCountry=$destinationCountry)"
  }
}
