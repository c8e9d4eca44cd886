/*
 * Exposes the AllTransactionsFragment as the BaseFragment binding through the
 * AllTransactionNotificationsModule. The factory stores the module and a view provider. get pulls
 * the fragment on each call and forwards it to the static provideTransactionNotifications, which
 * runs the module's provideRouter on it and returns the same fragment.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideTransactionNotificationsFactory implements Factory<BaseFragment>
{
    private final AllTransactionNotificationsModule module;
    private final Provider<AllTransactionsFragment> viewProvider;

    public AllTransactionsModuleProvideTransactionNotificationsFactory(AllTransactionNotificationsModule module, Provider<AllTransactionsFragment> viewProvider)
    {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public BaseFragment get()
    {
        return provideTransactionNotifications(module, viewProvider.get());
    }

    //
    // Static Methods
    //

    public static AllTransactionsModuleProvideTransactionNotificationsFactory create(AllTransactionNotificationsModule module, Provider<AllTransactionsFragment> viewProvider)
    {
        return new AllTransactionsModuleProvideTransactionNotificationsFactory(module, viewProvider);
    }

    public static BaseFragment provideTransactionNotifications(AllTransactionNotificationsModule instance, AllTransactionsFragment view)
    {
        // The router call's result is discarded, and because the call precedes the null check, a
        // null view reaches the module first.
        instance.provideRouter(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        // The returned object is the injected fragment itself, cast to BaseFragment.
        return (BaseFragment) view;
    }
}
