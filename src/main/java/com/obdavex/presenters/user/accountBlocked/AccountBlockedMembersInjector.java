/*
 * Fills two fields of an existing AccountBlockedActivity: its presenter and its chat menu
 * listener. injectMembers takes one value from each provider and writes the presenter first, then
 * the menu.
 */
package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBlockedMembersInjector implements MembersInjector<AccountBlockedActivity> {
    private final Provider<AccountBlockedPresenter> presenterProvider;

    private final Provider<OptionsMenuListener> chatMenuProvider;

    public AccountBlockedMembersInjector(Provider<AccountBlockedPresenter> presenterProvider, Provider<OptionsMenuListener> chatMenuProvider) {
        this.presenterProvider = presenterProvider;
        this.chatMenuProvider = chatMenuProvider;
    }

    @Override
    public void injectMembers(AccountBlockedActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        // The menu is injected after the presenter. Each static helper can also be called on its
        // own with a ready value, without the providers.
        injectChatMenu(instance, chatMenuProvider.get());
    }

    public static void injectPresenter(AccountBlockedActivity accountBlockedActivity, AccountBlockedPresenter accountBlockedPresenter) {
        accountBlockedActivity.presenter = accountBlockedPresenter;
    }

    public static void injectChatMenu(AccountBlockedActivity accountBlockedActivity, OptionsMenuListener optionsMenuListener) {
        // Overwrites chatMenu unconditionally; no null check is done here.
        accountBlockedActivity.chatMenu = optionsMenuListener;
    }
}
