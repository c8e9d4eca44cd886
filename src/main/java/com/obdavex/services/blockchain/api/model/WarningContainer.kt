/*
 * Holds a single warning so Jackson reads and writes it as an object with two sibling fields.
 * "warning_type" names the subtype and "property" holds that subtype's fields. The five listed
 * names map to their classes, and a missing or unlisted name yields UnknownWarningApiModel.
 * BlockchainWarningDeserializer binds this container and returns its property, and
 * BlockchainWarningSerializer writes values through it.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Example: {"warning_type":"DeprecatedAddress","property":{"alt_address":"x"}} binds a
 * DeprecatedAddressWarningApiModel whose altAddress is "x".
 */
internal class WarningContainer(
        @JsonTypeInfo(
                use = JsonTypeInfo.Id.NAME,
                include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
                property = "warning_type",
                defaultImpl = UnknownWarningApiModel::class,
                visible = true
        )
        @JsonSubTypes(
                JsonSubTypes.Type(name = "FewCurrenciesSupported", value = AddressMultipleCurrencyMatchWarningApiModel::class),
                JsonSubTypes.Type(name = "DeprecatedAddress", value = DeprecatedAddressWarningApiModel::class),
                JsonSubTypes.Type(name = "InvalidDestinationTag", value = InvalidDestinationTagWarningApiModel::class),
                JsonSubTypes.Type(name = "MissingDestinationTag", value = MissingDestinationTagWarningApiModel::class),
                JsonSubTypes.Type(name = "OptionalDestinationTag", value = OptionalDestinationTagWarningApiModel::class)
        )
        @field:JsonProperty("property")
        val property: BlockchainWarningApiModel
) {
    companion object
}
