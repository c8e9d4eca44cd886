/*
 * Contract for resolving a referral nickname or affiliate code, as a Maybe or from a URL.
 */
package com.obdavex.domain.referral

import io.reactivex.Maybe

interface ReferrerUseCase {

    val referralNickname: Maybe<String>

    val affiliateCode: Maybe<String>

    fun extractNickname(url: String): String?

    fun extractAffiliateCode(url: String): String?
}
