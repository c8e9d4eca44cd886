package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * affiliateUrl stays null when not set; no fallback URL is supplied.
 */
data class AffiliateInfoApiModel(@field:w("affiliate_url") val affiliateUrl: String? = null)
