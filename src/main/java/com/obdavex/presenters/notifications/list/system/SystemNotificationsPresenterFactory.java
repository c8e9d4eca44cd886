/*
 * Supplies the SystemNotificationsPresenterContract binding. get() fetches a
 * SystemNotificationsPresenter, a SystemNotificationsFragment and a PresenterBindingFactory from
 * three providers and passes all three to SystemNotificationsModule.providePresenter. It then
 * returns the presenter itself cast to the contract type. The fragment and binding factory are
 * used only by that module call.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.list.system.presenter.SystemNotificationsPresenter;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemNotificationsPresenterFactory implements Factory<SystemNotificationsPresenterContract> {
    private final SystemNotificationsModule module;
    private final Provider<SystemNotificationsPresenter> presenterProvider;
    private final Provider<SystemNotificationsFragment> systemViewProvider;
    private final Provider<PresenterBindingFactory> baseViewProvider;

    public SystemNotificationsPresenterFactory(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsPresenter> provider, Provider<SystemNotificationsFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = systemNotificationsModule;
        this.presenterProvider = provider;
        this.systemViewProvider = provider2;
        this.baseViewProvider = provider3;
    }

    public static SystemNotificationsPresenterFactory create(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsPresenter> provider, Provider<SystemNotificationsFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        return new SystemNotificationsPresenterFactory(systemNotificationsModule, provider, provider2, provider3);
    }

    /**
     * Returns the presenter argument, not anything providePresenter builds, so the presenter class
     * must implement SystemNotificationsPresenterContract. If it does not, the cast throws
     * ClassCastException.
     */
    public static SystemNotificationsPresenterContract provideSystemNotificationsPresenter(SystemNotificationsModule systemNotificationsModule, SystemNotificationsPresenter systemNotificationsPresenter, SystemNotificationsFragment systemNotificationsFragment, PresenterBindingFactory presenterBindingFactory) {
        systemNotificationsModule.providePresenter(systemNotificationsPresenter, systemNotificationsFragment, presenterBindingFactory);
        // The null check comes after providePresenter has already been given the presenter; a null
        // presenter throws NullPointerException here.
        Preconditions.checkNotNull(systemNotificationsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (SystemNotificationsPresenterContract) systemNotificationsPresenter;
    }

    @Override
    public SystemNotificationsPresenterContract get() {
        // Each get() queries all three providers in argument order: presenter first, fragment
        // second, binding factory third.
        return provideSystemNotificationsPresenter(this.module, this.presenterProvider.get(), this.systemViewProvider.get(), this.baseViewProvider.get());
    }
}
