/*
 * Provides the ConfirmationPresenter binding for the amount confirmation screen from three inputs:
 * the concrete confirmation presenter, the CheckoutAmountConfirmFragment view and a
 * PresenterBindingFactory. get() resolves all three, the module's providePresenter receives them
 * together, and the concrete presenter is returned cast to ConfirmationPresenter. The fragment
 * handled here is the same type CheckoutAmountEnterViewFactory exposes as BaseFragment.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountConfirmationPresenter;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountConfirmFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpWithExternalCardAmountConfirmationFactory implements Factory<ConfirmationPresenter> {
    private final TopUpWithExternalCardAmountConfirmationModule module;
    private final Provider<TopUpWithExternalCardAmountConfirmationPresenter> presenterProvider;
    /**
     * Supplies the confirmation fragment passed to the module as the view.
     */
    private final Provider<CheckoutAmountConfirmFragment> viewProvider;
    /**
     * Supplies the PresenterBindingFactory, the third argument to providePresenter.
     */
    private final Provider<PresenterBindingFactory> viewProvider2;

    public TopUpWithExternalCardAmountConfirmationFactory(TopUpWithExternalCardAmountConfirmationModule module, Provider<TopUpWithExternalCardAmountConfirmationPresenter> presenterProvider, Provider<CheckoutAmountConfirmFragment> viewProvider, Provider<PresenterBindingFactory> viewProvider2) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.viewProvider2 = viewProvider2;
    }

    public static TopUpWithExternalCardAmountConfirmationFactory create(TopUpWithExternalCardAmountConfirmationModule module,
                                                                        Provider<TopUpWithExternalCardAmountConfirmationPresenter> presenterProvider,
                                                                        Provider<CheckoutAmountConfirmFragment> viewProvider,
                                                                        Provider<PresenterBindingFactory> viewProvider2) {
        return new TopUpWithExternalCardAmountConfirmationFactory(module, presenterProvider, viewProvider, viewProvider2);
    }

    /**
     * Only the presenter is returned; the view and binding factory go solely to the module call.
     * providePresenter runs before the null check, so a null presenter reaches the module and only
     * afterwards throws NullPointerException. The cast requires the concrete presenter to
     * implement ConfirmationPresenter.
     */
    public static ConfirmationPresenter provideConfirmation(TopUpWithExternalCardAmountConfirmationModule module, TopUpWithExternalCardAmountConfirmationPresenter presenter, CheckoutAmountConfirmFragment view, PresenterBindingFactory bindingFactory) {
        module.providePresenter(presenter, view, bindingFactory);
        return (ConfirmationPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfirmationPresenter get() {
        // Arguments are evaluated left to right, so the presenter is resolved first, then the
        // fragment, then the binding factory; each call resolves all three again.
        return provideConfirmation(module, presenterProvider.get(), viewProvider.get(), viewProvider2.get());
    }
}
