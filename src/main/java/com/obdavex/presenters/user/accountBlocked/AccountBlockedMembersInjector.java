package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class AccountBlockedMembersInjector implements MembersInjector<AccountBlockedActivity> {
    /**
     * Each field has its own method, so presenter and chatMenu are assigned independently and in
     * either order.
     */
    public static void injectPresenter(AccountBlockedActivity accountBlockedActivity, AccountBlockedPresenter accountBlockedPresenter) {
        accountBlockedActivity.presenter = accountBlockedPresenter;
    }

    public static void injectChatMenu(AccountBlockedActivity accountBlockedActivity, OptionsMenuListener optionsMenuListener) {
        accountBlockedActivity.chatMenu = optionsMenuListener;
    }
}
