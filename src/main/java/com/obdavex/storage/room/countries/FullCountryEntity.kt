/*
 * Joins a country row with its states for Room reads. The forwarding properties expose the
 * embedded row's fields at top level, so the mapper can treat the entity as flat.
 */
package com.obdavex.storage.room.countries

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room maps the embedded row's columns directly, and then loads every StateEntity whose countryId
 * equals that row's id. Changing id here does not update the states, so saving re-links them with
 * copy.
 */
data class FullCountryEntity(
        @Embedded val country: FlatCountryEntity = FlatCountryEntity(),
        @Relation(parentColumn = "id", entityColumn = "countryId", entity = StateEntity::class)
        var states: List<StateEntity> = emptyList())
    : CountryIdentifiable {

    var alpha2: String?
        get() = country.alpha2
        set(value) {country.alpha2 = value}

    override var id: String
        get() = country.id
        set(value) {country.id = value}

    var isNonServiced: Boolean
        get() = country.isNonServiced
        set(value) {country.isNonServiced = value}

    var isSanctioned: Boolean
        get() = country.isSanctioned
        set(value) {country.isSanctioned = value}

    var isStateRequired: Boolean
        get() = country.isStateRequired
        set(value) {country.isStateRequired = value}
}
