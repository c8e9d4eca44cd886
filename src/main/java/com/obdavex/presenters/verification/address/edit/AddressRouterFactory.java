/*
 * Creates a new AddressEditFlowPresenter on each get() from a ProfileUseCase, the
 * AddressEditFlowContract router and an AddressEditBehavior, taken from their providers in that
 * order.
 */
package com.obdavex.presenters.verification.address.edit;

import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.presenters.verification.address.AddressEditFlowContract.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRouterFactory implements Factory<AddressEditFlowPresenter> {
    /**
     * Supplies the ProfileUseCase given first to the presenter.
     */
    private final Provider<ProfileUseCase> modelProvider;

    private final Provider<AddressEditFlowContract.Router> routerProvider;

    /**
     * Carries the AddressEditBehavior, passed third.
     */
    private final Provider<AddressEditBehavior> presenterProvider;

    public AddressRouterFactory(Provider<ProfileUseCase> modelProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressEditBehavior> presenterProvider) {
        this.modelProvider = modelProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static AddressRouterFactory create(Provider<ProfileUseCase> modelProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressEditBehavior> presenterProvider) {
        return new AddressRouterFactory(modelProvider, routerProvider, presenterProvider);
    }

    @Override
    public AddressEditFlowPresenter get() {
        // All three providers are queried per call, so two presenters share a dependency only if
        // its binding hands out the same instance.
        return new AddressEditFlowPresenter(this.modelProvider.get(), this.routerProvider.get(), this.presenterProvider.get());
    }
}
