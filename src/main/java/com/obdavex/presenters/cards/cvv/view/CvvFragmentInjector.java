/*
 * Provides static setters that write a presenter, CheckCVVArgs and an options-menu listener
 * straight into a CheckCVV2Fragment's fields.
 */
package com.obdavex.presenters.cards.cvv.view;

import com.obdavex.presenters.cards.cvv.CheckCVV2Presenter;
import com.obdavex.presenters.cards.cvv.presenter.CheckCVVArgs;
import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class CvvFragmentInjector implements MembersInjector<CheckCVV2Fragment> {
    /** Leaves the instance untouched: its members are injected through the static methods below. */
    @Override
    public void injectMembers(final CheckCVV2Fragment v) {
    }

    /**
     * Each setter assigns directly, with no null check, and overwrites any earlier value. The
     * target fields must be accessible from this package.
     */
    public static void injectPresenter(final CheckCVV2Fragment v,
                                              final CheckCVV2Presenter presenter) {
        v.presenter=presenter;
    }

    public static void injectArgs(final CheckCVV2Fragment v, final CheckCVVArgs args) {
        v.args=args;
    }

    /**
     * The OptionsMenuListener is stored in the chatMenu field.
     */
    public static void injectChatMenu(final CheckCVV2Fragment v, final OptionsMenuListener optionsMenuListener) {
        v.chatMenu=optionsMenuListener;
    }
}
