/*
 * Builds an AuthRecoveryRouter from seven collaborators: a TwoFactorRouter, a
 * SupportInteractionsRouter, a Router, the PasswordArgs, an InfoViewProvider, a SessionManager and
 * an InAppPush. Each field holds the provider for one constructor argument. get() reads all seven
 * in declaration order and constructs a new router on every call, so nothing is cached here. The
 * constructor and create() take the providers in that same order.
 */
package com.obdavex.presenters.authRecovery.router;

import com.obdavex.session.SessionManager;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.authRecovery.info.InfoViewProvider;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPresenterFactory implements Factory<AuthRecoveryRouter> {
    private final Provider<TwoFactorRouter> twoFactorProvider;

    private final Provider<SupportInteractionsRouter> supportRouterProvider;

    private final Provider<Router> routerProvider;

    /**
     * Supplies the PasswordArgs passed fourth to the router.
     */
    private final Provider<PasswordArgs> flowProvider;

    /**
     * Supplies the InfoViewProvider passed fifth to the router.
     */
    private final Provider<InfoViewProvider> supportPresenterProvider;

    /**
     * Supplies the SessionManager passed sixth to the router.
     */
    private final Provider<SessionManager> trackerProvider;

    private final Provider<InAppPush> inAppPushProvider;

    public SupportPresenterFactory(Provider<TwoFactorRouter> twoFactorProvider,
                                   Provider<SupportInteractionsRouter> supportRouterProvider,
                                   Provider<Router> routerProvider,
                                   Provider<PasswordArgs> flowProvider,
                                   Provider<InfoViewProvider> supportPresenterProvider,
                                   Provider<SessionManager> trackerProvider,
                                   Provider<InAppPush> inAppPushProvider) {
        this.twoFactorProvider = twoFactorProvider;
        this.supportRouterProvider = supportRouterProvider;
        this.routerProvider = routerProvider;
        this.flowProvider = flowProvider;
        this.supportPresenterProvider = supportPresenterProvider;
        this.trackerProvider = trackerProvider;
        this.inAppPushProvider = inAppPushProvider;
    }

    @Override
    public AuthRecoveryRouter get() {
        // The providers are read left to right, so any work done in creating these dependencies
        // happens in this order, and every one is queried even if the router never uses it.
        return new AuthRecoveryRouter(this.twoFactorProvider.get(),
                this.supportRouterProvider.get(),
                this.routerProvider.get(),
                this.flowProvider.get(),
                this.supportPresenterProvider.get(),
                this.trackerProvider.get(),
                this.inAppPushProvider.get());
    }

    /**
     * Static entry point taking the providers in the constructor's order.
     */
    public static SupportPresenterFactory create(Provider<TwoFactorRouter> twoFactorProvider,
                                                 Provider<SupportInteractionsRouter> supportRouterProvider,
                                                 Provider<Router> routerProvider,
                                                 Provider<PasswordArgs> flowProvider,
                                                 Provider<InfoViewProvider> supportPresenterProvider,
                                                 Provider<SessionManager> trackerProvider,
                                                 Provider<InAppPush> inAppPushProvider) {
        return new SupportPresenterFactory(twoFactorProvider,
                supportRouterProvider,
                routerProvider,
                flowProvider,
                supportPresenterProvider,
                trackerProvider,
                inAppPushProvider);
    }
}
