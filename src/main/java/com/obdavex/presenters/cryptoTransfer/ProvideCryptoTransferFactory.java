/*
 * Exposes the CryptoTransferConfirmationView as the BaseFragment binding. get fetches the view
 * from its provider and passes it, together with CryptoTransferConfirmationModule, through
 * provideCryptoTransfer.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCryptoTransferFactory implements Factory<BaseFragment> {
  private final CryptoTransferConfirmationModule module;

  private final Provider<CryptoTransferConfirmationView> provider;

  public ProvideCryptoTransferFactory(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmationView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BaseFragment get() {
    return provideCryptoTransfer(module, provider.get());
  }

  public static ProvideCryptoTransferFactory create(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmationView> provider) {
    return new ProvideCryptoTransferFactory(module, provider);
  }

  public static BaseFragment provideCryptoTransfer(
      CryptoTransferConfirmationModule instance,
      CryptoTransferConfirmationView view) {
    // The module's provideConfirmationFragment is called with the view. Then the view itself is
    // checked for null and returned cast to BaseFragment, and a view that is not a BaseFragment
    // throws ClassCastException.
    instance.provideConfirmationFragment(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }
}
