/*
 * Supplies the Observable<Integer> of timer ticks that CryptoTransferConfirmationModule builds
 * from a RefreshIntervalSource. Each call to get resolves the source and delegates to the static
 * provideRateObservable.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.domain.rate.RefreshIntervalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProvideRateObservableFactory implements Factory<Observable<Integer>> {
  private final CryptoTransferConfirmationModule module;

  private final Provider<RefreshIntervalSource> provider;

  public ProvideRateObservableFactory(
      CryptoTransferConfirmationModule module,
      Provider<RefreshIntervalSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Observable<Integer> get() {
    return provideRateObservable(module, provider.get());
  }

  public static ProvideRateObservableFactory create(
      CryptoTransferConfirmationModule module,
      Provider<RefreshIntervalSource> provider) {
    return new ProvideRateObservableFactory(module, provider);
  }

  public static Observable<Integer> provideRateObservable(
      CryptoTransferConfirmationModule instance,
      RefreshIntervalSource rateSettings) {
    // The module's own return value is what gets handed out. A null Observable raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTimerTicks(rateSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
