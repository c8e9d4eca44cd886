/*
 * Supplies the ViewProfileRouter binding by passing a ViewProfileRouterImpl from its provider
 * through the module's provideRouter method. The router it returns is the same instance that was
 * passed in.
 */
package com.obdavex.presenters.viewProfile;

import com.obdavex.presenters.viewProfile.phone.ViewProfileRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProfileInteractorFactory implements Factory<ViewProfileRouter> {
    private final ViewProfileModule module;
    private final Provider<ViewProfileRouterImpl> dependencyProvider;

    public ViewProfileInteractorFactory(ViewProfileModule module, Provider<ViewProfileRouterImpl> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ViewProfileInteractorFactory create(ViewProfileModule module, Provider<ViewProfileRouterImpl> dependencyProvider) {
        return new ViewProfileInteractorFactory(module, dependencyProvider);
    }

    /**
     * The module is called before the null check, so it may receive null. A null router then
     * throws NullPointerException with the message shown.
     */
    public static ViewProfileRouter provideInteractor(ViewProfileModule module, ViewProfileRouterImpl router) {
        module.provideRouter(router);
        Preconditions.checkNotNull(router,"Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    @Override
    public ViewProfileRouter get() {
        return provideInteractor(module, dependencyProvider.get());
    }
}
