/*
 * Supplies the AccountBlockedPresenter used by the account-blocked activity. get() resolves the
 * presenter implementation, the activity and a PresenterBindingFactory, and passes all three to
 * AccountBlockedModule.providePresenter. It then returns the implementation itself after a null
 * check and cast. AccountBlockedMembersInjector writes an AccountBlockedPresenter into the
 * activity's presenter field. AccountBlockedViewProvider builds the implementation from the
 * session, service state and router.
 */
package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBlockedViewFactory implements Factory<AccountBlockedPresenter> {
    private final AccountBlockedModule module;
    private final Provider<AccountBlockedPresenterImpl> presenterImpl;
    private final Provider<AccountBlockedActivity> activity;
    private final Provider<PresenterBindingFactory> bindingFactory;

    public AccountBlockedViewFactory(AccountBlockedModule accountBlockedModule,
                                     Provider<AccountBlockedPresenterImpl> presenterImpl,
                                     Provider<AccountBlockedActivity> activity,
                                     Provider<PresenterBindingFactory> bindingFactory) {
        this.module = accountBlockedModule;
        this.presenterImpl = presenterImpl;
        this.activity = activity;
        this.bindingFactory = bindingFactory;
    }

    public static AccountBlockedViewFactory create(AccountBlockedModule accountBlockedModule,
                                                   Provider<AccountBlockedPresenterImpl> presenterImpl,
                                                   Provider<AccountBlockedActivity> activity,
                                                   Provider<PresenterBindingFactory> bindingFactory) {
        return new AccountBlockedViewFactory(accountBlockedModule, presenterImpl, activity, bindingFactory);
    }

    /**
     * The module call runs before the return, so whatever it does with the presenter, activity and
     * binding factory is finished before callers get the presenter. A null implementation throws
     * NullPointerException. The cast needs AccountBlockedPresenterImpl to implement
     * AccountBlockedPresenter.
     */
    public static AccountBlockedPresenter providePresenter(AccountBlockedModule accountBlockedModule,
                                                           AccountBlockedPresenterImpl accountBlockedPresenterImpl,
                                                           AccountBlockedActivity accountBlockedActivity,
                                                           PresenterBindingFactory presenterBindingFactory) {
        accountBlockedModule.providePresenter(accountBlockedPresenterImpl, accountBlockedActivity, presenterBindingFactory);
        Preconditions.checkNotNull(accountBlockedPresenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (AccountBlockedPresenter) accountBlockedPresenterImpl;
    }

    @Override
    public AccountBlockedPresenter get() {
        // The providers resolve in argument order: implementation, activity, binding factory. Each
        // get() repeats all three lookups.
        return providePresenter(this.module,
                this.presenterImpl.get(),
                this.activity.get(),
                this.bindingFactory.get());
    }
}
