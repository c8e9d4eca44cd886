/*
 * Maps profile status strings to constants, comparing without regard to case. Any unrecognised
 * string becomes UNKNOWN instead of failing deserialization.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import com.obdavex.utils.Identifiable
import kotlin.jvm.JvmStatic

enum class ProfileStatusApiModel(
        private val statusName: String
) : Identifiable<String> {
    EMPTY("Empty"),
    ADDRESS_DRAFT("Draft"),
    COMPLETED("Completed"),
    UNKNOWN("Unknown");

    /**
     * Serialization writes statusName, so ADDRESS_DRAFT is written as "Draft".
     */
    @JsonValue
    override val id = statusName

    companion object {
        @JvmStatic
        @JsonCreator
        fun parseStatus(name: String) = values().find { it.statusName.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
