/*
 * Returns the exchange-funds strategy by calling get on the exchange-funds provider of the given
 * holder.
 */
package com.obdavex.presenters.home.redirect

internal object ExchangeFundsStrategyExtractor : (RedirectStrategyProviders) -> ExchangeFundsRedirectStrategy {
    override fun invoke(providers: RedirectStrategyProviders): ExchangeFundsRedirectStrategy {
        return providers.exchangeFundsProvider.get()
    }
}
