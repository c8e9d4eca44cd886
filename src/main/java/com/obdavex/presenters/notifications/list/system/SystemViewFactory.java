/*
 * Supplies a BaseFragment. It takes a SystemNotificationsFragment from its provider, passes it to
 * SystemNotificationsModule.provideFragment, and returns the same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemViewFactory implements Factory<BaseFragment> {
    private final SystemNotificationsModule module;
    private final Provider<SystemNotificationsFragment> viewProvider;

    public SystemViewFactory(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsFragment> provider) {
        this.module = systemNotificationsModule;
        this.viewProvider = provider;
    }

    public static SystemViewFactory create(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationsFragment> provider) {
        return new SystemViewFactory(systemNotificationsModule, provider);
    }

    /**
     * provideFragment's return value is unused. The result is the fragment argument, which must be
     * a BaseFragment subtype or the cast throws ClassCastException.
     */
    public static BaseFragment provideSystemView(SystemNotificationsModule systemNotificationsModule, SystemNotificationsFragment systemNotificationsFragment) {
        systemNotificationsModule.provideFragment(systemNotificationsFragment);
        Preconditions.checkNotNull(systemNotificationsFragment, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) systemNotificationsFragment;
    }

    @Override
    public BaseFragment get() {
        // Each call asks the provider again, so whether repeated get() calls return one fragment
        // or several depends on how the provider is scoped.
        return provideSystemView(this.module, this.viewProvider.get());
    }
}
