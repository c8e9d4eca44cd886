/*
 * Exposes the CDDListFragment as a BaseFragment: get resolves the fragment, hands it to the
 * module's provideFragment, and returns the same fragment after a null check.
 */
package com.obdavex.presenters.verification.cdd.list;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCDDListViewFactory implements Factory<BaseFragment> {
    private final CDDListModule module;

    /**
     * Despite the name, this yields a CDDListFragment, not an activity.
     */
    private final Provider<CDDListFragment> activityProvider;

    public ProvideCDDListViewFactory(CDDListModule module, Provider<CDDListFragment> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ProvideCDDListViewFactory create(CDDListModule module, Provider<CDDListFragment> activityProvider) {
        return new ProvideCDDListViewFactory(module, activityProvider);
    }

    public static BaseFragment provideCddView(CDDListModule module, CDDListFragment view) {
        module.provideFragment(view);
        // Returned unchanged, so the BaseFragment binding and the CDDListFragment are the same
        // reference.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseFragment get() {
        return provideCddView(module, activityProvider.get());
    }
}
