/*
 * Immutable bundle of user id, user, event params and UTM JSON. The Builder leaves any field it is
 * not given null, and each setter returns the builder for chaining.
 */
package com.obdavex.analytics.amplitude

import com.obdavex.analytics.model.User
import org.json.JSONObject

data class AmplitudeEventArgs(
    val userId: String?,
    val user: User?,
    val params: JSONObject?,
    val utm: JSONObject?
) {

    class Builder {
        private var userId: String? = null
        private var user: User? = null
        private var params: JSONObject? = null
        private var utm: JSONObject? = null

        fun setUserId(value: String) = apply {
            userId = value
        }

        fun setUtm(value: JSONObject) = apply {
            utm = value
        }

        fun setUser(value: User) = apply {
            user = value
        }

        fun setParams(value: JSONObject) = apply {
            params = value
        }

        fun build() = AmplitudeEventArgs(userId, user, params, utm)
    }
}
