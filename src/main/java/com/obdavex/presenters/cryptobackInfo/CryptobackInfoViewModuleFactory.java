/*
 * Exposes the cryptoback info fragment under the BaseFragment type. get resolves the fragment and
 * passes it to the module's provideView. It then rejects null and returns the same fragment cast
 * to BaseFragment.
 */
package com.obdavex.presenters.cryptobackInfo;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptobackInfoViewModuleFactory implements Factory<BaseFragment> {
    private final CryptobackInfoModule moduleProvider;
    private final Provider<CryptobackInfoFragment> viewProvider;

    public CryptobackInfoViewModuleFactory(CryptobackInfoModule cryptobackInfoModule, Provider<CryptobackInfoFragment> provider) {
        this.moduleProvider = cryptobackInfoModule;
        this.viewProvider = provider;
    }

    @Override // javax.inject.Provider
    public BaseFragment get() {
        return provideCryptobackInfoView(this.moduleProvider, this.viewProvider.get());
    }

    /**
     * provideView is called before the null check, so a null fragment reaches the module first.
     * The NullPointerException with the message below follows. The returned value is the argument
     * itself, not anything produced by the module call.
     */
    public static BaseFragment provideCryptobackInfoView(CryptobackInfoModule instance, CryptobackInfoFragment baseFragment) {
        instance.provideView(baseFragment);
        Preconditions.checkNotNull(baseFragment, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) baseFragment;
    }

    public static CryptobackInfoViewModuleFactory create(CryptobackInfoModule instance, Provider<CryptobackInfoFragment> provider) {
        return new CryptobackInfoViewModuleFactory(instance, provider);
    }
}
