/*
 * Carries one converted event: user id, user properties, event params and campaign params. The
 * Builder starts every map empty and userId null, so unset parts stay empty rather than null.
 */
package com.obdavex.analytics.appsflyer

data class AppsFlyerEventArgs(val userId : String?,
                         val user : Map<String, Any?>,
                         val params : Map<String, Any?>,
                         val utm : Map<String, Any?>) {
    class Builder {
        private var userId: String? = null
        private var user: Map<String, Any?> = hashMapOf()
        private var params: Map<String, Any?> = hashMapOf()
        private var utm: Map<String, Any?> = hashMapOf()

        /**
         * Takes a non-null id only; skipping the call keeps userId null.
         */
        fun setUserId(value : String) = apply { userId = value }
        fun setUser(value : Map<String, Any?>) = apply { user = value }
        fun setUtm(value : Map<String, Any?>) = apply { utm = value }
        fun setParams(value : Map<String, Any?>) = apply { params = value }
        fun build() = AppsFlyerEventArgs(userId, user, params, utm)
    }
}
