/*
 * Describes a crypto account transaction as an account transaction subtype with its own hash,
 * type, status and destination details, read from JSON; the key destination_alias feeds
 * federationAddress. Every constructor parameter has a default, so the class can be built with no
 * arguments. equals, hashCode and toString each fold in the superclass result, so base-class state
 * takes part in comparison, hashing and printing.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class CryptoAccountTransactionApiModel(
        @field:JsonProperty("hash")
        var hash: String? = null,
        @field:JsonProperty("type")
        var type: CryptoAccountTransactionTypeApiModel = CryptoAccountTransactionTypeApiModel.UNKNOWN,
        @field:JsonProperty("status")
        var status: CryptoAccountTransactionStatusApiModel = CryptoAccountTransactionStatusApiModel.UNKNOWN,
        @field:JsonProperty("destination_address")
        var destinationAddress: String? = null,
        @field:JsonProperty("destination_tag")
        var destinationTag: String? = null,
        @field:JsonProperty("destination_alias")
        var federationAddress: String? = null
) : AccountTransactionApiModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CryptoAccountTransactionApiModel) return false
        // Defers to the superclass first, so two objects with equal fields of their own still
        // differ if the base equals says so.
        if (!super.equals(other)) return false

        if (hash != other.hash) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (destinationAddress != other.destinationAddress) return false
        if (destinationTag != other.destinationTag) return false
        if (federationAddress != other.federationAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from super.hashCode keeps hashing in line with equals, which also consults the
        // superclass.
        var result = super.hashCode()
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (destinationAddress?.hashCode() ?: 0)
        result = 31 * result + (destinationTag?.hashCode() ?: 0)
        result = 31 * result + (federationAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CryptoAccountTransactionApiModel(hash=$hash,type=$type,status=$status,"+
                "destinationAddress=$destinationAddress,destinationTag=$destinationTag,"+
                "federationAddress=$federationAddress,${super.toString()})"
    }
}
