package com.obdavex.services.profile.api.model

import c.g.a.a.H
import c.g.a.a.j_2
import com.obdavex.utils.Identifiable
import kotlin.jvm.JvmStatic

enum class ProfileStatusApiModel(
        private val statusName: String
) : Identifiable<String> {
    EMPTY("Empty"),
    ADDRESS_DRAFT("Draft"),
    COMPLETED("Completed"),
    UNKNOWN("Unknown");

    @H
    override val id = statusName

    companion object {
        /**
         * Matching ignores case, so "draft" gives ADDRESS_DRAFT. An unmatched name gives UNKNOWN
         * instead of throwing.
         */
        @JvmStatic
        @j_2
        fun parseStatus(name: String) = values().find { it.statusName.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
