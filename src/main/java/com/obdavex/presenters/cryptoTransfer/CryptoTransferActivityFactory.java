/*
 * Exposes the CryptoTransferActivity as a BaseActivity: get() fetches the activity, passes it to
 * the module's provideBaseActivity, and returns the same activity after a null check.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoTransferActivityFactory implements Factory<BaseActivity> {
    private final CryptoTransferModule module;
    /**
     * Asked once per get(); this factory does not cache the activity.
     */
    private final Provider<CryptoTransferActivity> activityProvider;

    public CryptoTransferActivityFactory(CryptoTransferModule module, Provider<CryptoTransferActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseActivity get() {
        return provideCryptoTransferView(this.module, this.activityProvider.get());
    }

    public static CryptoTransferActivityFactory create(CryptoTransferModule module, Provider<CryptoTransferActivity> activityProvider) {
        return new CryptoTransferActivityFactory(module, activityProvider);
    }

    /**
     * The module's result is discarded; the activity argument is checked only after the module has
     * seen it and is then cast to BaseActivity.
     */
    public static BaseActivity provideCryptoTransferView(CryptoTransferModule instance, CryptoTransferActivity activity) {
        instance.provideBaseActivity(activity);
        return (BaseActivity) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }
}
