/*
 * Supplies the TopUpFromNavigator binding from a TopUpPickerRouter. It uses TopUpFromModule rather
 * than the TopUpFromDialogModule the neighbouring factories take. get() fetches the picker router,
 * passes it to the module's provideRouter, and returns it cast to TopUpFromNavigator.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.presenters.topup.dialog.factory.TopUpPickerRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpDialogRouterProviderFactory implements Factory<TopUpFromNavigator> {

    private final TopUpFromModule module;
    private final Provider<TopUpPickerRouter> routerImpl;

    public TopUpDialogRouterProviderFactory(TopUpFromModule module, Provider<TopUpPickerRouter> routerImpl) {
        this.module = module;
        this.routerImpl = routerImpl;
    }

    @Override
    public TopUpFromNavigator get() {
        return provideRouter(module, routerImpl.get());
    }

    /**
     * A null router makes checkNotNull throw NullPointerException after the module call. The
     * module's return value is not what callers receive.
     */
    public static TopUpFromNavigator provideRouter(TopUpFromModule instance, TopUpPickerRouter routerImpl) {
        instance.provideRouter(routerImpl);
        Preconditions.checkNotNull(routerImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (TopUpFromNavigator) routerImpl;
    }

    public static TopUpDialogRouterProviderFactory create(TopUpFromModule module, Provider<TopUpPickerRouter> routerImpl) {
        return new TopUpDialogRouterProviderFactory(module, routerImpl);
    }
}
