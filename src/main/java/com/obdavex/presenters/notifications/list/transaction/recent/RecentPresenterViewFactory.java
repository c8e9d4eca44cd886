/*
 * Turns a RecentTransactionNotificationsPresenter into the RecentTransactionPresenterContract
 * binding through RecentTransactionModule. get() reads a presenter, a fragment and a
 * PresenterBindingFactory from their providers, in that order. It passes all three to
 * bindPresenter and returns the presenter. The fragment and binding factory serve only the module
 * call and are not returned.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.list.transaction.recent.presenter.RecentTransactionNotificationsPresenter;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentPresenterViewFactory implements Factory<RecentTransactionPresenterContract> {
    private final RecentTransactionModule module;

    private final Provider<RecentTransactionNotificationsPresenter> presenter;

    private final Provider<RecentTransactionNotificationsFragment> fragment;

    /**
     * All three providers are stored untouched here and read only when get() runs.
     */
    private final Provider<PresenterBindingFactory> bindingFactory;

    public RecentPresenterViewFactory(RecentTransactionModule module,
                                      Provider<RecentTransactionNotificationsPresenter> presenter,
                                      Provider<RecentTransactionNotificationsFragment> fragment,
                                      Provider<PresenterBindingFactory> bindingFactory) {
        this.module = module;
        this.presenter = presenter;
        this.fragment = fragment;
        this.bindingFactory = bindingFactory;
    }

    @Override
    public RecentTransactionPresenterContract get() {
        // Arguments are evaluated left to right: presenter, then fragment, then binding factory.
        // If an earlier provider throws, the later ones are never asked.
        return bindPresenter(module, presenter.get(), fragment.get(), bindingFactory.get());
    }

    public static RecentPresenterViewFactory create(RecentTransactionModule module,
                                                    Provider<RecentTransactionNotificationsPresenter> presenter,
                                                    Provider<RecentTransactionNotificationsFragment> fragment,
                                                    Provider<PresenterBindingFactory> bindingFactory) {
        return new RecentPresenterViewFactory(module, presenter, fragment, bindingFactory);
    }

    public static RecentTransactionPresenterContract bindPresenter(RecentTransactionModule module,
                                                                   RecentTransactionNotificationsPresenter presenter,
                                                                   RecentTransactionNotificationsFragment fragment,
                                                                   PresenterBindingFactory bindingFactory) {
        // The result of bindPresenter is discarded; only its effects on the three arguments count.
        module.bindPresenter(presenter, fragment, bindingFactory);
        // Throws NullPointerException with this message if the presenter is null, checked after
        // the module call.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
