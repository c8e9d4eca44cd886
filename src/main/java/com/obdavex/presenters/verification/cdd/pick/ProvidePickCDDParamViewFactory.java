/*
 * Exposes a PickCDDParamFragment as a BaseFragment under PickCDDParamModule. get asks the view
 * provider for the fragment and passes it to provideCddParamView. That method lets the module's
 * provideFragment see the fragment and then returns the same fragment, so the BaseFragment binding
 * is that fragment object.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickCDDParamViewFactory implements Factory<BaseFragment> {
    private final PickCDDParamModule module;

    /**
     * Yields the fragment that becomes both the module argument and the returned BaseFragment.
     */
    private final Provider<PickCDDParamFragment> viewProvider;

    public ProvidePickCDDParamViewFactory(PickCDDParamModule module, Provider<PickCDDParamFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static ProvidePickCDDParamViewFactory create(PickCDDParamModule module, Provider<PickCDDParamFragment> viewProvider) {
        return new ProvidePickCDDParamViewFactory(module, viewProvider);
    }

    /**
     * module.provideFragment runs before the null check, so a null fragment ends in
     * NullPointerException and never becomes a null BaseFragment.
     */
    public static BaseFragment provideCddParamView(PickCDDParamModule module, PickCDDParamFragment view) {
        module.provideFragment(view);
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseFragment get() {
        return provideCddParamView(module, viewProvider.get());
    }
}
