/*
 * Exposes an ExchangeDataSourceWrapper under the ExchangeGateway type. get() resolves the wrapper
 * and hands it to provideExchangeFacade. That method shows the wrapper to ExchangeModule but
 * returns the wrapper itself, not anything the module returns.
 */
package com.obdavex.exchange.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeFacadeFactory implements Factory<ExchangeGateway> {
    private final ExchangeModule module;

    private final Provider<ExchangeDataSourceWrapper> interactorProvider;

    public ExchangeFacadeFactory(ExchangeModule module,
            Provider<ExchangeDataSourceWrapper> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ExchangeGateway get() {
        return provideExchangeFacade(module, interactorProvider.get());
    }

    public static ExchangeFacadeFactory create(ExchangeModule module,
            Provider<ExchangeDataSourceWrapper> interactorProvider) {
        return new ExchangeFacadeFactory(module, interactorProvider);
    }

    public static ExchangeGateway provideExchangeFacade(ExchangeModule instance, ExchangeDataSourceWrapper interactor) {
        // The module method's return value is ignored; it is called only for whatever it does with
        // the wrapper.
        instance.provideExchangeService(interactor);
        // This check runs after the module call, so a null wrapper reaches provideExchangeService
        // before the NullPointerException is thrown here.
        Preconditions.checkNotNull(interactor,
                "Cannot return null from a non-@Nullable @Provides method");
        // The caller gets back the very object passed in, typed as ExchangeGateway.
        return (ExchangeGateway) interactor;
    }
}
