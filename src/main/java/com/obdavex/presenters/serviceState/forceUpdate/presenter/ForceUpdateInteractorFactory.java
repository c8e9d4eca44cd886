/*
 * Builds a ForceUpdatePresenterImpl from four dependencies: a ForceUpdateUseCase, a
 * SelfUpdateRepository, a ForceUpdateRouter and ForceUpdateArgs. Each get call pulls one value
 * from every provider and passes them to the constructor in that fixed order. Nothing is stored
 * between calls, so a new presenter object is constructed per get.
 */
package com.obdavex.presenters.serviceState.forceUpdate.presenter;

import com.obdavex.domain.serviceState.ForceUpdateUseCase;
import com.obdavex.preferences.factory.SelfUpdateRepository;
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateInteractorFactory implements Factory<ForceUpdatePresenterImpl> {
    private final Provider<ForceUpdateUseCase> useCaseProvider;

    private final Provider<SelfUpdateRepository> repositoryProvider;

    /**
     * The fields navigatorProvider and viewModelProvider hold the router and args providers. The
     * constructor arguments follow the same order as the fields.
     */
    private final Provider<ForceUpdateRouter> navigatorProvider;

    private final Provider<ForceUpdateArgs> viewModelProvider;

    public ForceUpdateInteractorFactory(Provider<ForceUpdateUseCase> useCaseProvider,
            Provider<SelfUpdateRepository> repositoryProvider,
            Provider<ForceUpdateRouter> navigatorProvider,
            Provider<ForceUpdateArgs> viewModelProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static ForceUpdateInteractorFactory create(Provider<ForceUpdateUseCase> useCaseProvider,
            Provider<SelfUpdateRepository> repositoryProvider,
            Provider<ForceUpdateRouter> navigatorProvider,
            Provider<ForceUpdateArgs> viewModelProvider) {
        return new ForceUpdateInteractorFactory(useCaseProvider, repositoryProvider, navigatorProvider, viewModelProvider);
    }

    @Override
    public ForceUpdatePresenterImpl get() {
        // Providers are invoked left to right, so the use case is obtained before the repository,
        // the router and the args.
        return new ForceUpdatePresenterImpl(useCaseProvider.get(), repositoryProvider.get(), navigatorProvider.get(), viewModelProvider.get());
    }
}
