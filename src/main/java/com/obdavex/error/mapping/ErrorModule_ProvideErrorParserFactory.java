/*
 * Dagger factory that turns the injected FirstMatchErrorParser into the ObdavexErrorParser
 * binding. Each get() pulls a parser from the provider and passes it, with the module, through
 * provideNetworkModule.
 */
package com.obdavex.error.mapping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorModule_ProvideErrorParserFactory implements Factory<ObdavexErrorParser> {
    private final ErrorModule module;
    /**
     * Asked for an instance on every get(), so the scope of the FirstMatchErrorParser binding
     * decides whether instances are shared.
     */
    private final Provider<FirstMatchErrorParser> firstMatchErrorParserProvider;

    public ErrorModule_ProvideErrorParserFactory(ErrorModule errorModule, Provider<FirstMatchErrorParser> provider) {
        this.module = errorModule;
        this.firstMatchErrorParserProvider = provider;
    }

    public static ErrorModule_ProvideErrorParserFactory create(ErrorModule errorModule, Provider<FirstMatchErrorParser> provider) {
        return new ErrorModule_ProvideErrorParserFactory(errorModule, provider);
    }

    /**
     * The module call's result is discarded. The FirstMatchErrorParser passed in is null-checked
     * and returned as the ObdavexErrorParser, so it must implement that type or the cast throws.
     */
    public static ObdavexErrorParser provideNetworkModule(ErrorModule errorModule, FirstMatchErrorParser firstMatchErrorParser) {
        errorModule.provideErrorParser(firstMatchErrorParser);
        // Runs after the module call, so a null parser reaches provideErrorParser before this
        // throws.
        Preconditions.checkNotNull(firstMatchErrorParser, "Cannot return null from a non-@Nullable @Provides method");
        return (ObdavexErrorParser) firstMatchErrorParser;
    }

    @Override
    public ObdavexErrorParser get() {
        return provideNetworkModule(this.module, this.firstMatchErrorParserProvider.get());
    }
}
