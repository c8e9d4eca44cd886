/*
 * Exposes the PinSetupActivity under the BaseActivity type. get() resolves the activity from its
 * provider and passes it to PinSetupDependencies.provideActivity. It then returns that same
 * activity, checked for null and cast, so anything asking for BaseActivity here receives the setup
 * activity.
 */
package com.obdavex.presenters.unlock.pin.setup;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinSetupActivityFactory implements Factory<BaseActivity> {
    private final PinSetupDependencies dependencies;
    private final Provider<PinSetupActivity> activity;

    public PinSetupActivityFactory(PinSetupDependencies pinSetupDependencies, Provider<PinSetupActivity> activity) {
        this.dependencies = pinSetupDependencies;
        this.activity = activity;
    }

    public static PinSetupActivityFactory create(PinSetupDependencies dependencies, Provider<PinSetupActivity> activity) {
        return new PinSetupActivityFactory(dependencies, activity);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message when the
     * activity is null. The object handed back is the same activity that was passed in.
     */
    public static BaseActivity provideActivity(PinSetupDependencies pinSetupDependencies, PinSetupActivity pinSetupActivity) {
        pinSetupDependencies.provideActivity(pinSetupActivity);
        Preconditions.checkNotNull(pinSetupActivity, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseActivity) pinSetupActivity;
    }

    @Override
    public BaseActivity get() {
        return provideActivity(this.dependencies, this.activity.get());
    }
}
