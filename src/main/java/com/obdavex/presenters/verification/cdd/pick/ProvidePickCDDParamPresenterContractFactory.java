/*
 * Exposes a PickCDDParamPresenter as the PickCDDParamPresenterContract binding. On each get it
 * resolves the presenter, the PickCDDParamFragment and a PresenterBindingFactory, in that order,
 * and hands all three to the module's providePresenter. It then returns the presenter itself after
 * a null check. The fragment and the binding factory only reach the module. The caller gets back
 * the presenter typed as its contract, which compiles only because PickCDDParamPresenter is a
 * PickCDDParamPresenterContract.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.cdd.pick.presenter.PickCDDParamPresenter;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickCDDParamPresenterContractFactory implements Factory<PickCDDParamPresenterContract> {
    private final PickCDDParamModule module;

    private final Provider<PickCDDParamPresenter> presenterProvider;

    private final Provider<PickCDDParamFragment> viewProvider;

    /**
     * Supplies a PresenterBindingFactory despite the baseViewProvider name; it becomes the third
     * argument to providePresenter.
     */
    private final Provider<PresenterBindingFactory> baseViewProvider;

    public ProvidePickCDDParamPresenterContractFactory(
            PickCDDParamModule module,
            Provider<PickCDDParamPresenter> presenterProvider,
            Provider<PickCDDParamFragment> viewProvider,
            Provider<PresenterBindingFactory> baseViewProvider) {

        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.baseViewProvider = baseViewProvider;
    }

    public static ProvidePickCDDParamPresenterContractFactory create(
            PickCDDParamModule module,
            Provider<PickCDDParamPresenter> presenterProvider,
            Provider<PickCDDParamFragment> viewProvider,
            Provider<PresenterBindingFactory> baseViewProvider) {

        return new ProvidePickCDDParamPresenterContractFactory(module, presenterProvider, viewProvider, baseViewProvider);
    }

    public static PickCDDParamPresenterContract providePickPresenterContract(
            PickCDDParamModule module,
            PickCDDParamPresenter presenter,
            PickCDDParamFragment view,
            PresenterBindingFactory binding) {
        module.providePresenter(presenter, view, binding);
        // Only the presenter is null-checked; a null view or binding reaches the module without
        // any check here.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PickCDDParamPresenterContract get() {
        return providePickPresenterContract(module, presenterProvider.get(), viewProvider.get(), baseViewProvider.get());
    }
}
