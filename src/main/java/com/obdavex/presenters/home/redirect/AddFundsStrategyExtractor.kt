/*
 * Returns the add-funds strategy by calling get on the add-funds provider of the given holder.
 */
package com.obdavex.presenters.home.redirect

internal object AddFundsStrategyExtractor : (RedirectStrategyProviders) -> AddFundsRedirectStrategy {
    override fun invoke(providers: RedirectStrategyProviders): AddFundsRedirectStrategy {
        return providers.addFundsProvider.get()
    }
}
