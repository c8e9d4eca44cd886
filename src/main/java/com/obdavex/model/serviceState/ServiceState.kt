/*
 * Enumerates service states keyed by string ids, each marking whether it depends on the user
 * session.
 */
package com.obdavex.model.serviceState

import com.obdavex.utils.Identifiable

enum class ServiceState(override val id: String,
                        val isBasedOnUserSession: Boolean): Identifiable<String> {

    NORMAL("normal", false),
    FORCE_UPDATE("force_update", false),
    FORCE_UPDATE_WITHOUT_LOGOUT("force_update_without_logout", false),
    MAINTENANCE("maintenance", false),
    NEW_TERMS("new_terms", true),
    COUNTRY_BLOCKED("country_blocked", true),
    EMPTY_COUNTRY("empty_country", true),
    MEMORABLE_WORD_NOT_SET("memorable_word_not_set", true),
    MEMORABLE_WORD_CHECK("memorable_word_check", true),
    ACCOUNT_BLOCKED("account_blocked", false),
    VERIFICATION_REQUIRED("verification_required", true),
    PASSWORD_CHANGE_REQUIRED("pwd_change_required", true);

    companion object {
        /**
         * Matches the id exactly, so an unknown id such as "foo" falls back to NORMAL instead of
         * failing, and callers never receive null.
         */
        fun findById(id: String): ServiceState =
                ServiceState.values().find { it.id == id } ?: NORMAL
    }
}
