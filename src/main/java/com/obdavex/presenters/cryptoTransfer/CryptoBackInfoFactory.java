package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseActivity;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoBackInfoFactory implements Factory<CryptobackInfoPresenterContract> {
    /**
     * Binds the flow presenter through the module, then returns that same presenter cast to the
     * contract. A null presenter fails only after the module call.
     */
    public static CryptobackInfoPresenterContract provideCryptoBackInfo(CryptoTransferModule instance,
            CryptoTransferFlowPresenter flowPresenter, PresenterBindingFactory viewFactory, BaseActivity activity) {
        instance.bindFlowPresenter(flowPresenter, viewFactory, activity);
        return (CryptobackInfoPresenterContract) Preconditions.checkNotNull(flowPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
