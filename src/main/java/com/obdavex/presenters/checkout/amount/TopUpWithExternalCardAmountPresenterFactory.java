/*
 * Provides the TopUpWithExternalCardPresenter binding for the amount-entry screen. get() resolves
 * the concrete TopUpWithExternalCardAmountPresenter, the TopUpWithExternalCardAmountFragment and a
 * PresenterBindingFactory, then passes all three to the module's providePresenter. The concrete
 * presenter is returned cast to the interface. It mirrors
 * TopUpWithExternalCardAmountConfirmationFactory, but uses the amount module and fragment instead
 * of the confirmation ones.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountPresenter;
import com.obdavex.presenters.checkout.amount.view.TopUpWithExternalCardAmountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpWithExternalCardAmountPresenterFactory implements Factory<TopUpWithExternalCardPresenter> {
    private final TopUpWithExternalCardAmountModule module;
    private final Provider<TopUpWithExternalCardAmountPresenter> presenterProvider;
    /**
     * Supplies the amount fragment passed to the module as the view;
     * TopUpWithExternalCardAmountViewFactory exposes the same type as BaseFragment.
     */
    private final Provider<TopUpWithExternalCardAmountFragment> viewProvider;
    /**
     * Supplies the PresenterBindingFactory, the module's third argument.
     */
    private final Provider<PresenterBindingFactory> viewProvider2;

    public TopUpWithExternalCardAmountPresenterFactory(TopUpWithExternalCardAmountModule module,
                                                       Provider<TopUpWithExternalCardAmountPresenter> presenterProvider,
                                                       Provider<TopUpWithExternalCardAmountFragment> viewProvider,
                                                       Provider<PresenterBindingFactory> viewProvider2) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.viewProvider2 = viewProvider2;
    }

    public static TopUpWithExternalCardAmountPresenterFactory create(TopUpWithExternalCardAmountModule module,
                                                                     Provider<TopUpWithExternalCardAmountPresenter> presenterProvider,
                                                                     Provider<TopUpWithExternalCardAmountFragment> viewProvider,
                                                                     Provider<PresenterBindingFactory> viewProvider2) {
        return new TopUpWithExternalCardAmountPresenterFactory(module, presenterProvider, viewProvider, viewProvider2);
    }

    /**
     * Returns the presenter argument, never the fragment or binding factory, which are used only
     * by the module call. providePresenter executes first, so it sees a null presenter before
     * checkNotNull rejects it with NullPointerException. A non-null presenter must implement
     * TopUpWithExternalCardPresenter or the cast throws ClassCastException.
     */
    public static TopUpWithExternalCardPresenter providePresenter(TopUpWithExternalCardAmountModule module,
                                                                  TopUpWithExternalCardAmountPresenter presenter,
                                                                  TopUpWithExternalCardAmountFragment fragment,
                                                                  PresenterBindingFactory bindingFactory) {
        module.providePresenter(presenter, fragment, bindingFactory);
        return (TopUpWithExternalCardPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopUpWithExternalCardPresenter get() {
        // Resolves presenter, fragment and binding factory in that order on every call, with no
        // caching in this factory.
        return providePresenter(module, presenterProvider.get(), viewProvider.get(), viewProvider2.get());
    }
}
