/*
 * Returns the order-card waiting-list strategy by calling get on the matching provider of the
 * given holder.
 */
package com.obdavex.presenters.home.redirect

internal object OrderCardWaitingListStrategyExtractor :
    (RedirectStrategyProviders) -> OrderCardWaitingListStrategy {
    override fun invoke(providers: RedirectStrategyProviders): OrderCardWaitingListStrategy {
        return providers.orderCardWaitingListProvider.get()
    }
}
