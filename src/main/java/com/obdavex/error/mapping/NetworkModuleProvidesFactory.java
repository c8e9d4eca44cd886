/*
 * Binds ErrorFormatter to an ErrorMessageFormatter. get() takes one from its provider and hands
 * it, with the held ErrorModule, to provideNetworkModule.
 */
package com.obdavex.error.mapping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModuleProvidesFactory implements Factory<ErrorFormatter> {
    private final ErrorModule module;
    private final Provider<ErrorMessageFormatter> errorMessageFormatterProvider;

    public NetworkModuleProvidesFactory(ErrorModule errorModule, Provider<ErrorMessageFormatter> provider) {
        this.module = errorModule;
        this.errorMessageFormatterProvider = provider;
    }

    public static NetworkModuleProvidesFactory create(ErrorModule errorModule, Provider<ErrorMessageFormatter> provider) {
        return new NetworkModuleProvidesFactory(errorModule, provider);
    }

    public static ErrorFormatter provideNetworkModule(ErrorModule errorModule, ErrorMessageFormatter errorMessageFormatter) {
        // The result of provideErrorFormatter is ignored. The returned value is the same
        // ErrorMessageFormatter cast to ErrorFormatter. A null formatter reaches the module first
        // and is only then rejected by checkNotNull.
        errorModule.provideErrorFormatter(errorMessageFormatter);
        Preconditions.checkNotNull(errorMessageFormatter, "Cannot return null from a non-@Nullable @Provides method");
        return (ErrorFormatter) errorMessageFormatter;
    }

    @Override
    public ErrorFormatter get() {
        return provideNetworkModule(this.module, this.errorMessageFormatterProvider.get());
    }
}
