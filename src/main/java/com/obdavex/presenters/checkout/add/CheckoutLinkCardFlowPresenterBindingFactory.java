/*
 * Provides the CheckoutLinkCardFlowPresenterContract binding from three inputs: the concrete
 * presenter, the flow activity and a PresenterBindingFactory. get() resolves all three, the
 * module's bindPresenter receives them together, and the concrete presenter itself is returned
 * under the contract type. BillingAddressPresenterFactory, CardDetailsFactory and the activity's
 * members injector all ask for this contract type.
 */
package com.obdavex.presenters.checkout.add;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.add.presenter.CheckoutLinkCardFlowPresenter;
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutLinkCardFlowPresenterBindingFactory implements Factory<CheckoutLinkCardFlowPresenterContract> {
    private final CheckoutLinkCardFlowModule module;
    private final Provider<CheckoutLinkCardFlowPresenter> presenterProvider;
    private final Provider<CheckoutLinkCardFlowActivity> activityProvider;
    /**
     * Supplies the PresenterBindingFactory, the third argument to bindPresenter; the activity
     * comes from activityProvider.
     */
    private final Provider<PresenterBindingFactory> viewProvider;

    public CheckoutLinkCardFlowPresenterBindingFactory(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowPresenter> provider, Provider<CheckoutLinkCardFlowActivity> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = module;
        this.presenterProvider = provider;
        this.activityProvider = provider2;
        this.viewProvider = provider3;
    }

    public static CheckoutLinkCardFlowPresenterBindingFactory create(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowPresenter> provider, Provider<CheckoutLinkCardFlowActivity> provider2, Provider<PresenterBindingFactory> provider3) {
        return new CheckoutLinkCardFlowPresenterBindingFactory(module, provider, provider2, provider3);
    }

    /**
     * Only the presenter is returned; the activity and binding factory go solely to the module
     * call. bindPresenter runs before the null check, so a null presenter reaches the module first
     * and only then causes NullPointerException.
     */
    public static CheckoutLinkCardFlowPresenterContract providePresenter(CheckoutLinkCardFlowModule module, CheckoutLinkCardFlowPresenter presenter, CheckoutLinkCardFlowActivity activity, PresenterBindingFactory bindingFactory) {
        module.bindPresenter(presenter, activity, bindingFactory);
        return (CheckoutLinkCardFlowPresenterContract) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CheckoutLinkCardFlowPresenterContract get() {
        // Java evaluates arguments left to right, so the presenter is resolved first, then the
        // activity, then the binding factory.
        return providePresenter(this.module, this.presenterProvider.get(), this.activityProvider.get(), this.viewProvider.get());
    }
}
