/*
 * Pairs an affiliate code with a referrer nickname, and either may be null.
 */
package com.obdavex.domain.auth

data class ReferralLink(val affiliateCode: String?, val referrerNickname: String?)
