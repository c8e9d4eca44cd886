/*
 * Builds a new CryptobackInfoRouterImpl on every get() from a Router and a ReferralRouter. Both
 * come from providers asked at call time, and create only wraps the constructor.
 */
package com.obdavex.presenters.cryptobackInfo.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.profile.router.ReferralRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptobackInfoRouterFactory implements Factory<CryptobackInfoRouterImpl> {
    private final Provider<Router> router;

    private final Provider<ReferralRouter> referralRouter;

    public CryptobackInfoRouterFactory(Provider<Router> provider, Provider<ReferralRouter> provider2) {
        this.router = provider;
        this.referralRouter = provider2;
    }

    public static CryptobackInfoRouterFactory create(Provider<Router> provider, Provider<ReferralRouter> provider2) {
        return new CryptobackInfoRouterFactory(provider, provider2);
    }

    @Override
    public CryptobackInfoRouterImpl get() {
        // The Router goes first and the ReferralRouter second, matching the constructor's
        // positions; nothing is cached between calls.
        return new CryptobackInfoRouterImpl(this.router.get(), this.referralRouter.get());
    }
}
