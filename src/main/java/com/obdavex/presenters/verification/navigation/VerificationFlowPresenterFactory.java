/*
 * Builds a new VerificationFlowRouter on each get() call from ten collaborators. They are the base
 * Router, a SupportInteractionsRouter, a FaqRouter, an AddressDocumentTypeRouter, a
 * DocumentTypeRouter, two info-args factories, a VerificationInfoProvider, an AddressEditRouter
 * and InAppPush. Constructor arguments follow the field order exactly, and every provider is
 * queried once per get() call in that order. Because each collaborator comes from a provider,
 * whether two routers built here share an instance depends entirely on how that provider is
 * scoped.
 */
package com.obdavex.presenters.verification.navigation;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeRouter;
import com.obdavex.presenters.verification.info.VerificationInfoProvider;
import com.obdavex.presenters.verification.poi.presenter.DocumentTypeRouter;
import com.obdavex.presenters.verification.presenter.infoargs.InfoViewArgsFactory;
import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory;
import com.obdavex.presenters.webPages.faq.FaqRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowPresenterFactory implements Factory<VerificationFlowRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<SupportInteractionsRouter> supportInteractionsRouterProvider;

  /**
   * Supplies the FaqRouter, which is the third constructor argument.
   */
  private final Provider<FaqRouter> webPageProvider;

  /**
   * Supplies the AddressDocumentTypeRouter, passed fourth, directly ahead of the
   * DocumentTypeRouter from the next field.
   */
  private final Provider<AddressDocumentTypeRouter> navigatorProvider;

  private final Provider<DocumentTypeRouter> poiPresenterProvider;

  /**
   * VerificationContextInfoArgsFactory is passed sixth and the InfoViewArgsFactory from
   * infoArgsProvider seventh; they are two distinct factory types, not one factory and its output.
   */
  private final Provider<VerificationContextInfoArgsFactory> infoArgsFactoryProvider;

  private final Provider<InfoViewArgsFactory> infoArgsProvider;

  /**
   * Supplies the VerificationInfoProvider, which is the eighth constructor argument.
   */
  private final Provider<VerificationInfoProvider> stateProvider;

  /**
   * Supplies the AddressEditRouter, the ninth argument; AddressVerificationPresenterFactory in
   * this package is one factory that builds this type.
   */
  private final Provider<AddressEditRouter> presenterProvider;

  private final Provider<InAppPush> inAppPushProvider;

  public VerificationFlowPresenterFactory(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportInteractionsRouterProvider,
      Provider<FaqRouter> webPageProvider,
      Provider<AddressDocumentTypeRouter> navigatorProvider,
      Provider<DocumentTypeRouter> poiPresenterProvider,
      Provider<VerificationContextInfoArgsFactory> infoArgsFactoryProvider,
      Provider<InfoViewArgsFactory> infoArgsProvider,
      Provider<VerificationInfoProvider> stateProvider,
      Provider<AddressEditRouter> presenterProvider, Provider<InAppPush> inAppPushProvider) {
    this.routerProvider = routerProvider;
    this.supportInteractionsRouterProvider = supportInteractionsRouterProvider;
    this.webPageProvider = webPageProvider;
    this.navigatorProvider = navigatorProvider;
    this.poiPresenterProvider = poiPresenterProvider;
    this.infoArgsFactoryProvider = infoArgsFactoryProvider;
    this.infoArgsProvider = infoArgsProvider;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.inAppPushProvider = inAppPushProvider;
  }

  @Override
  public VerificationFlowRouter get() {
    // The positions here must match VerificationFlowRouter's constructor. Several parameters are
    // different router types, so this order is what decides which collaborator fills which role.
    return new VerificationFlowRouter(routerProvider.get(), supportInteractionsRouterProvider.get(), webPageProvider.get(), navigatorProvider.get(), poiPresenterProvider.get(), infoArgsFactoryProvider.get(), infoArgsProvider.get(), stateProvider.get(), presenterProvider.get(), inAppPushProvider.get());
  }

  public static VerificationFlowPresenterFactory create(Provider<Router> routerProvider,
      Provider<SupportInteractionsRouter> supportInteractionsRouterProvider,
      Provider<FaqRouter> webPageProvider,
      Provider<AddressDocumentTypeRouter> navigatorProvider,
      Provider<DocumentTypeRouter> poiPresenterProvider,
      Provider<VerificationContextInfoArgsFactory> infoArgsFactoryProvider,
      Provider<InfoViewArgsFactory> infoArgsProvider,
      Provider<VerificationInfoProvider> stateProvider,
      Provider<AddressEditRouter> presenterProvider, Provider<InAppPush> inAppPushProvider) {
    // create takes the same ten providers in the same order and only forwards them to the
    // constructor.
    return new VerificationFlowPresenterFactory(routerProvider, supportInteractionsRouterProvider, webPageProvider, navigatorProvider, poiPresenterProvider, infoArgsFactoryProvider, infoArgsProvider, stateProvider, presenterProvider, inAppPushProvider);
  }
}
