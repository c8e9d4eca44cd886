/*
 * Supplies the TopUpRouter binding. It takes a TopUpRouterImpl from its provider, hands it to the
 * module's provideCheckoutRouter, and returns that same object cast to TopUpRouter.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.presenters.checkout.add.router.TopUpRouter;
import com.obdavex.presenters.checkout.add.router.TopUpRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCardRouterFactory implements Factory<TopUpRouter> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpRouterImpl> addRouterImpl;

    public AddCardRouterFactory(TopUpFromDialogModule module, Provider<TopUpRouterImpl> addRouterImpl) {
        this.module = module;
        this.addRouterImpl = addRouterImpl;
    }

    @Override
    public TopUpRouter get() {
        return provideRouter(module, addRouterImpl.get());
    }

    /**
     * The result is routerImpl itself, not anything the module call returns. A null routerImpl
     * makes Preconditions.checkNotNull throw NullPointerException with the message, so null never
     * reaches callers.
     */
    public static TopUpRouter provideRouter(TopUpFromDialogModule instance, TopUpRouterImpl routerImpl) {
        instance.provideCheckoutRouter(routerImpl);
        Preconditions.checkNotNull(routerImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (TopUpRouter) routerImpl;
    }

    public static AddCardRouterFactory create(TopUpFromDialogModule module, Provider<TopUpRouterImpl> addRouterImpl) {
        return new AddCardRouterFactory(module, addRouterImpl);
    }
}
