/*
 * Exposes a PickCDDParamActivity as a BaseActivity, using PickCDDParamArgsModule rather than
 * PickCDDParamModule. get resolves the activity, passes it to the module's provideHost, and
 * returns that same activity after a null check. The BaseActivity binding is therefore the
 * activity object itself.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickCDDParamActivityFactory implements Factory<BaseActivity> {

    private final PickCDDParamArgsModule module;

    private final Provider<PickCDDParamActivity> activityProvider;

    public ProvidePickCDDParamActivityFactory(PickCDDParamArgsModule module, Provider<PickCDDParamActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ProvidePickCDDParamActivityFactory create(PickCDDParamArgsModule module, Provider<PickCDDParamActivity> activityProvider) {
        return new ProvidePickCDDParamActivityFactory(module, activityProvider);
    }

    public static BaseActivity provideActivity(PickCDDParamArgsModule module, PickCDDParamActivity activity) {
        module.provideHost(activity);
        // A null from the provider ends in NullPointerException with this message, never in a null
        // BaseActivity.
        return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseActivity get() {
        return provideActivity(module, activityProvider.get());
    }
}
