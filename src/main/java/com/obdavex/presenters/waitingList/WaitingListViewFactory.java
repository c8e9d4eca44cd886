/*
 * Supplies the BaseFragment binding for the waiting-list screen. get() takes a WaitingListFragment
 * from its provider, passes it to the module's provideScreenComponent, and returns the same
 * fragment.
 */
package com.obdavex.presenters.waitingList;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.waitingList.view.WaitingListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListViewFactory implements Factory<BaseFragment> {
    private final WaitingListModule module;
    private final Provider<WaitingListFragment> viewProvider;

    public WaitingListViewFactory(WaitingListModule module, Provider<WaitingListFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static WaitingListViewFactory create(WaitingListModule module, Provider<WaitingListFragment> viewProvider) {
        return new WaitingListViewFactory(module, viewProvider);
    }

    /**
     * The module runs before the null check, so a null fragment reaches it first, and
     * NullPointerException is thrown afterwards with the message below.
     */
    public static BaseFragment provideView(WaitingListModule module, WaitingListFragment fragment) {
        module.provideScreenComponent(fragment);
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }

    @Override
    public BaseFragment get() {
        return WaitingListViewFactory.provideView(module, viewProvider.get());
    }
}
