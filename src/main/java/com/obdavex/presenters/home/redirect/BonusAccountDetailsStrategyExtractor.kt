/*
 * Returns the bonus-account-details strategy by calling get on the matching provider of the given
 * providers holder.
 */
package com.obdavex.presenters.home.redirect

internal object BonusAccountDetailsStrategyExtractor :
    (RedirectStrategyProviders) -> BonusAccountDetailsRedirectStrategy {

    override fun invoke(providers: RedirectStrategyProviders): BonusAccountDetailsRedirectStrategy {
        return providers.bonusAccountDetailsProvider.get()
    }
}
