/*
 * Room row for a state or subdivision, linked to its country by countryId.
 */
package com.obdavex.storage.room.countries

import androidx.room.Entity

/**
 * The composite key lets the same state code appear under different countries. Writing the same
 * code and country again hits the same row.
 */
@Entity(tableName = "states", primaryKeys = ["code", "countryId"])
data class StateEntity(
        var code: String = "",
        var name: String = "",
        var supported: Boolean = false,
        val countryId: String = "") {

    companion object
}
