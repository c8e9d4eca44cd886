/*
 * Sets the presenter field of a CombinedUnlockFragment through Dagger's MembersInjector:
 * injectMembers asks the stored provider for a CombinedEnterPresenterApi and hands it, with the
 * fragment, to the static injectRouter, which writes the field.
 */
package com.obdavex.presenters.unlock.combined.view;

import com.obdavex.presenters.unlock.combined.CombinedEnterPresenterApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CombinedViewMembersInjector implements MembersInjector<CombinedUnlockFragment> {

    private final Provider<CombinedEnterPresenterApi> presenterProvider;

    public CombinedViewMembersInjector(Provider<CombinedEnterPresenterApi> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CombinedUnlockFragment instance) {
        injectRouter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so CombinedUnlockFragment must make presenter visible to this
     * package; no null check is made here.
     */
    public static void injectRouter(CombinedUnlockFragment instance, CombinedEnterPresenterApi presenter) {
        instance.presenter = presenter;
    }
}
