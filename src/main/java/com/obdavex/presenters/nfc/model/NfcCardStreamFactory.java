/*
 * Supplies a new NfcCardStream on each get(), bound to the Scheduler taken from the provider; that
 * scheduler is where the stream reads cards.
 */
package com.obdavex.presenters.nfc.model;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NfcCardStreamFactory implements Factory<NfcCardStream> {
  private final Provider<Scheduler> scheduler;

  public NfcCardStreamFactory(Provider<Scheduler> scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public NfcCardStream get() {
    // Each call makes a separate stream with its own tag subject, so tags pushed into one stream
    // are not seen by another.
    return new NfcCardStream(scheduler.get());
  }

  public static NfcCardStreamFactory create(Provider<Scheduler> scheduler) {
    return new NfcCardStreamFactory(scheduler);
  }
}
