package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

class CheckoutFreshenerProvider(private val freshenerFactory: FreshenerFactory) : CardsFreshenerProvider {
    companion object {
        /**
         * Key under which the factory tracks this freshener.
         */
        private const val CHECKOUT_KEY = "checkout"
    }

    override fun createFreshener(source: () -> Single<List<ExternalCard>>, saveAction: (List<ExternalCard>) -> Unit, cacheEnabled: Boolean): Freshener {
        // Cards count as fresh for five minutes. Fetched cards are saved only when cacheEnabled.
        return freshenerFactory.createFreshener(
                tag = CHECKOUT_KEY,
                refreshInterval = RefreshInterval.FIVE_MINUTES,
                loadTask = source,
                saveAction = saveAction.takeIf { cacheEnabled }
        )
    }
}
