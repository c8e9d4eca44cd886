/*
 * Holds a merchant's street, city, country, region, post code, coordinates and created and updated
 * times, all nullable, and moves them through Android Parcels; Merchant nests it inside its own
 * parcel. writeToParcel writes three strings, created, id, the two coordinates each behind a
 * presence flag, two more strings and updated, and Creator.createFromParcel reads them back in
 * that same order. equals and hashCode use all ten fields, so adding or removing a field means
 * changing them and both parcel methods together.
 */
package com.obdavex.model.notifications

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * All ten fields are private and set only through the constructor or the setters below; within
 * this class they are read only by equals, hashCode, toString and writeToParcel.
 */
class MerchantAddress(private var address: String? = null,
                      private var city: String? = null,
                      private var country: String? = null,
                      private var created: DateTime? = null,
                      private var id: String? = null,
                      private var latitude: Double? = null,
                      private var longitude: Double? = null,
                      private var postCode: String? = null,
                      private var region: String? = null,
                      private var updated: DateTime? = null) : Parcelable {

    fun setAddress(address: String?) {
        this.address = address
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setPostCode(postCode: String?) {
        this.postCode = postCode
    }

    fun setRegion(region: String?) {
        this.region = region
    }

    fun setCreated(created: DateTime?) {
        this.created = created
    }

    fun setLongitude(longitude: Double?) {
        this.longitude = longitude
    }

    fun setLatitude(latitude: Double?) {
        this.latitude = latitude
    }

    fun setUpdated(updated: DateTime?) {
        this.updated = updated
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is MerchantAddress) {
                return false
            } else if (this.address != other.address || this.city != other.city || this.country != other.country || this.created != other.created || this.id != other.id || this.latitude != other.latitude || this.longitude != other.longitude || this.postCode != other.postCode || this.region != other.region || updated != other.updated) {
                return false
            }

            return true
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Same 31-based fold as Merchant.hashCode, with a null field adding 0; an address whose
        // fields are all null therefore hashes to 0, since every step gives 31 * 0 + 0.
        var result = if (address != null) address!!.hashCode() else 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerchantAddress(address=" + address + ", city=" + city + ", country=" + country + ", created=" + created + ", id=" + id + ", latitude=" + latitude + ", longitude=" + longitude + ", postCode=" + postCode + ", region=" + region + ", updated=" + updated + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.address)
        dest.writeString(this.city)
        dest.writeString(this.country)
        dest.writeSerializable(this.created)
        dest.writeString(this.id)
        // The coordinates are nullable Double, which Parcel.writeDouble cannot take as null, so
        // each gets a 1 or 0 flag and the double is written only when present.
        if (latitude != null) {
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        } else {
            dest.writeInt(0)
        }

        if (longitude != null) {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.postCode)
        dest.writeString(this.region)
        dest.writeSerializable(this.updated)
    }

    class Creator : Parcelable.Creator<MerchantAddress> {
        override fun newArray(size: Int): Array<MerchantAddress?> {
            return arrayOfNulls(size)
        }

        /**
         * Arguments are evaluated left to right, so the parcel reads run in the written order;
         * each coordinate reads its flag, then reads the double only when the flag is nonzero.
         */
        override fun createFromParcel(input: Parcel): MerchantAddress {
            return MerchantAddress(
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readSerializable() as DateTime?,
                    input.readString(),
                    if (input.readInt() != 0) input.readDouble() else null,
                    if (input.readInt() != 0) input.readDouble() else null,
                    input.readString(),
                    input.readString(),
                    input.readSerializable() as DateTime?
            )
        }
    }

    companion object {

        /**
         * Exposed as a real static field because the Android framework looks up CREATOR by that
         * name; Merchant also calls it directly for the nested address.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantAddress> = MerchantAddress.Creator()
    }
}
