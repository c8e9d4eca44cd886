/*
 * Builds CopyCryptoAddressPresenter instances from a CopyCryptoAddressRouter, a Clipboard, an
 * InAppPush, the Android Resources and a GlobalActionsUseCase. Each get() call asks all five
 * providers, in the order they are declared, and passes their results to a new presenter. The
 * presenter therefore never holds these Provider objects, only the values they returned at that
 * moment. create gives the same construction through a static method that takes the five providers
 * in the same order.
 */
package com.obdavex.presenters.common.copyCryptoAddress.presenter;

import android.content.res.Resources;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.clipboard.Clipboard;
import com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressRouter;
import com.obdavex.di.actions.GlobalActionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyCryptoAddressPresenterFactory implements Factory<CopyCryptoAddressPresenter> {
  private final Provider<CopyCryptoAddressRouter> routerProvider;

  private final Provider<Clipboard> clipboardProvider;

  private final Provider<InAppPush> inAppPushProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GlobalActionsUseCase> globalActionsUseCaseProvider;

  public CopyCryptoAddressPresenterFactory(
      Provider<CopyCryptoAddressRouter> routerProvider,
      Provider<Clipboard> clipboardProvider,
      Provider<InAppPush> inAppPushProvider,
      Provider<Resources> resourcesProvider,
      Provider<GlobalActionsUseCase> globalActionsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.clipboardProvider = clipboardProvider;
    this.inAppPushProvider = inAppPushProvider;
    this.resourcesProvider = resourcesProvider;
    this.globalActionsUseCaseProvider = globalActionsUseCaseProvider;
  }

  @Override
  public CopyCryptoAddressPresenter get() {
    // An exception thrown by one provider's get() stops construction, and the providers after it
    // in the list are never asked.
    return new CopyCryptoAddressPresenter(
        routerProvider.get(),
        clipboardProvider.get(),
        inAppPushProvider.get(),
        resourcesProvider.get(),
        globalActionsUseCaseProvider.get());
  }

  public static CopyCryptoAddressPresenterFactory create(
      Provider<CopyCryptoAddressRouter> routerProvider,
      Provider<Clipboard> clipboardProvider,
      Provider<InAppPush> inAppPushProvider,
      Provider<Resources> resourcesProvider,
      Provider<GlobalActionsUseCase> globalActionsUseCaseProvider) {
    return new CopyCryptoAddressPresenterFactory(
        routerProvider, clipboardProvider, inAppPushProvider, resourcesProvider, globalActionsUseCaseProvider);
  }
}
