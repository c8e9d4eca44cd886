/*
 * Returns the verification strategy by calling get on the verification provider of the holder.
 */
package com.obdavex.presenters.home.redirect

internal object VerificationStrategyExtractor : (RedirectStrategyProviders) -> VerificationStrategy {
    override fun invoke(providers: RedirectStrategyProviders): VerificationStrategy {
        return providers.verificationProvider.get()
    }
}
