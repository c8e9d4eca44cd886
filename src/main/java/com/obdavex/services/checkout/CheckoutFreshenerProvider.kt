/*
 * Adapts FreshenerFactory to CardsFreshenerProvider by adding the fixed "checkout" tag and refresh
 * interval. The caller's load task, save action and cacheEnabled flag are passed through as they
 * are. CheckoutModule binds this class as the provider that CheckoutCardsServiceImpl uses to build
 * its card Freshener.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

class CheckoutFreshenerProvider(private val freshenerFactory: FreshenerFactory) : CardsFreshenerProvider {
    companion object {
        private const val CHECKOUT_KEY = "checkout"
    }

    override fun createFreshener(source: () -> Single<List<ExternalCard>>, saveAction: (List<ExternalCard>) -> Unit, cacheEnabled: Boolean): Freshener {
        // Cards count as fresh for five minutes. A shared cache refreshes them on init.
        return freshenerFactory.createFreshener(
                tag = CHECKOUT_KEY,
                refreshInterval = RefreshInterval.FIVE_MINUTES,
                refreshOnInit = cacheEnabled,
                loadTask = source,
                saveAction = saveAction
        )
    }
}
