/*
 * Fills the presenter field of a ForceUpdateFragment: injectMembers obtains a ForceUpdatePresenter
 * from the provider and delegates to injectPresenter, which assigns it directly.
 */
package com.obdavex.presenters.serviceState.forceUpdate.view;

import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForceUpdateFragment_MembersInjector implements MembersInjector<ForceUpdateFragment> {

    private final Provider<ForceUpdatePresenter> presenterProvider;

    public ForceUpdateFragment_MembersInjector(Provider<ForceUpdatePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ForceUpdateFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a caller can set the field with an already obtained presenter. The direct write
     * needs the field to be visible from this package.
     */
    public static void injectPresenter(ForceUpdateFragment instance, ForceUpdatePresenter presenter) {
        instance.presenter = presenter;
    }
}
