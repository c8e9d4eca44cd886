/*
 * Exposes CryptoTransferConfirmationPresenter as the CryptoTransferConfirmTimerPresenter binding.
 * get resolves three providers in a fixed order: the presenter, then the confirmation view, then
 * the PresenterBindingFactory. It passes them with CryptoTransferConfirmationModule to
 * provideConfirmationPresenter. That method calls the module's bindConfirmationPresenter with all
 * three before returning the presenter.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter;
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.CryptoTransferConfirmationPresenter;
import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmationPresenterFactory implements Factory<CryptoTransferConfirmTimerPresenter> {
  private final CryptoTransferConfirmationModule module;

  private final Provider<CryptoTransferConfirmationPresenter> presenterProvider;

  private final Provider<CryptoTransferConfirmationView> confirmViewProvider;

  /**
   * Supplies the PresenterBindingFactory that is passed as the last argument to
   * bindConfirmationPresenter.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public ProvideConfirmationPresenterFactory(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmationPresenter> presenterProvider,
      Provider<CryptoTransferConfirmationView> confirmViewProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.confirmViewProvider = confirmViewProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CryptoTransferConfirmTimerPresenter get() {
    // Arguments are evaluated left to right, so the presenter is obtained before the view and the
    // binding factory are fetched.
    return provideConfirmationPresenter(module, presenterProvider.get(), confirmViewProvider.get(), viewProvider.get());
  }

  public static ProvideConfirmationPresenterFactory create(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmationPresenter> presenterProvider,
      Provider<CryptoTransferConfirmationView> confirmViewProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ProvideConfirmationPresenterFactory(module, presenterProvider, confirmViewProvider, viewProvider);
  }

  public static CryptoTransferConfirmTimerPresenter provideConfirmationPresenter(
      CryptoTransferConfirmationModule instance,
      CryptoTransferConfirmationPresenter presenter,
      CryptoTransferConfirmationView confirmView,
      PresenterBindingFactory view) {
    // bindConfirmationPresenter runs before the null check, so a null presenter reaches the module
    // before the NullPointerException below. The value returned is the presenter itself cast to
    // CryptoTransferConfirmTimerPresenter, and it fails with ClassCastException if it does not
    // implement that type.
    instance.bindConfirmationPresenter(presenter, confirmView, view);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CryptoTransferConfirmTimerPresenter) presenter;
  }
}
