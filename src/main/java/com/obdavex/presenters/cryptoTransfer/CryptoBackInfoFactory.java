/*
 * Hands out the flow presenter as a CryptobackInfoPresenterContract: get() fetches a
 * CryptoTransferFlowPresenter, a PresenterBindingFactory and a BaseActivity, in that order, lets
 * the module's bindFlowPresenter join them, and returns the flow presenter itself. It has no
 * static create(), so callers build it with the constructor.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseActivity;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoBackInfoFactory implements Factory<CryptobackInfoPresenterContract> {
    private final CryptoTransferModule module;
    private final Provider<CryptoTransferFlowPresenter> flowPresenterProvider;
    private final Provider<PresenterBindingFactory> viewFactoryProvider;
    private final Provider<BaseActivity> activityProvider;

    public CryptoBackInfoFactory(CryptoTransferModule module, Provider<CryptoTransferFlowPresenter> flowPresenterProvider,
            Provider<PresenterBindingFactory> viewFactoryProvider, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.flowPresenterProvider = flowPresenterProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public CryptobackInfoPresenterContract get() {
        return provideCryptoBackInfo(module, flowPresenterProvider.get(), viewFactoryProvider.get(), activityProvider.get());
    }
    /**
     * The activity and viewFactory are only passed to the module and are not checked; the flow
     * presenter is null-checked after binding and must implement CryptobackInfoPresenterContract
     * or the cast throws ClassCastException.
     */
    public static CryptobackInfoPresenterContract provideCryptoBackInfo(CryptoTransferModule instance,
            CryptoTransferFlowPresenter flowPresenter, PresenterBindingFactory viewFactory, BaseActivity activity) {
        instance.bindFlowPresenter(flowPresenter, viewFactory, activity);
        return (CryptobackInfoPresenterContract) Preconditions.checkNotNull(flowPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
