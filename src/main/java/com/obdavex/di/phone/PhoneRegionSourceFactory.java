/*
 * Supplies a PhoneFormatter by fetching a Context from its provider on each get() and passing it
 * to the module's provideFormatter. The static providePhoneRegionSource can be used directly with
 * a module and a Context. It rejects a null result with a NullPointerException carrying the fixed
 * message.
 */
package com.obdavex.di.phone;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneRegionSourceFactory implements Factory<PhoneFormatter> {
    private final PhoneModule module;
    private final Provider<Context> contextProvider;

    public PhoneRegionSourceFactory(PhoneModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PhoneFormatter get() {
        // The Context is requested again on every call.
        return providePhoneRegionSource(module, contextProvider.get());
    }

    public static PhoneRegionSourceFactory create(PhoneModule module,
                                                  Provider<Context> contextProvider) {
        return new PhoneRegionSourceFactory(module, contextProvider);
    }

    public static PhoneFormatter providePhoneRegionSource(PhoneModule instance,
                                                                   Context context) {
        return Preconditions.checkNotNull(
                instance.provideFormatter(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
