/*
 * Loads the app configuration from the config API and maps it to the domain AppConfig.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import com.obdavex.services.config.api.ConfigApi
import com.obdavex.services.config.api.model.ConfigMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class ConfigRepository(
        private val configApi: ConfigApi,
        private val scheduler: Scheduler,
        private val configMapper: ConfigMapper
) : AppConfigSource {
    /**
     * The getter runs on every read. Each read calls getAppConfig again and returns a new Single
     * subscribed on the given scheduler.
     */
    override val appConfig: Single<AppConfig>
        get() = configApi.getAppConfig()
                .map(configMapper::toAppConfig)
                .subscribeOn(scheduler)
}
