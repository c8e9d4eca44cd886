package com.obdavex.analytics

import com.obdavex.analytics.model.Utm

/**
 * Persisted analytics state: the login-tracked flag and the stored UTM campaign values.
 */
interface AnalyticsStorage {
    val isUserLoginTracked: Boolean

    val utm: Utm?

    fun clearUtm()
}
