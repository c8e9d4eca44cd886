/*
 * Supplies the ConfirmOrderPresenter binding. On each get it pulls a presenter implementation, the
 * fragment and a PresenterBindingFactory from its providers and hands all three to the module's
 * providePresenter. It then returns the implementation itself as the presenter. The module call
 * runs only for its effect, and anything it returns is not used. The static proxy runs the same
 * steps for callers that already hold resolved objects.
 */
package com.obdavex.presenters.orderCard.confirmOrder;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.confirmOrder.presenter.ConfirmOrderPresenterImpl;
import com.obdavex.presenters.orderCard.confirmOrder.view.ConfirmOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderFlowFactory implements Factory<ConfirmOrderPresenter> {
  private final ConfirmOrderModule module;

  /**
   * Every get calls all three providers again, so whether it sees the same instances each time
   * depends on how those providers are set up.
   */
  private final Provider<ConfirmOrderPresenterImpl> presenterImpl;

  private final Provider<ConfirmOrderFragment> view;

  private final Provider<PresenterBindingFactory> presenterBindingFactory;

  public ConfirmOrderFlowFactory(
      ConfirmOrderModule module,
      Provider<ConfirmOrderPresenterImpl> presenterImplProvider,
      Provider<ConfirmOrderFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    this.module = module;
    this.presenterImpl = presenterImplProvider;
    this.view = viewProvider;
    this.presenterBindingFactory = presenterBindingFactoryProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // Resolves the dependencies in the order presenterImpl, view, binding factory before
    // delegating to the static proxy.
    return proxyProvidePresenter(
        module, presenterImpl.get(), view.get(), presenterBindingFactory.get());
  }

  public static ConfirmOrderFlowFactory create(
      ConfirmOrderModule module,
      Provider<ConfirmOrderPresenterImpl> presenterImplProvider,
      Provider<ConfirmOrderFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    return new ConfirmOrderFlowFactory(
        module, presenterImplProvider, viewProvider, presenterBindingFactoryProvider);
  }

  public static ConfirmOrderPresenter proxyProvidePresenter(
      ConfirmOrderModule instance,
      ConfirmOrderPresenterImpl presenterImpl,
      ConfirmOrderFragment view,
      PresenterBindingFactory presenterBindingFactory) {
    // Runs before the null check, so the module receives the implementation, view and binding
    // factory together even if presenterImpl later turns out to be null.
    instance.providePresenter(presenterImpl, view, presenterBindingFactory);
    // Throws NullPointerException with this message if presenterImpl is null; otherwise the same
    // object is returned unchanged.
    return Preconditions.checkNotNull(
        presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
