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
        // Cards count as fresh for five minutes. cacheEnabled is passed through as
        // enablePersisting.
        return freshenerFactory.createFreshener(
                key = CHECKOUT_KEY,
                ttlMilliseconds = RefreshInterval.FIVE_MINUTES,
                enablePersisting = cacheEnabled,
                remoteDataSource = source,
                saveAction = saveAction
        )
    }
}
