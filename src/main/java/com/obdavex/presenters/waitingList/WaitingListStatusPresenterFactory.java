/*
 * Supplies a WaitingListInfoFactory by asking the module's provideArgsFactory to build one from an
 * InfoFactoryProvider taken from its provider.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.presenters.waitingList.presenter.InfoFactoryProvider;
import com.obdavex.presenters.waitingList.presenter.WaitingListInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListStatusPresenterFactory implements Factory<WaitingListInfoFactory> {
    private final WaitingListModule module;
    private final Provider<InfoFactoryProvider> presenterProvider;

    public WaitingListStatusPresenterFactory(WaitingListModule module, Provider<InfoFactoryProvider> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static WaitingListStatusPresenterFactory create(WaitingListModule module, Provider<InfoFactoryProvider> presenterProvider) {
        return new WaitingListStatusPresenterFactory(module, presenterProvider);
    }

    /**
     * The returned value is what the module produced, not the argument. A null result throws
     * NullPointerException, while a null factoryProvider goes to the module unchecked.
     */
    public static WaitingListInfoFactory provideStatusPresenter(WaitingListModule module, InfoFactoryProvider factoryProvider) {
        WaitingListInfoFactory infoFactory = module.provideArgsFactory(factoryProvider);
        Preconditions.checkNotNull(infoFactory, "Cannot return null from a non-@Nullable @Provides method");
        return infoFactory;
    }

    @Override
    public WaitingListInfoFactory get() {
        // The InfoFactoryProvider is requested again on every call, so each result is built from
        // whatever that provider yields at the time.
        return WaitingListStatusPresenterFactory.provideStatusPresenter(module, presenterProvider.get());
    }
}
