/*
 * Exposes the cryptoback info presenter under the CryptobackInfoClickContract type. get resolves
 * the presenter, the fragment and a PresenterBindingFactory, then hands all three to the module's
 * providePresenter. It then checks the presenter for null and returns that same presenter cast to
 * the contract. The module object is held directly rather than through a provider, and it is
 * reused on every call.
 */
package com.obdavex.presenters.cryptobackInfo;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptobackInfo.presenter.CryptobackInfoPresenter;
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptobackInfoPresenterModuleFactory implements Factory<CryptobackInfoClickContract> {
    private final CryptobackInfoModule moduleProvider;
    private final Provider<CryptobackInfoPresenter> presenterProvider;
    private final Provider<CryptobackInfoFragment> viewProvider;
    private final Provider<PresenterBindingFactory> viewStateProvider;

    public CryptobackInfoPresenterModuleFactory(CryptobackInfoModule cryptobackInfoModule, Provider<CryptobackInfoPresenter> provider, Provider<CryptobackInfoFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        this.moduleProvider = cryptobackInfoModule;
        this.presenterProvider = provider;
        this.viewProvider = provider2;
        this.viewStateProvider = provider3;
    }

    @Override // javax.inject.Provider
    public CryptobackInfoClickContract get() {
        // The presenter, fragment and binding factory are resolved in that order before the module
        // method runs.
        return providePresenter(this.moduleProvider, this.presenterProvider.get(), this.viewProvider.get(), this.viewStateProvider.get());
    }

    /**
     * Static form of the binding, usable with values that are already resolved.
     */
    public static CryptobackInfoClickContract providePresenter(CryptobackInfoModule instance, CryptobackInfoPresenter cryptobackInfoPresenter, CryptobackInfoFragment cryptobackInfoFragment, PresenterBindingFactory presenterBindingFactory) {
        instance.providePresenter(cryptobackInfoPresenter, cryptobackInfoFragment, presenterBindingFactory);
        // A null presenter raises a NullPointerException with this message, so the graph never
        // receives null for this binding. The module call above runs before the check and would
        // receive that null first.
        Preconditions.checkNotNull(cryptobackInfoPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (CryptobackInfoClickContract) cryptobackInfoPresenter;
    }

    public static CryptobackInfoPresenterModuleFactory create(CryptobackInfoModule instance, Provider<CryptobackInfoPresenter> provider, Provider<CryptobackInfoFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        return new CryptobackInfoPresenterModuleFactory(instance, provider, provider2, provider3);
    }
}
