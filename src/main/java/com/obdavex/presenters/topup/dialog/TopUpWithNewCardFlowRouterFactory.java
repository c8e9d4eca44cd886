/*
 * Supplies the AccountTopUpListener binding from a TopUpWithNewExternalCardFlowRouterImpl. get()
 * takes the impl from its provider, passes it to the module's provideNewCardFlowRouter, and
 * returns that same object cast to AccountTopUpListener. The listener callers get is therefore the
 * new-card flow router itself.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.presenters.checkout.add.router.AccountTopUpListener;
import com.obdavex.presenters.checkout.add.router.TopUpWithNewExternalCardFlowRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpWithNewCardFlowRouterFactory implements Factory<AccountTopUpListener> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpWithNewExternalCardFlowRouterImpl> routerImpl;

    public TopUpWithNewCardFlowRouterFactory(TopUpFromDialogModule module, Provider<TopUpWithNewExternalCardFlowRouterImpl> routerImpl) {
        this.module = module;
        this.routerImpl = routerImpl;
    }

    @Override
    public AccountTopUpListener get() {
        return provideRouter(module, routerImpl.get());
    }

    /**
     * A null impl throws NullPointerException from checkNotNull after the module call. The
     * module's return value is not what is handed back.
     */
    public static AccountTopUpListener provideRouter(TopUpFromDialogModule instance, TopUpWithNewExternalCardFlowRouterImpl routerImpl) {
        instance.provideNewCardFlowRouter(routerImpl);
        Preconditions.checkNotNull(routerImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (AccountTopUpListener) routerImpl;
    }

    public static TopUpWithNewCardFlowRouterFactory create(TopUpFromDialogModule module, Provider<TopUpWithNewExternalCardFlowRouterImpl> routerImpl) {
        return new TopUpWithNewCardFlowRouterFactory(module, routerImpl);
    }
}
