/*
 * Returns the send-funds strategy by calling get on the send-funds provider of the holder.
 */
package com.obdavex.presenters.home.redirect

internal object SendFundsStrategyExtractor : (RedirectStrategyProviders) -> SendFundsRedirectStrategy {
    override fun invoke(providers: RedirectStrategyProviders): SendFundsRedirectStrategy {
        return providers.sendFundsProvider.get()
    }
}
