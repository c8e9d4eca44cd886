/*
 * Stored analytics state: a login-tracked flag and UTM campaign params that can be cleared.
 */
package com.obdavex.analytics

import com.obdavex.analytics.model.CampaignParams

interface AnalyticsStorage {
    var isUserLoginTracked: Boolean

    val utm: CampaignParams?

    fun clearUtm()
}
