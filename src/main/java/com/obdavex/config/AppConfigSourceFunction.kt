/*
 * Adapts an AppConfigSource to a plain function, reading its appConfig property anew on each call.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import io.reactivex.Single

class AppConfigSourceFunction(private val source: AppConfigSource) : () -> Single<AppConfig> {
    override fun invoke(): Single<AppConfig> {
        return source.appConfig
    }
}
