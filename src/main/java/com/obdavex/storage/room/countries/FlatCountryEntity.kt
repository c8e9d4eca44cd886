/*
 * Room row for one country in countries_list, keyed by id. It holds only the scalar flags, and its
 * states live in their own table.
 */
package com.obdavex.storage.room.countries

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default arguments give every field a value, so the class also has a no-argument constructor.
 */
@Entity(tableName = "countries_list")
data class FlatCountryEntity(@PrimaryKey override var id: String = "",
                             var alpha2: String? = null,
                             var isStateRequired: Boolean = false,
                             var isSanctioned: Boolean = false,
                             var isNonServiced: Boolean = false)
    : CountryIdentifiable
