/*
 * Exposes a PoiDocumentNumberPresenter under the PresenterLifecycle type. get() fetches the
 * presenter, runs the module's asPoiDocNumber hook, and returns that same object cast to
 * PresenterLifecycle.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.poi.PresenterLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterLifecycleProvideFactory implements Factory<PresenterLifecycle> {
    private final VerificationStepsProvider module;
    private final Provider<PoiDocumentNumberPresenter> poiDocumentNumberPresenterProvider;

    public PresenterLifecycleProvideFactory(VerificationStepsProvider module, Provider<PoiDocumentNumberPresenter> poiDocumentNumberPresenterProvider) {
        this.module = module;
        this.poiDocumentNumberPresenterProvider = poiDocumentNumberPresenterProvider;
    }

    @Override public PresenterLifecycle get() {
        return providePresenterLifecycle(module, poiDocumentNumberPresenterProvider.get());
    }

    public static PresenterLifecycleProvideFactory create(VerificationStepsProvider module, Provider<PoiDocumentNumberPresenter> poiDocumentNumberPresenterProvider) {
        return new PresenterLifecycleProvideFactory(module, poiDocumentNumberPresenterProvider);
    }

    /**
     * The module's return value is discarded, and the output is always the argument. A null
     * presenter is passed to asPoiDocNumber before checkNotNull throws NullPointerException with
     * this message. A presenter that does not implement PresenterLifecycle causes
     * ClassCastException at the cast.
     */
    public static PresenterLifecycle providePresenterLifecycle(VerificationStepsProvider instance, PoiDocumentNumberPresenter poiDocumentNumberPresenter) {
        instance.asPoiDocNumber(poiDocumentNumberPresenter);
        Preconditions.checkNotNull(poiDocumentNumberPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (PresenterLifecycle) poiDocumentNumberPresenter;
    }
}
