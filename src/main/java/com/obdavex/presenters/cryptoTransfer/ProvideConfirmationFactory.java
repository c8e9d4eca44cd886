/*
 * Exposes the CryptoTransferConfirmRouter as the CryptoTransferConfirmNavigator binding for the
 * confirmation screen. get takes the router from its provider and passes it, together with
 * CryptoTransferConfirmationModule, to provideConfirmation, which callers may also invoke
 * statically.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmNavigator;
import com.obdavex.presenters.cryptoTransfer.confirm.router.CryptoTransferConfirmRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmationFactory implements Factory<CryptoTransferConfirmNavigator> {
  private final CryptoTransferConfirmationModule module;

  private final Provider<CryptoTransferConfirmRouter> provider;

  public ProvideConfirmationFactory(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmRouter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CryptoTransferConfirmNavigator get() {
    return provideConfirmation(module, provider.get());
  }

  public static ProvideConfirmationFactory create(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmRouter> provider) {
    return new ProvideConfirmationFactory(module, provider);
  }

  public static CryptoTransferConfirmNavigator provideConfirmation(
      CryptoTransferConfirmationModule instance,
      CryptoTransferConfirmRouter view) {
    // The module's provideConfirmationRouter is called with the router first. The object returned
    // is that same router, checked for null and cast to CryptoTransferConfirmNavigator, which
    // throws ClassCastException if the router does not implement it.
    instance.provideConfirmationRouter(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (CryptoTransferConfirmNavigator) view;
  }
}
