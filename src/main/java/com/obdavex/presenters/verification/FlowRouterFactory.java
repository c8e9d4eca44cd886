/*
 * Supplies the verification flow's Router binding by passing the injected VerificationFlowRouter
 * straight through. get() takes a router from routerProvider and calls the static
 * provideFlowRouter, which invokes the module's provideFlowRouter, checks for null and returns the
 * router.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.navigation.VerificationFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds VerificationFlowContract.Router to the VerificationFlowRouter itself. There is no caching,
 * so sharing depends on routerProvider.
 */
public final class FlowRouterFactory implements Factory<VerificationFlowContract.Router> {
    private final VerificationFlowModule module;
    private final Provider<VerificationFlowRouter> routerProvider;

    public FlowRouterFactory(VerificationFlowModule module, Provider<VerificationFlowRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static FlowRouterFactory create(VerificationFlowModule module, Provider<VerificationFlowRouter> routerProvider) {
        return new FlowRouterFactory(module, routerProvider);
    }

    /**
     * Callable directly with a ready router; the result is the argument itself whenever it is
     * non-null.
     */
    public static VerificationFlowContract.Router provideFlowRouter(VerificationFlowModule module, VerificationFlowRouter router) {
        module.provideFlowRouter(router);
        // On a null router this throws NullPointerException with the given message, after the
        // module has already been called.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    @Override
    public VerificationFlowContract.Router get() {
        return provideFlowRouter(module, routerProvider.get());
    }
}
