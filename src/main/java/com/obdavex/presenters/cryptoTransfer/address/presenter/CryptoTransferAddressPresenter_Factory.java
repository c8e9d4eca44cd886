/*
 * Builds CryptoTransferAddressPresenter objects for Dagger from eleven providers. They cover the
 * router, transfer arguments, QR scanner, crypto URI helper, clipboard, send tracker, address
 * validator and resolver, global actions, Android Resources and an RxJava Scheduler. The
 * constructor and the static create only store the providers, and nothing is resolved until get.
 * Each call to get resolves every provider once and passes the values to the presenter constructor
 * in declaration order, so a new presenter is built on every call.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter;

import android.content.res.Resources;

import com.obdavex.analytics.tracking.SendTracker;
import com.obdavex.clipboard.Clipboard;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.QrScanner;
import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.cryptotransfer.CryptoAddressResolver;
import com.obdavex.cryptotransfer.WalletAddressValidator;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs;
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressRouter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CryptoTransferAddressPresenter_Factory implements Factory<CryptoTransferAddressPresenter> {
  private final Provider<CryptoTransferAddressRouter> router;

  private final Provider<CryptoTransferArgs> args;

  private final Provider<QrScanner> qrScanner;

  private final Provider<CryptoUri> cryptoUri;

  private final Provider<Clipboard> clipboard;

  private final Provider<SendTracker> sendTracker;

  private final Provider<WalletAddressValidator> walletAddressValidator;

  private final Provider<CryptoAddressResolver> cryptoAddressResolver;

  private final Provider<GlobalActionsUseCase> globalActionsUseCase;

  private final Provider<Resources> resources;

  /**
   * Supplies the Scheduler that the presenter receives as its final constructor argument.
   */
  private final Provider<Scheduler> scheduler;

  public CryptoTransferAddressPresenter_Factory(
      Provider<CryptoTransferAddressRouter> router,
      Provider<CryptoTransferArgs> args,
      Provider<QrScanner> qrScanner,
      Provider<CryptoUri> cryptoUri,
      Provider<Clipboard> clipboard,
      Provider<SendTracker> sendTracker,
      Provider<WalletAddressValidator> walletAddressValidator,
      Provider<CryptoAddressResolver> cryptoAddressResolver,
      Provider<GlobalActionsUseCase> globalActionsUseCase,
      Provider<Resources> resources,
      Provider<Scheduler> scheduler) {


    this.router = router;
    this.args = args;
    this.qrScanner = qrScanner;
    this.cryptoUri = cryptoUri;
    this.clipboard = clipboard;
    this.sendTracker = sendTracker;
    this.walletAddressValidator = walletAddressValidator;
    this.cryptoAddressResolver = cryptoAddressResolver;
    this.globalActionsUseCase = globalActionsUseCase;
    this.resources = resources;
    this.scheduler = scheduler;
  }

  @Override
  public CryptoTransferAddressPresenter get() {
    // Arguments follow the presenter constructor's parameter order exactly. Adding a dependency
    // means updating the field, this class's constructor, create and this call together.
    return new CryptoTransferAddressPresenter(router.get(), args.get(), qrScanner.get(), cryptoUri.get(), clipboard.get(), sendTracker.get(), walletAddressValidator.get(), cryptoAddressResolver.get(), globalActionsUseCase.get(), resources.get(), scheduler.get());
  }

  /**
   * Performs no validation, so a null provider fails only later, with a NullPointerException when
   * get calls it.
   */
  public static CryptoTransferAddressPresenter_Factory create(
      Provider<CryptoTransferAddressRouter> router,
      Provider<CryptoTransferArgs> args,
      Provider<QrScanner> qrScanner,
      Provider<CryptoUri> cryptoUri,
      Provider<Clipboard> clipboard,
      Provider<SendTracker> sendTracker,
      Provider<WalletAddressValidator> walletAddressValidator,
      Provider<CryptoAddressResolver> cryptoAddressResolver,
      Provider<GlobalActionsUseCase> globalActionsUseCase,
      Provider<Resources> resources,
      Provider<Scheduler> scheduler) {
    return new CryptoTransferAddressPresenter_Factory(router, args, qrScanner, cryptoUri, clipboard, sendTracker, walletAddressValidator, cryptoAddressResolver, globalActionsUseCase, resources, scheduler);
  }
}
