/*
 * Supplies the InfoFactoryProvider binding from a DefaultInfoFactoryProvider. get() takes one from
 * the provider, passes it to the module's provideArgsProvider, and returns the same object typed
 * as the interface.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.presenters.waitingList.presenter.DefaultInfoFactoryProvider;
import com.obdavex.presenters.waitingList.presenter.InfoFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListPresenterHolderFactory implements Factory<InfoFactoryProvider> {
    private final WaitingListModule module;
    private final Provider<DefaultInfoFactoryProvider> modelProvider;

    public WaitingListPresenterHolderFactory(WaitingListModule module, Provider<DefaultInfoFactoryProvider> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WaitingListPresenterHolderFactory create(WaitingListModule module, Provider<DefaultInfoFactoryProvider> modelProvider) {
        return new WaitingListPresenterHolderFactory(module, modelProvider);
    }

    /**
     * The null check runs after the module call, so a null default provider reaches the module
     * before NullPointerException is thrown. WaitingListStatusPresenterFactory consumes an
     * InfoFactoryProvider, which may come from this binding.
     */
    public static InfoFactoryProvider provideHolder(WaitingListModule module, DefaultInfoFactoryProvider defaultProvider) {
        module.provideArgsProvider(defaultProvider);
        Preconditions.checkNotNull(defaultProvider, "Cannot return null from a non-@Nullable @Provides method");
        return defaultProvider;
    }

    @Override
    public InfoFactoryProvider get() {
        return provideHolder(module, modelProvider.get());
    }
}
