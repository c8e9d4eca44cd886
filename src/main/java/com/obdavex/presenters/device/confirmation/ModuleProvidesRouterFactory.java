/*
 * Binds DeviceConfirmationRouterAdapter as DeviceConfirmationContract.Router. get() takes the
 * adapter from its provider and passes it to the module's provideRouter. It then rejects null and
 * returns the adapter cast to the router contract. create and provideRouter let callers build the
 * factory or run the step on an adapter they already hold.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.presenters.device.confirmation.email.DeviceConfirmationRouterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesRouterFactory implements Factory<DeviceConfirmationContract.Router> {
    private final DeviceConfirmationBindingModule module;
    private final Provider<DeviceConfirmationRouterAdapter> adapterProvider;

    public ModuleProvidesRouterFactory(DeviceConfirmationBindingModule module, Provider<DeviceConfirmationRouterAdapter> provider) {
        this.module = module;
        this.adapterProvider = provider;
    }

    public static ModuleProvidesRouterFactory create(DeviceConfirmationBindingModule module, Provider<DeviceConfirmationRouterAdapter> provider) {
        return new ModuleProvidesRouterFactory(module, provider);
    }

    public static DeviceConfirmationContract.Router provideRouter(DeviceConfirmationBindingModule module, DeviceConfirmationRouterAdapter adapter) {
        // The argument, not the module's result, is checked and returned.
        module.provideRouter(adapter);
        // A null adapter from the provider throws NullPointerException with this message.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        // ClassCastException here means the adapter does not implement
        // DeviceConfirmationContract.Router.
        return (DeviceConfirmationContract.Router) adapter;
    }

    @Override
    public DeviceConfirmationContract.Router get() {
        // An adapter is fetched from the provider on every call; whether it is shared depends on
        // that provider.
        return ModuleProvidesRouterFactory.provideRouter(module, adapterProvider.get());
    }
}
