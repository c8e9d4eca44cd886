/*
 * Builds a new ErrorResponseMapper on every get() from three providers: an ErrorFormatter, an
 * ErrorsMapper and an ObdavexErrorParser. The first two are the types that
 * NetworkModuleProvidesFactory and ErrorsMapperFactory produce.
 */
package com.obdavex.error.mapping;

import com.obdavex.core.errors.network.api.model.ErrorsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkServiceFactory implements Factory<ErrorResponseMapper> {
    private final Provider<ErrorFormatter> errorFormatterProvider;
    private final Provider<ErrorsMapper> errorsMapperProvider;
    private final Provider<ObdavexErrorParser> obdavexErrorParserProvider;

    public NetworkServiceFactory(Provider<ErrorFormatter> provider, Provider<ErrorsMapper> provider2, Provider<ObdavexErrorParser> provider3) {
        this.errorFormatterProvider = provider;
        this.errorsMapperProvider = provider2;
        this.obdavexErrorParserProvider = provider3;
    }

    public static NetworkServiceFactory create(Provider<ErrorFormatter> provider, Provider<ErrorsMapper> provider2, Provider<ObdavexErrorParser> provider3) {
        return new NetworkServiceFactory(provider, provider2, provider3);
    }

    @Override
    public ErrorResponseMapper get() {
        // Providers are queried from left to right in constructor-argument order. If the formatter
        // lookup throws, the mapper and parser are never resolved.
        return new ErrorResponseMapper(this.errorFormatterProvider.get(), this.errorsMapperProvider.get(), this.obdavexErrorParserProvider.get());
    }
}
