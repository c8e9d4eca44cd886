/*
 * Supplies WaitingListArgs by passing the lifecycle component from its provider to the module's
 * provideComponent and returning what the module gives back.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListPresenterFactory implements Factory<WaitingListArgs> {
    private final WaitingListModule module;
    private final Provider<LifecycleComponent> lifecycleProvider;

    public WaitingListPresenterFactory(WaitingListModule module, Provider<LifecycleComponent> lifecycleProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static WaitingListPresenterFactory create(WaitingListModule module, Provider<LifecycleComponent> lifecycleProvider) {
        return new WaitingListPresenterFactory(module, lifecycleProvider);
    }

    /**
     * Unlike the factories here that return their input, this result comes from the module, so the
     * null check guards the module's answer and a null return throws NullPointerException. A null
     * component is passed to the module unchecked.
     */
    public static WaitingListArgs providePresenter(WaitingListModule module, LifecycleComponent component) {
        WaitingListArgs args = module.provideComponent(component);
        Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
        return args;
    }

    @Override
    public WaitingListArgs get() {
        return WaitingListPresenterFactory.providePresenter(module, lifecycleProvider.get());
    }
}
