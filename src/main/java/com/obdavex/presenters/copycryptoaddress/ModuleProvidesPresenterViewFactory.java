/*
 * Binds the copy-crypto-address presenter as CopyCryptoAddressContract. get() asks three
 * providers, for the presenter, a BaseView and a PresenterBindingFactory, and passes all three to
 * the module's providePresenter. The presenter is then null-checked and returned under the
 * contract type. The view and binding factory only reach the module call; they are not part of the
 * result.
 */
package com.obdavex.presenters.copycryptoaddress;

import com.obdavex.core.presentation.presenter.BaseView;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesPresenterViewFactory implements Factory<CopyCryptoAddressContract> {
    private final CopyCryptoAddressModule module;
    /**
     * Its value becomes the result; the other two providers feed only the module call.
     */
    private final Provider<CopyCryptoAddressPresenter> presenterProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<PresenterBindingFactory> bindingFactoryProvider;

    /**
     * provider, provider2 and provider3 go to presenter, view and binding factory in that order;
     * none are resolved at construction.
     */
    public ModuleProvidesPresenterViewFactory(CopyCryptoAddressModule module, Provider<CopyCryptoAddressPresenter> provider, Provider<BaseView> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = module;
        this.presenterProvider = provider;
        this.viewProvider = provider2;
        this.bindingFactoryProvider = provider3;
    }

    public static ModuleProvidesPresenterViewFactory create(CopyCryptoAddressModule module, Provider<CopyCryptoAddressPresenter> provider, Provider<BaseView> provider2, Provider<PresenterBindingFactory> provider3) {
        return new ModuleProvidesPresenterViewFactory(module, provider, provider2, provider3);
    }

    public static CopyCryptoAddressContract providePresenterView(CopyCryptoAddressModule module, CopyCryptoAddressPresenter presenter, BaseView view, PresenterBindingFactory bindingFactory) {
        // The argument, not the module's result, is checked and returned.
        module.providePresenter(presenter, view, bindingFactory);
        // Only the presenter is checked; a null view or binding factory is passed to the module
        // without a check at this point.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the presenter does not implement
        // CopyCryptoAddressContract.
        return (CopyCryptoAddressContract) presenter;
    }

    @Override
    public CopyCryptoAddressContract get() {
        // Java evaluates arguments left to right, so the presenter provider is asked first, then
        // the view provider, then the binding-factory provider.
        return ModuleProvidesPresenterViewFactory.providePresenterView(module, presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
    }
}
