/*
 * Fills the presenter field of a CDDListFragment with a CDDListActions taken from the held
 * provider, once on each injectMembers call.
 */
package com.obdavex.presenters.verification.cdd.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CDDListActivityMembersInjector implements MembersInjector<CDDListFragment> {
    private final Provider<CDDListActions> presenterProvider;

    public CDDListActivityMembersInjector(Provider<CDDListActions> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CDDListFragment fragment) {
        injectPresenter(fragment, presenterProvider.get());
    }

    public static void injectPresenter(CDDListFragment fragment, CDDListActions presenter) {
        // Direct assignment with no null check, so whatever presenter is passed, null included, is
        // stored.
        fragment.presenter = presenter;
    }
}
