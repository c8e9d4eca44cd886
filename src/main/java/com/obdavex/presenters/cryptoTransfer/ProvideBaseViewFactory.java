/*
 * Exposes the injected CryptoTransferConfirmationView as the BaseView binding. get takes the view
 * from its provider and passes it, together with CryptoTransferConfirmationModule, through
 * provideBaseView.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.presenter.BaseView;
import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBaseViewFactory implements Factory<BaseView> {
  private final CryptoTransferConfirmationModule module;

  private final Provider<CryptoTransferConfirmationView> provider;

  public ProvideBaseViewFactory(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmationView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BaseView get() {
    return provideBaseView(module, provider.get());
  }

  public static ProvideBaseViewFactory create(
      CryptoTransferConfirmationModule module,
      Provider<CryptoTransferConfirmationView> provider) {
    return new ProvideBaseViewFactory(module, provider);
  }

  public static BaseView provideBaseView(
      CryptoTransferConfirmationModule instance,
      CryptoTransferConfirmationView view) {
    // The module's provideConfirmationBaseView is called with the view first. The object handed
    // out is the view argument itself, checked for null and cast to BaseView, so a view that is
    // not a BaseView throws ClassCastException here.
    instance.provideConfirmationBaseView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseView) view;
  }
}
