/*
 * Provides the app configuration as a Single that emits one value.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import io.reactivex.Single

interface AppConfigSource {

    val appConfig: Single<AppConfig>
}
