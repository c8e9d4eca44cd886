/*
 * Dagger factory that yields the error-handling plugin typed as a TransformerPlugin, after first
 * passing it to the module's provideErrorPlugin.
 */
package com.obdavex.core.components.network.plugins.error;

import com.obdavex.core.components.network.retrofit.TransformerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceFactory implements Factory<TransformerPlugin> {
    private final ErrorPluginProvider module;

    private final Provider<ErrorHandlingPlugin> retrofitProvider;

    public RetrofitServiceFactory(
            ErrorPluginProvider module,
            Provider<ErrorHandlingPlugin> retrofitProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitServiceFactory create(
            ErrorPluginProvider module,
            Provider<ErrorHandlingPlugin> retrofitProvider
    ) {
        return new RetrofitServiceFactory(module, retrofitProvider);
    }

    public static TransformerPlugin provideRetrofit(ErrorPluginProvider module, ErrorHandlingPlugin retrofit) {
        // The module method is called only for its effect; whatever it returns is not used, and
        // the plugin passed in is what gets returned.
        module.provideErrorPlugin(retrofit);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException at runtime if ErrorHandlingPlugin is not a
        // TransformerPlugin.
        return (TransformerPlugin) retrofit;
    }

    @Override
    public TransformerPlugin get() {
        return provideRetrofit(this.module, this.retrofitProvider.get());
    }
}
