package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

/**
 * Builds the Freshener that refreshes linked cards from source and stores them via saveAction.
 * cacheEnabled (the cache is shared) refreshes them on init.
 */
interface CardsFreshenerProvider {
    fun createFreshener(source: () -> Single<List<ExternalCard>>,
                        saveAction: (List<ExternalCard>) -> Unit,
                        cacheEnabled: Boolean): Freshener
}
