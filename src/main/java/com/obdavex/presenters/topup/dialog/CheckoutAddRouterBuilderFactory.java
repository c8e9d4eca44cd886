/*
 * Supplies the TopUpRouter.ResultListener binding from a TopUpFromRouterImpl. get() takes the impl
 * from its provider, passes it to the module's provideTopUpPresenterRouter, then returns the same
 * object as the listener. The same TopUpFromRouterImpl type also backs the TopUpFromRouter binding
 * in TopUpDialogRouterFactory.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.presenters.checkout.add.router.TopUpRouter;
import com.obdavex.presenters.topup.dialog.factory.TopUpFromRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAddRouterBuilderFactory implements Factory<TopUpRouter.ResultListener> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpFromRouterImpl> routerImpl;

    public CheckoutAddRouterBuilderFactory(TopUpFromDialogModule module, Provider<TopUpFromRouterImpl> routerImpl) {
        this.module = module;
        this.routerImpl = routerImpl;
    }

    @Override
    public TopUpRouter.ResultListener get() {
        return provideResultListener(module, routerImpl.get());
    }

    /**
     * A null routerImpl fails at checkNotNull with NullPointerException. Otherwise the caller gets
     * the given object cast to the listener type, not anything the module returns.
     */
    public static TopUpRouter.ResultListener provideResultListener(TopUpFromDialogModule instance,
                                                                   TopUpFromRouterImpl routerImpl) {
        instance.provideTopUpPresenterRouter(routerImpl);
        Preconditions.checkNotNull(routerImpl,
                "Cannot return null from a non-@Nullable @Provides method");
        return (TopUpRouter.ResultListener) routerImpl;
    }

    public static CheckoutAddRouterBuilderFactory create(TopUpFromDialogModule module, Provider<TopUpFromRouterImpl> routerImpl) {
        return new CheckoutAddRouterBuilderFactory(module, routerImpl);
    }
}
