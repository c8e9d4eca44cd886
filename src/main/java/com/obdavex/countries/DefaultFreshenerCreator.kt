/*
 * Adapts the shared FreshenerFactory to countries. Every freshener it creates uses the "countries"
 * tag and a daily refresh interval.
 */
package com.obdavex.countries

import com.obdavex.model.region.Country
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

class DefaultFreshenerCreator(
    private val freshenerFactory: FreshenerFactory
) : FreshenerCreator {

    /**
     * The isShared argument is passed on as refreshOnInit. The loader and save action go through
     * unchanged.
     */
    override fun createFreshener(source: () -> Single<List<Country>>, saveAction: (List<Country>) -> Unit, isShared: Boolean): Freshener =
        freshenerFactory.createFreshener(
            tag = "countries",
            refreshInterval = RefreshInterval.DAY,
            refreshOnInit = isShared,
            loadTask = source,
            saveAction = saveAction
        )

    companion object
}
