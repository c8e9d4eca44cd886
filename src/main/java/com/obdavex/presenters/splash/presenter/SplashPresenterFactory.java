/*
 * Supplies SplashPresenter objects by gathering eight dependencies, among them an ActionScheduler,
 * a DeeplinkUseCase, a DeepLinkFilter, an Intent and a SplashRouter, from the stored providers.
 * The constructor and create() only keep the providers; each get() resolves all eight, left to
 * right, and passes them to a new presenter in the same order as the fields. Several field names
 * do not match their types, so the type, not the name, tells which argument is which.
 */
package com.obdavex.presenters.splash.presenter;

import android.content.Intent;

import com.obdavex.realtime.PushMatcher;
import com.obdavex.app.di.zendesk.ZendeskManager;
import com.obdavex.domain.deeplink.DeeplinkUseCase;
import com.obdavex.deeplink.DeepLinkFilter;
import com.obdavex.reset.ResetFacade;
import com.obdavex.presenters.splash.SplashRouter;
import com.obdavex.countdown.ActionScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ActionScheduler> interactorProvider;

  private final Provider<PushMatcher> preferencesProvider;

  private final Provider<DeeplinkUseCase> deeplinkUseCaseProvider;

  private final Provider<DeepLinkFilter> sessionStateProvider;

  private final Provider<ResetFacade> stringResolverProvider;

  /**
   * The Intent is resolved on each get(), so a presenter receives whatever Intent the provider
   * returns at that moment.
   */
  private final Provider<Intent> intentProvider;

  private final Provider<SplashRouter> navigatorProvider;

  private final Provider<ZendeskManager> settingsProvider;

  /**
   * Providers are stored unchecked; a null provider only shows up as a NullPointerException once
   * get() calls it.
   */
  public SplashPresenterFactory(Provider<ActionScheduler> interactorProvider,
      Provider<PushMatcher> preferencesProvider, Provider<DeeplinkUseCase> deeplinkUseCaseProvider,
      Provider<DeepLinkFilter> sessionStateProvider,
      Provider<ResetFacade> stringResolverProvider, Provider<Intent> intentProvider,
      Provider<SplashRouter> navigatorProvider, Provider<ZendeskManager> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.intentProvider = intentProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call makes a separate presenter; the eight provider calls run in argument order, so an
   * exception from one aborts the build before later providers are asked.
   */
  @Override
  public SplashPresenter get() {
    return new SplashPresenter(interactorProvider.get(), preferencesProvider.get(), deeplinkUseCaseProvider.get(), sessionStateProvider.get(), stringResolverProvider.get(), intentProvider.get(), navigatorProvider.get(), settingsProvider.get());
  }

  public static SplashPresenterFactory create(Provider<ActionScheduler> interactorProvider,
      Provider<PushMatcher> preferencesProvider,
      Provider<DeeplinkUseCase> deeplinkUseCaseProvider,
      Provider<DeepLinkFilter> sessionStateProvider,
      Provider<ResetFacade> stringResolverProvider, Provider<Intent> intentProvider,
      Provider<SplashRouter> navigatorProvider, Provider<ZendeskManager> settingsProvider) {
    return new SplashPresenterFactory(interactorProvider, preferencesProvider, deeplinkUseCaseProvider, sessionStateProvider, stringResolverProvider, intentProvider, navigatorProvider, settingsProvider);
  }
}
