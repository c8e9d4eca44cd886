/*
 * Builds CryptoTransferAddressRouterImpl objects for Dagger from a Router, a FaqRouter and Android
 * Resources. The constructor or create stores the providers, and get resolves them and makes a new
 * router implementation on each call.
 */
package com.obdavex.presenters.cryptoTransfer.address.router;

import android.content.res.Resources;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAdapterFactory implements Factory<CryptoTransferAddressRouterImpl> {
  private final Provider<Router> router;

  private final Provider<FaqRouter> webPagesProvider;

  private final Provider<Resources> resources;

  public AddressAdapterFactory(
      Provider<Router> router,
      Provider<FaqRouter> webPagesProvider,
      Provider<Resources> resources) {

    this.router = router;
    this.webPagesProvider = webPagesProvider;
    this.resources = resources;
  }

  @Override
  public CryptoTransferAddressRouterImpl get() {
    // Providers are resolved in constructor order: Router, then FaqRouter, then Resources.
    return new CryptoTransferAddressRouterImpl(router.get(), webPagesProvider.get(), resources.get());
  }

  public static AddressAdapterFactory create(
      Provider<Router> router,
      Provider<FaqRouter> webPagesProvider,
      Provider<Resources> resources) {
    return new AddressAdapterFactory(router, webPagesProvider, resources);
  }
}
