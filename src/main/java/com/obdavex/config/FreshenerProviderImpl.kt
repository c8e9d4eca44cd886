/*
 * Builds the app config Freshener through the shared factory. It fixes the tag and a daily refresh
 * interval, and leaves the loader, save callback and init behaviour to the caller.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

class FreshenerProviderImpl(
        private val freshenerFactory: FreshenerFactory
) : FreshenerProvider {

    override fun createFreshener(
            source: () -> Single<AppConfig>,
            saveAction: (AppConfig) -> Unit,
            cached: Boolean
    ): Freshener {
        // The cached flag becomes refreshOnInit unchanged. The loader and the save callback are
        // passed on exactly as given.
        return freshenerFactory.createFreshener(
                tag = APP_CONFIG_STORAGE_NAME,
                refreshInterval = RefreshInterval.DAY,
                refreshOnInit = cached,
                loadTask = source,
                saveAction = saveAction
        )
    }

    companion object {

        /**
         * Although the name mentions storage, this value is used here only as the freshener's tag.
         */
        private const val APP_CONFIG_STORAGE_NAME = "appConfigStorage2"
    }
}
