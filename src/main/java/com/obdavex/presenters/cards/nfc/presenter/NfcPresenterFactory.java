/*
 * Builds an NfcPresenterImpl for Dagger by taking one value from each of five providers on every
 * get call. Four dependencies are resolved at once. The ScanCallback provider is instead wrapped
 * with DoubleCheck.lazy, so the presenter receives a Lazy handle that resolves the callback only
 * when it is first asked for.
 */
package com.obdavex.presenters.cards.nfc.presenter;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.presenters.cards.nfc.NfcRouter;
import com.obdavex.presenters.cards.nfc.ScanCallback;
import com.obdavex.presenters.nfc.model.NfcCardStream;
import com.obdavex.presenters.nfc.model.NfcForegroundController;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcPresenterFactory implements Factory<NfcPresenterImpl> {
  private final Provider<ActionScheduler> scheduler;

  private final Provider<NfcCardStream> flowModule;

  private final Provider<NfcForegroundController> presenterCore;

  /**
   * Supplies the ScanCallback; it is not called here but handed to the presenter wrapped as a
   * Lazy.
   */
  private final Provider<ScanCallback> lazyRouter;

  private final Provider<NfcRouter> helper;

  public NfcPresenterFactory(
      Provider<ActionScheduler> scheduler,
      Provider<NfcCardStream> flowModule,
      Provider<NfcForegroundController> presenterCore,
      Provider<ScanCallback> lazyRouter,
      Provider<NfcRouter> helper) {
    this.scheduler = scheduler;
    this.flowModule = flowModule;
    this.presenterCore = presenterCore;
    this.lazyRouter = lazyRouter;
    this.helper = helper;
  }

  @Override
  public NfcPresenterImpl get() {
    // Each call builds a new presenter; whether the four eagerly resolved values are shared
    // depends on their own providers' scoping, and the Lazy caches the first ScanCallback it
    // resolves.
    return new NfcPresenterImpl(scheduler.get(), flowModule.get(), presenterCore.get(), DoubleCheck.lazy(lazyRouter), helper.get());
  }

  public static NfcPresenterFactory create(
      Provider<ActionScheduler> scheduler,
      Provider<NfcCardStream> flowModule,
      Provider<NfcForegroundController> presenterCore,
      Provider<ScanCallback> lazyRouter,
      Provider<NfcRouter> helper) {
    return new NfcPresenterFactory(scheduler, flowModule, presenterCore, lazyRouter, helper);
  }
}
