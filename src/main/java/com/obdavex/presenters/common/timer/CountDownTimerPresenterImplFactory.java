/*
 * Builds a new CountDownTimerPresenterImpl on each get() from an Integer Observable, a
 * CountdownFactory and a CountDownTimerCallbacks. The first two are fetched from their providers
 * when the presenter is built. The callbacks are handed over as a Lazy that resolves its provider
 * only when first read.
 */
package com.obdavex.presenters.common.timer;

import com.obdavex.countdown.CountdownFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CountDownTimerPresenterImplFactory implements Factory<CountDownTimerPresenterImpl> {
  private final Provider<Observable<Integer>> tickerProvider;

  private final Provider<CountdownFactory> settingsProvider;

  private final Provider<CountDownTimerCallbacks> listenerProvider;

  public CountDownTimerPresenterImplFactory(Provider<Observable<Integer>> tickerProvider,
      Provider<CountdownFactory> settingsProvider, Provider<CountDownTimerCallbacks> listenerProvider) {
    this.tickerProvider = tickerProvider;
    this.settingsProvider = settingsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static CountDownTimerPresenterImplFactory create(Provider<Observable<Integer>> tickerProvider,
      Provider<CountdownFactory> settingsProvider, Provider<CountDownTimerCallbacks> listenerProvider) {
    return new CountDownTimerPresenterImplFactory(tickerProvider, settingsProvider, listenerProvider);
  }

  @Override
  public CountDownTimerPresenterImpl get() {
    // DoubleCheck.lazy wraps listenerProvider, so the presenter reads it at most once and reuses
    // that value afterwards, even across threads.
    return new CountDownTimerPresenterImpl(tickerProvider.get(), settingsProvider.get(), DoubleCheck.lazy(listenerProvider));
  }
}
