/*
 * Creates a ChangePasswordPresenter from ChangePasswordArgs, a RecoveryGateway and a BaseActivity.
 * It takes one value from each provider per get() and makes a new presenter on every call.
 */
package com.obdavex.presenters.authRecovery.state;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.authRecovery.RecoveryGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDependencyFactory implements Factory<ChangePasswordPresenter> {
    private final Provider<ChangePasswordArgs> dependencyProvider;

    /**
     * Supplies the RecoveryGateway passed second.
     */
    private final Provider<RecoveryGateway> flowStateProvider;

    /**
     * Supplies the BaseActivity passed third, whatever this field's name suggests.
     */
    private final Provider<BaseActivity> analyticsProvider;

    public PresenterDependencyFactory(Provider<ChangePasswordArgs> dependencyProvider,
                                      Provider<RecoveryGateway> flowStateProvider,
                                      Provider<BaseActivity> analyticsProvider) {
        this.dependencyProvider = dependencyProvider;
        this.flowStateProvider = flowStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        // Arguments go to the constructor in declaration order, and no instance is kept between
        // calls.
        return new ChangePasswordPresenter(this.dependencyProvider.get(),
                this.flowStateProvider.get(),
                this.analyticsProvider.get());
    }

    public static PresenterDependencyFactory create(Provider<ChangePasswordArgs> dependencyProvider,
                                                    Provider<RecoveryGateway> flowStateProvider,
                                                    Provider<BaseActivity> analyticsProvider) {
        return new PresenterDependencyFactory(dependencyProvider, flowStateProvider, analyticsProvider);
    }
}
