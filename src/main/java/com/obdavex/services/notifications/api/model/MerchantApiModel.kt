/*
 * Holds a merchant read from JSON: its address, its category, timestamps and display fields. The
 * address is a nested MerchantAddressApiModel, which compares by value, and the category is an
 * enum that Jackson resolves through its own parser. As in the address model, the setters are
 * private and equality covers every field.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

class MerchantApiModel {

    @field:JsonProperty("address")
    var address: MerchantAddressApiModel? = null
        private set
    /**
     * This is the only field that is non-null. An absent "category" key leaves it as UNKNOWN, and
     * unknown strings also become UNKNOWN in MerchantCategoryApiModel.parseCategory.
     */
    @field:JsonProperty("category")
    var category: MerchantCategoryApiModel = MerchantCategoryApiModel.UNKNOWN
        private set

    @field:JsonProperty("created")
    var created: DateTime? = null
        private set

    @field:JsonProperty("emoji")
    var emoji: String? = null
        private set

    @field:JsonProperty("id")
    var id: String? = null
        private set

    @field:JsonProperty("key")
    var key: String? = null
        private set

    @field:JsonProperty("logo")
    var logo: String? = null
        private set

    @field:JsonProperty("name")
    var name: String? = null
        private set

    @field:JsonProperty("updated")
    var updated: DateTime? = null
        private set

    /**
     * address is compared with MerchantAddressApiModel.equals, so two merchants whose addresses
     * are separate objects with equal fields still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantApiModel) return false

        if (address != other.address) return false
        if (category != other.category) return false
        if (created != other.created) return false
        if (emoji != other.emoji) return false
        if (id != other.id) return false
        if (key != other.key) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (updated != other.updated) return false

        return true
    }

    /**
     * Uses the same field order as equals. category is hashed with no null fallback because it can
     * never be null, and address adds its own field-based hash.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + category.hashCode()
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (emoji?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerchantApiModel(address=$address,category=$category,created=$created,emoji=$emoji,id=$id,key=$key,logo=$logo,name=$name,updated=$updated)"
    }
}
