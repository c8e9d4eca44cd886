package com.obdavex.presenters.serviceState.forceUpdate.view;

import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdatePresenter;

import dagger.MembersInjector;

public final class ForceUpdateFragment_MembersInjector implements MembersInjector<ForceUpdateFragment> {

    /**
     * Writes the field directly, so presenter must stay non-private. No null check is made.
     */
    public static void injectPresenter(ForceUpdateFragment instance, ForceUpdatePresenter presenter) {
        instance.presenter = presenter;
    }
}
