/*
 * An Rx mapping function that extracts the checkout config's version string from an AppConfig.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import io.reactivex.functions.Function

object AppVersionMapper : Function<AppConfig, String> {
    override fun apply(config: AppConfig): String {
        return config.checkoutConfig.version
    }
}
