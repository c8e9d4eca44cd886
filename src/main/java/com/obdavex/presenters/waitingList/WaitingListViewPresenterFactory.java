/*
 * Supplies the WaitingListPresenterContract binding. get() obtains the WaitingListPresenter, the
 * WaitingListFragment and a PresenterBindingFactory and lets the module's providePresenter see all
 * three. It then returns the presenter itself as the contract type.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.waitingList.presenter.WaitingListPresenter;
import com.obdavex.presenters.waitingList.view.WaitingListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListViewPresenterFactory implements Factory<WaitingListPresenterContract> {
    private final WaitingListModule module;
    private final Provider<WaitingListPresenter> presenterProvider;
    private final Provider<WaitingListFragment> viewProvider;
    /**
     * lifecycleProvider yields the PresenterBindingFactory, not a lifecycle component.
     */
    private final Provider<PresenterBindingFactory> lifecycleProvider;

    public WaitingListViewPresenterFactory(WaitingListModule module, Provider<WaitingListPresenter> presenterProvider, Provider<WaitingListFragment> viewProvider, Provider<PresenterBindingFactory> lifecycleProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static WaitingListViewPresenterFactory create(WaitingListModule module, Provider<WaitingListPresenter> presenterProvider, Provider<WaitingListFragment> viewProvider, Provider<PresenterBindingFactory> lifecycleProvider) {
        return new WaitingListViewPresenterFactory(module, presenterProvider, viewProvider, lifecycleProvider);
    }

    /**
     * Only the presenter is checked for null, and only after the module call, while the fragment
     * and the binding factory pass through unchecked. The return value is the presenter argument,
     * not a value from the module.
     */
    public static WaitingListPresenterContract provideViewPresenter(WaitingListModule module, WaitingListPresenter presenter, WaitingListFragment fragment, PresenterBindingFactory p) {
        module.providePresenter(presenter, fragment, p);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public WaitingListPresenterContract get() {
        // The providers are read in the order presenter, fragment, binding factory, matching the
        // parameter order.
        return provideViewPresenter(module, presenterProvider.get(), viewProvider.get(), lifecycleProvider.get());
    }
}
