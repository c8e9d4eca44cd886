package com.obdavex.analytics.appboy

import com.appboy.e.b.a_2
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.Utm

data class AppBoyEventArgs(
    val userId: String?, val user: User?, val params: a_2?, val utm: Utm?) {

    /**
     * Every field starts as null. The setters take only non-null values, so a field is null only
     * when it is never set.
     */
    class AppboyEventArgsBuilder {
        private var userId: String? = null
        private var user: User? = null
        private var params: a_2? = null
        private var utm: Utm? = null

        fun userId(value: String): AppboyEventArgsBuilder {
            userId = value
            return this
        }

        fun user(value: User): AppboyEventArgsBuilder {
            user = value
            return this
        }

        fun params(value: a_2): AppboyEventArgsBuilder {
            params = value
            return this
        }

        fun utm(value: Utm): AppboyEventArgsBuilder {
            utm = value
            return this
        }

        /**
         * userId and user are stored separately; a User with an empty id gives a non-null user and
         * a null userId.
         */
        fun build(): AppBoyEventArgs {
            return AppBoyEventArgs(userId, user, params, utm)
        }
    }
}
