/*
 * Supplies Dagger with SelfUpdatePresenter instances. Each is built from a SelfUpdateRepository
 * and a SelfUpdateRouter, both taken from providers stored at construction.
 */
package com.obdavex.presenters.selfUpdate.presenter;

import com.obdavex.preferences.factory.SelfUpdateRepository;
import com.obdavex.presenters.selfUpdate.SelfUpdateRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfUpdatePresenterFactory implements Factory<SelfUpdatePresenter> {

    private final Provider<SelfUpdateRepository> repositoryProvider;

    private final Provider<SelfUpdateRouter> interactorProvider;

    public SelfUpdatePresenterFactory(Provider<SelfUpdateRepository> repositoryProvider,
                                      Provider<SelfUpdateRouter> interactorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SelfUpdatePresenterFactory create(Provider<SelfUpdateRepository> repositoryProvider,
                                                    Provider<SelfUpdateRouter> interactorProvider) {
        return new SelfUpdatePresenterFactory(repositoryProvider, interactorProvider);
    }

    @Override
    public SelfUpdatePresenter get() {
        // Every call constructs a new presenter from freshly requested dependencies, repository
        // first and router second; no instance is kept here.
        return new SelfUpdatePresenter(repositoryProvider.get(), interactorProvider.get());
    }
}
