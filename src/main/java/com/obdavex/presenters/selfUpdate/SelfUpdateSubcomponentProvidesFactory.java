/*
 * Supplies Dagger with a SelfUpdateRouter. It takes a SelfUpdateRouterImpl from its provider,
 * passes it through SelfUpdateModule and returns it under the router interface. get delegates to
 * the static method, so the same step can also run without a factory instance.
 */
package com.obdavex.presenters.selfUpdate;

import com.obdavex.presenters.selfUpdate.router.SelfUpdateRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfUpdateSubcomponentProvidesFactory implements Factory<SelfUpdateRouter> {

    private final SelfUpdateModule module;

    private final Provider<SelfUpdateRouterImpl> routerProvider;

    public SelfUpdateSubcomponentProvidesFactory(SelfUpdateModule module,
                                                 Provider<SelfUpdateRouterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static SelfUpdateSubcomponentProvidesFactory create(
            SelfUpdateModule module, Provider<SelfUpdateRouterImpl> routerProvider) {
        return new SelfUpdateSubcomponentProvidesFactory(module, routerProvider);
    }

    public static SelfUpdateRouter provideSelfUpdateSubcomponent(
            SelfUpdateModule instance, SelfUpdateRouterImpl router) {

        // Order is module call, then null check, then cast. A null router therefore reaches the
        // module first and then ends in a NullPointerException with the message below.
        instance.provideRouter$main(router);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return (SelfUpdateRouter) router;
    }

    @Override
    public SelfUpdateRouter get() {
        return provideSelfUpdateSubcomponent(module, routerProvider.get());
    }
}
