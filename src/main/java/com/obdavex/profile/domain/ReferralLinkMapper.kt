/*
 * Turns a nickname into a referral link by appending it to a fixed base path.
 */
package com.obdavex.profile.domain

import io.reactivex.functions.Function

internal object ReferralLinkMapper : Function<String, String> {
    override fun apply(it: String): String {
        return "https://referral.example/r/$it"
    }
}
