/*
 * Returns the account-details strategy by calling get on the matching provider of the given
 * providers holder each time it is invoked.
 */
package com.obdavex.presenters.home.redirect

internal object AccountDetailsStrategyExtractor :
    (RedirectStrategyProviders) -> AccountDetailsRedirectStrategy {

    override fun invoke(providers: RedirectStrategyProviders): AccountDetailsRedirectStrategy {
        return providers.accountDetailsProvider.get()
    }
}
