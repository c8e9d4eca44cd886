/*
 * Supplies the IdentityDocumentTypeView binding as the injected IdentityVerificationPresenter.
 * get() draws a presenter, the VerificationFlowActivity and a PresenterBindingFactory from its
 * providers and passes them to providePoi, which hands all three to the module's bindPoiPresenter
 * and then returns the presenter after a null check.
 */
package com.obdavex.presenters.verification;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.poi.IdentityDocumentTypeView;
import com.obdavex.presenters.verification.poi.presenter.IdentityVerificationPresenter;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiComponentFactory implements Factory<IdentityDocumentTypeView> {
    private final VerificationFlowModule module;
    private final Provider<IdentityVerificationPresenter> presenterProvider;
    private final Provider<VerificationFlowActivity> activityProvider;
    private final Provider<PresenterBindingFactory> viewProvider;

    public PoiComponentFactory(VerificationFlowModule module, Provider<IdentityVerificationPresenter> presenterProvider, Provider<VerificationFlowActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
    }

    public static PoiComponentFactory create(VerificationFlowModule module, Provider<IdentityVerificationPresenter> presenterProvider, Provider<VerificationFlowActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new PoiComponentFactory(module, presenterProvider, activityProvider, viewProvider);
    }

    /**
     * The activity and binding factory are inputs to bindPoiPresenter only; the returned view is
     * the presenter, so presenter P with activity A and factory F yields P.
     */
    public static IdentityDocumentTypeView providePoi(VerificationFlowModule module, IdentityVerificationPresenter presenter, VerificationFlowActivity activity, PresenterBindingFactory bindingFactory) {
        // Runs before the null check, so a null presenter still reaches bindPoiPresenter together
        // with the activity and binding factory.
        module.bindPoiPresenter(presenter, activity, bindingFactory);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public IdentityDocumentTypeView get() {
        // Arguments are evaluated left to right: presenterProvider, then activityProvider, then
        // viewProvider, each queried once per call with no caching in this class.
        return providePoi(module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
    }
}
