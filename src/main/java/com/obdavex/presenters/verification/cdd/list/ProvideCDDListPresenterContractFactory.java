/*
 * Turns a CDDListPresenter into the CDDListActions binding. On each get it pulls the presenter,
 * the CDDListFragment and a PresenterBindingFactory from their providers and lets the module's
 * providePresenter see all three. It then returns the presenter itself after a null check, typed
 * as CDDListActions, which compiles only because CDDListPresenter is a CDDListActions.
 */
package com.obdavex.presenters.verification.cdd.list;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCDDListPresenterContractFactory implements Factory<CDDListActions> {
    private final CDDListModule module;

    private final Provider<CDDListPresenter> presenterProvider;

    /**
     * Named activityProvider, but it supplies the CDDListFragment that becomes the view argument.
     */
    private final Provider<CDDListFragment> activityProvider;

    private final Provider<PresenterBindingFactory> viewProvider;

    public ProvideCDDListPresenterContractFactory(CDDListModule module, Provider<CDDListPresenter> presenterProvider, Provider<CDDListFragment> activityProvider, Provider<PresenterBindingFactory> bindingFactoryProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        // The constructor parameter bindingFactoryProvider is stored in viewProvider, which get
        // later passes on as the PresenterBindingFactory.
        this.viewProvider = bindingFactoryProvider;
    }

    public static ProvideCDDListPresenterContractFactory create(CDDListModule module, Provider<CDDListPresenter> presenterProvider, Provider<CDDListFragment> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new ProvideCDDListPresenterContractFactory(module, presenterProvider, activityProvider, viewProvider);
    }

    public static CDDListActions provideListPresenterContract(CDDListModule module, CDDListPresenter presenter, CDDListFragment view, PresenterBindingFactory factory) {
        module.providePresenter(presenter, view, factory);
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CDDListActions get() {
        return provideListPresenterContract(module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
    }
}
