/*
 * Supplies the BaseFragment binding for the profile screen from a ViewProfileFragment, after
 * handing that fragment to the module's provideView method.
 */
package com.obdavex.presenters.viewProfile;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.viewProfile.view.ViewProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProfileModuleViewFactory implements Factory<BaseFragment> {
    private final ViewProfileModule module;
    private final Provider<ViewProfileFragment> viewProvider;

    public ViewProfileModuleViewFactory(ViewProfileModule module, Provider<ViewProfileFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ViewProfileModuleViewFactory create(ViewProfileModule module, Provider<ViewProfileFragment> viewProvider) {
        return new ViewProfileModuleViewFactory(module, viewProvider);
    }

    /**
     * The result is the fragment it was given, cast to BaseFragment. A null fragment reaches the
     * module first and then fails the null check with NullPointerException.
     */
    public static BaseFragment provideViewModel(ViewProfileModule module, ViewProfileFragment view) {
        module.provideView(view);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) view;
    }

    @Override
    public BaseFragment get() {
        // Each call asks the provider for a fragment again.
        return ViewProfileModuleViewFactory.provideViewModel(module, viewProvider.get());
    }
}
