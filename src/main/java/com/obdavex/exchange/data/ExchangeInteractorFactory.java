/*
 * Wraps the ExchangeDataSource from the injected provider in an ExchangeDataSourceWrapper. No
 * module method takes part, so the wrapper's constructor is called directly.
 */
package com.obdavex.exchange.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeInteractorFactory implements Factory<ExchangeDataSourceWrapper> {
    private final Provider<ExchangeDataSource> sourceProvider;

    public ExchangeInteractorFactory(Provider<ExchangeDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ExchangeDataSourceWrapper get() {
        // Every call builds a new wrapper. Whether the wrapped source is shared between wrappers
        // depends only on its provider.
        return new ExchangeDataSourceWrapper(sourceProvider.get());
    }

    public static ExchangeInteractorFactory create(Provider<ExchangeDataSource> sourceProvider) {
        return new ExchangeInteractorFactory(sourceProvider);
    }
}
