package com.obdavex.presenters.unlock.combined.view;

import com.obdavex.presenters.unlock.combined.CombinedEnterPresenterApi;

import dagger.MembersInjector;

public final class CombinedViewMembersInjector implements MembersInjector<CombinedUnlockFragment> {

    /**
     * Assigns the field directly, so presenter in CombinedUnlockFragment must stay package-visible
     * and non-final.
     */
    public static void injectRouter(CombinedUnlockFragment instance, CombinedEnterPresenterApi presenter) {
        instance.presenter = presenter;
    }
}
