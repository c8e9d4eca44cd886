/*
 * Base of the polymorphic account JSON models. Jackson reads the account_type property to choose
 * which subclass to build.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonSubTypes(
        JsonSubTypes.Type(value = CryptoAccountApiModel::class, name = "CRYPTO"),
        JsonSubTypes.Type(value = FiatAccountApiModel::class, name = "FIAT"),
        JsonSubTypes.Type(value = BonusAccountApiModel::class, name = "BONUS")
)
/**
 * A missing or unlisted account_type deserializes to DefaultAccountApiModel instead of failing.
 * visible = true keeps the property available to the chosen subclass as well.
 */
@JsonTypeInfo(
        defaultImpl = DefaultAccountApiModel::class,
        include = JsonTypeInfo.As.PROPERTY,
        property = "account_type",
        use = JsonTypeInfo.Id.NAME,
        visible = true
)
sealed class BaseAccountApiModel @JsonCreator protected constructor(): IAccountApiModel {
    companion object {}
}
