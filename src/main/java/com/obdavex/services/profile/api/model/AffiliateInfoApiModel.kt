/*
 * Wraps an optional affiliate URL read from the affiliate_url key.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AffiliateInfoApiModel(@field:JsonProperty("affiliate_url") val affiliateUrl: String? = null)
