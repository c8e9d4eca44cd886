/*
 * Exposes the CryptoTransferConfirmTimerPresenter as the CountDownTimerCallbacks binding. get
 * fetches the presenter and passes it, together with CryptoTransferConfirmationModule, to
 * provideTimer.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.common.timer.CountDownTimerCallbacks;
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTimerFactory implements Factory<CountDownTimerCallbacks> {
  private final CryptoTransferConfirmationModule module;

  private final Provider<CryptoTransferConfirmTimerPresenter> provider;

  public ProvideTimerFactory(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmTimerPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CountDownTimerCallbacks get() {
    return provideTimer(module, provider.get());
  }

  public static ProvideTimerFactory create(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmTimerPresenter> provider) {
    return new ProvideTimerFactory(module, provider);
  }

  public static CountDownTimerCallbacks provideTimer(
      CryptoTransferConfirmationModule instance,
      CryptoTransferConfirmTimerPresenter presenter) {
    // provideTimerCallbacks is called with the presenter. Then the same presenter is checked for
    // null and returned cast to CountDownTimerCallbacks, which throws ClassCastException if it
    // does not implement that interface.
    instance.provideTimerCallbacks(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CountDownTimerCallbacks) presenter;
  }
}
