/*
 * Holds a merchant address read from JSON. Each @field:JsonProperty ties a backing field to its
 * JSON key, while the private setters keep the properties read-only to Kotlin callers. Every field
 * is nullable and starts as null, so an absent key stays null. equals, hashCode and toString all
 * cover the same ten fields.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

class MerchantAddressApiModel {

    @field:JsonProperty("address")
    var address: String? = null
        private set

    @field:JsonProperty("city")
    var city: String? = null
        private set

    @field:JsonProperty("country")
    var country: String? = null
        private set

    @field:JsonProperty("created")
    var created: DateTime? = null
        private set

    @field:JsonProperty("id")
    var id: String? = null
        private set

    @field:JsonProperty("latitude")
    var latitude: Double? = null
        private set

    @field:JsonProperty("longitude")
    var longitude: Double? = null
        private set

    /**
     * The JSON key is the snake_case post_code, while the Kotlin name is postCode; the annotation
     * carries this mapping.
     */
    @field:JsonProperty("post_code")
    var postCode: String? = null
        private set

    @field:JsonProperty("region")
    var region: String? = null
        private set

    @field:JsonProperty("updated")
    var updated: DateTime? = null
        private set

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch,
     * so two instances whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantAddressApiModel) return false

        if (address != other.address) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (created != other.created) return false
        if (id != other.id) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (postCode != other.postCode) return false
        if (region != other.region) return false
        if (updated != other.updated) return false

        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with the multiply-by-31 scheme and 0 for
     * null, so equal instances hash alike. For example, if only city is set, the result is
     * city.hashCode() times 31^8, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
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

    /**
     * Prints every field by name, with null values shown as "null".
     */
    override fun toString(): String {
        return "MerchantAddressApiModel(address=$address,city=$city,country=$country,created=$created,id=$id,latitude=$latitude,longitude=$longitude,postCode=$postCode,region=$region,updated=$updated)"
    }
}
