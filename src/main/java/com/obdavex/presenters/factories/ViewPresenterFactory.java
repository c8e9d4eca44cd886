/*
 * Assembles a ThreeDsRouter from five providers. get() resolves the router, the
 * TopUpFailureNavigator, the resources and the ActionScheduler immediately. It wraps the
 * ThreeDsWebCallback provider in a Lazy, so that callback is not resolved when the router is
 * built.
 */
package com.obdavex.presenters.factories;

import android.content.res.Resources;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.nfc.TopUpFailureNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPresenterFactory implements Factory<ThreeDsRouter> {
    private final Provider<Router> router;
    private final Provider<TopUpFailureNavigator> presenter;
    private final Provider<Resources> resources;
    private final Provider<ThreeDsWebCallback> factory;
    private final Provider<ActionScheduler> helper;

    public ViewPresenterFactory(Provider<Router> router, Provider<TopUpFailureNavigator> presenter, Provider<Resources> resources, Provider<ThreeDsWebCallback> factory, Provider<ActionScheduler> helper) {
        this.router = router;
        this.presenter = presenter;
        this.resources = resources;
        this.factory = factory;
        this.helper = helper;
    }

    public static ViewPresenterFactory create(Provider<Router> provider, Provider<TopUpFailureNavigator> provider1, Provider<Resources> provider2, Provider<ThreeDsWebCallback> provider3, Provider<ActionScheduler> provider4) {
        return new ViewPresenterFactory(provider, provider1, provider2, provider3, provider4);
    }

    @Override
    public ThreeDsRouter get() {
        // DoubleCheck.lazy resolves the wrapped provider on the first Lazy.get() and returns that
        // same cached value afterwards. Each call to this get() creates a new ThreeDsRouter.
        return new ThreeDsRouter(this.router.get(), this.presenter.get(), this.resources.get(), DoubleCheck.lazy(this.factory), this.helper.get());
    }
}
