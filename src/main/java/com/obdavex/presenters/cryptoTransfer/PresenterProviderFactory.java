/*
 * Supplies CryptoTransferArgs to Dagger by having CryptoTransferModule derive them from the
 * current BaseActivity. Each call to get resolves the activity from its provider and passes it,
 * together with the module, to the static providePresenter, which callers can also use directly.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<CryptoTransferArgs> {
  private final CryptoTransferModule module;

  private final Provider<BaseActivity> provider;

  public PresenterProviderFactory(CryptoTransferModule module, Provider<BaseActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CryptoTransferArgs get() {
    return providePresenter(module, provider.get());
  }

  public static PresenterProviderFactory create(
      CryptoTransferModule module,
      Provider<BaseActivity> provider) {
    return new PresenterProviderFactory(module, provider);
  }

  public static CryptoTransferArgs providePresenter(
      CryptoTransferModule instance,
      BaseActivity view) {
    // If provideTransferArgs returns null, a NullPointerException with this message is thrown, so
    // null never enters the graph.
    return Preconditions.checkNotNull(instance.provideTransferArgs(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
