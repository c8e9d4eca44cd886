/*
 * Carries the flattened event parameters together with the User, if any, that the Branch mapper
 * pulled out of them.
 */
package com.obdavex.analytics.branch

import com.obdavex.analytics.model.User

internal data class BranchEventArgs(
    val params: Map<String, Any?>,
    val user: User?
) {
    internal class Builder {
        /**
         * Defaults to an empty map, so build works without withParams.
         */
        private var params: Map<String, Any?> = HashMap()
        private var user: User? = null

        fun withParams(value: Map<String, Any?>) = apply { this.params = value }

        fun withUser(value: User) = apply { this.user = value }

        fun build(): BranchEventArgs = BranchEventArgs(params, user)
    }
}
