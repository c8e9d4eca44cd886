/*
 * Supplies the ViewProfilePresenter binding. get() obtains a ViewProfilePresenterImpl, the
 * ViewProfileFragment and a PresenterBindingFactory from three providers and lets the module's
 * bindPresenter see all three. It then returns the ViewProfilePresenterImpl itself, cast to
 * ViewProfilePresenter.
 */
package com.obdavex.presenters.viewProfile;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.viewProfile.view.ViewProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProfilePresenterFactory implements Factory<ViewProfilePresenter> {
    private final ViewProfileModule module;
    /**
     * The names differ from the contents: interactorProvider yields the presenter implementation
     * and routerProvider yields the PresenterBindingFactory.
     */
    private final Provider<com.obdavex.presenters.viewProfile.actions.ViewProfilePresenterImpl> interactorProvider;
    private final Provider<ViewProfileFragment> viewProvider;
    private final Provider<PresenterBindingFactory> routerProvider;

    public ViewProfilePresenterFactory(ViewProfileModule module, Provider<com.obdavex.presenters.viewProfile.actions.ViewProfilePresenterImpl> interactorProvider, Provider<ViewProfileFragment> viewProvider, Provider<PresenterBindingFactory> routerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
    }

    public static ViewProfilePresenterFactory create(ViewProfileModule module, Provider<com.obdavex.presenters.viewProfile.actions.ViewProfilePresenterImpl> interactorProvider, Provider<ViewProfileFragment> viewProvider, Provider<PresenterBindingFactory> routerProvider) {
        return new ViewProfilePresenterFactory(module, interactorProvider, viewProvider, routerProvider);
    }

    /**
     * Only the presenter is null-checked, and only after bindPresenter has run, while the view and
     * the binding factory pass through unchecked. A null presenter throws NullPointerException
     * with the message below.
     */
    public static ViewProfilePresenter providePresenter(ViewProfileModule module, com.obdavex.presenters.viewProfile.actions.ViewProfilePresenterImpl actionsPresenter, ViewProfileFragment view, PresenterBindingFactory p) {
        module.bindPresenter(actionsPresenter, view, p);
        Preconditions.checkNotNull(actionsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (ViewProfilePresenter) actionsPresenter;
    }

    @Override
    public ViewProfilePresenter get() {
        // The providers are read in the order presenter, view, binding factory.
        return providePresenter(module, interactorProvider.get(), viewProvider.get(), routerProvider.get());
    }
}
