/*
 * Holds one merchant record, with an optional nested MerchantAddress, a category that defaults to
 * UNKNOWN, and string and DateTime fields, and carries it across Android Parcels. writeToParcel
 * and Creator.createFromParcel must keep the same field order: an int flag and the address body,
 * the category through MerchantCategoryParceler, created, the five strings, then updated. equals,
 * hashCode and toString all cover the same nine fields, so a merchant written and read back
 * compares equal when each field's own equals holds.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Most fields are private with setter methods and no getters here, while category, logo and name
 * are public properties.
 */
class Merchant(private var address: MerchantAddress? = null,
               var category: MerchantCategory = MerchantCategory.UNKNOWN,
               private var created: DateTime? = null,
               private var emoji: String? = null,
               private var id: String? = null,
               private var key: String? = null,
               var logo: String? = null,
               var name: String? = null,
               private var updated: DateTime? = null) : Parcelable {

    fun setAddress(address: MerchantAddress?) {
        this.address = address
    }

    fun setCreated(created: DateTime?) {
        this.created = created
    }

    fun setEmoji(emoji: String?) {
        this.emoji = emoji
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setUpdated(updated: DateTime?) {
        this.updated = updated
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Merchant) {
                return false
            } else {
                // Compares field by field; address equality relies on MerchantAddress.equals, so
                // two merchants with separately built but identical addresses are equal.
                if (this.address == other.address && this.category == other.category && this.created == other.created && this.emoji == other.emoji && this.id == other.id && this.key == other.key && this.logo == other.logo && this.name == other.name && this.updated == other.updated) {
                    return true
                }

                return false
            }
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // field adding 0; the field order matches equals, so equal merchants hash alike.
        var result = if (this.address != null) this.address!!.hashCode() else 0
        result = 31 * result + category.hashCode()
        result = 31 * result + if (this.created != null) this.created!!.hashCode() else 0
        result = 31 * result + if (this.emoji != null) this.emoji!!.hashCode() else 0
        result = 31 * result + if (this.id != null) this.id!!.hashCode() else 0
        result = 31 * result + if (this.key != null) this.key!!.hashCode() else 0
        result = 31 * result + if (this.logo != null) this.logo!!.hashCode() else 0
        result = 31 * result + if (this.name != null) this.name!!.hashCode() else 0
        result = 31 * result + if (this.updated != null) this.updated!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Merchant(address=" + this.address + ", category=" + this.category + ", created=" + this.created + ", emoji=" + this.emoji + ", id=" + this.id + ", key=" + this.key + ", logo=" + this.logo + ", name=" + this.name + ", updated=" + this.updated + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag comes before the address so the reader knows whether an address body
        // follows; the nested body is written with flags 0.
        if (address != null) {
            dest.writeInt(1)
            address!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        MerchantCategoryParceler.write(category, dest, flags)
        dest.writeSerializable(this.created)
        dest.writeString(this.emoji)
        dest.writeString(this.id)
        dest.writeString(this.key)
        dest.writeString(this.logo)
        dest.writeString(this.name)
        dest.writeSerializable(this.updated)
    }

    class Creator : Parcelable.Creator<Merchant> {

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them; a nonzero flag means an
         * address body follows, and a null from MerchantCategoryParceler.create makes the !! throw
         * NullPointerException.
         */
        override fun createFromParcel(input: Parcel): Merchant {
            return Merchant(
                    if (input.readInt() != 0) MerchantAddress.CREATOR.createFromParcel(input) else null,
                    MerchantCategoryParceler.create(input)!!,
                    input.readSerializable() as DateTime?,
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readSerializable() as DateTime?
            )
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = Merchant.Creator()
    }
}
