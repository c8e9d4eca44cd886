/*
 * Declares how a Freshener is created from a config loader, a save callback and a cached flag.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

interface FreshenerProvider {

    fun createFreshener(
            source: () -> Single<AppConfig>,
            saveAction: (AppConfig) -> Unit,
            cached: Boolean
    ): Freshener
}
