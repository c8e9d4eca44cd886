/*
 * Binds PinResultRouterImpl under the PinSetupResultRouter interface. get() takes an
 * implementation from its provider and passes it through PinSetupModule.provideRouter. It returns
 * that implementation unchanged apart from the null check and cast.
 */
package com.obdavex.presenters.unlock.pin.setup;

import com.obdavex.presenters.unlock.pin.setup.routing.PinResultRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinSetupProvidesFactory implements Factory<PinSetupResultRouter> {
    private final PinSetupModule module;
    private final Provider<PinResultRouterImpl> router;

    public PinSetupProvidesFactory(PinSetupModule pinSetupModule, Provider<PinResultRouterImpl> router) {
        this.module = pinSetupModule;
        this.router = router;
    }

    public static PinSetupProvidesFactory create(PinSetupModule module, Provider<PinResultRouterImpl> router) {
        return new PinSetupProvidesFactory(module, router);
    }

    /**
     * PinSetupPresenterFactory asks for the interface type, and this method supplies that type
     * from the concrete router. A null implementation throws NullPointerException here.
     */
    public static PinSetupResultRouter provideRouter(PinSetupModule pinSetupModule, PinResultRouterImpl pinResultRouterImpl) {
        pinSetupModule.provideRouter(pinResultRouterImpl);
        Preconditions.checkNotNull(pinResultRouterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (PinSetupResultRouter) pinResultRouterImpl;
    }

    @Override
    public PinSetupResultRouter get() {
        return provideRouter(this.module, this.router.get());
    }
}
