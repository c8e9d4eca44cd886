/*
 * Exposes the TopUpFromDialogPresenter as the TopUpFromActions binding. Before returning it, get()
 * hands the presenter, the TopUpFromDialog fragment and a PresenterBindingFactory to the module's
 * bindPresenter, so the module sees all three together. The caller receives only the presenter,
 * cast to TopUpFromActions.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpDialogViewFactory implements Factory<TopUpFromActions> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpFromDialogPresenter> presenter;
    private final Provider<TopUpFromDialog> fragment;
    /**
     * Named screenView, but it supplies a PresenterBindingFactory.
     */
    private final Provider<PresenterBindingFactory> screenView;

    public TopUpDialogViewFactory(
            TopUpFromDialogModule module,
            Provider<TopUpFromDialogPresenter> presenter,
            Provider<TopUpFromDialog> fragment,
            Provider<PresenterBindingFactory> screenView
    ) {
        this.module = module;
        this.presenter = presenter;
        this.fragment = fragment;
        this.screenView = screenView;
    }

    @Override
    public TopUpFromActions get() {
        // All three providers are queried on each call, in the order presenter, fragment, binding
        // factory.
        return provideActions(module, presenter.get(), fragment.get(), screenView.get());
    }

    public static TopUpFromActions provideActions(TopUpFromDialogModule instance,
                                                  TopUpFromDialogPresenter presenter,
                                                  TopUpFromDialog fragment, PresenterBindingFactory screenView) {
        // Only the presenter is null-checked; fragment and screenView go to bindPresenter without
        // a check here. A null presenter throws NullPointerException.
        instance.bindPresenter(presenter, fragment, screenView);
        Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return (TopUpFromActions) presenter;
    }

    /**
     * Stores the module and the three providers for later get() calls; nothing is created yet.
     */
    public static TopUpDialogViewFactory create(
            TopUpFromDialogModule module,
            Provider<TopUpFromDialogPresenter> presenter,
            Provider<TopUpFromDialog> fragment,
            Provider<PresenterBindingFactory> screenView
    ) {
        return new TopUpDialogViewFactory(
                module,
                presenter,
                fragment,
                screenView);
    }
}
