/*
 * Carries the pieces of one Braze event after conversion: the user id, the User, the converted
 * properties and the campaign params, all nullable. The fluent builder collects them one setter at
 * a time, and build() assembles the data class. Any setter that is never called leaves its field
 * null.
 */
package com.obdavex.analytics.appboy

import com.appboy.models.outgoing.AppboyProperties
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.CampaignParams

data class AppBoyEventArgs(
    val userId: String?, val user: User?, val params: AppboyProperties?, val utm: CampaignParams?) {

    class AppboyEventArgsBuilder {
        private var userId: String? = null
        private var user: User? = null
        private var params: AppboyProperties? = null
        private var utm: CampaignParams? = null

        /**
         * The converter calls this only when the User's id is non-empty, so an empty id stays null
         * here.
         */
        fun userId(value: String): AppboyEventArgsBuilder {
            userId = value
            return this
        }

        fun user(value: User): AppboyEventArgsBuilder {
            user = value
            return this
        }

        fun params(value: AppboyProperties): AppboyEventArgsBuilder {
            params = value
            return this
        }

        fun utm(value: CampaignParams): AppboyEventArgsBuilder {
            utm = value
            return this
        }

        fun build(): AppBoyEventArgs {
            return AppBoyEventArgs(userId, user, params, utm)
        }
    }
}
