package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserver;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListModule;
import com.obdavex.presenters.cardActivation.notActivatedCards.presenter.CardListPresenterImpl;
import com.obdavex.presenters.cardActivation.notActivatedCards.router.NotActivatedCardsRouter;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListActivity;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListFragment;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.NotActivatedCardsFragmentMembersInjector;
import com.obdavex.presenters.cards.cardDetails.CardDetailsActivityModule;
import com.obdavex.presenters.cards.cardDetails.CardDetailsModule;
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsPresenter;
import com.obdavex.presenters.cards.cardDetails.router.CardDetailsRouterImpl;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment;
import com.obdavex.presenters.cards.cardInfo.CardInfoActivityModule;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoPresenter;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateFactory;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateModule;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateViewModelFactory;
import com.obdavex.presenters.cards.cardInfo.router.CardInfoRouterDelegate;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment;
import com.obdavex.presenters.cards.withdraw.router.CardSelectionRouter;
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModelUseCaseImpl;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl;
import com.obdavex.utils.security.ScreenCaptureGuard;
import com.obdavex.utils.security.ScreenSecurityModule;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of the card screens, registered with AppComponent3's activity injector. */
final class CardsScreens {

  private CardsScreens() {
  }

  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(CardListActivity.class,
        () -> (AndroidInjector.Factory<CardListActivity>) a -> new CardListGraph(app, a));
    map.put(CardInfoActivity.class,
        () -> (AndroidInjector.Factory<CardInfoActivity>) a -> new CardInfoGraph(app, a));
    map.put(CardDetailsActivity.class,
        () -> (AndroidInjector.Factory<CardDetailsActivity>) a -> new CardDetailsGraph(app, a));
  }

  /** The state line the card screens show for a card. */
  static CardStateFactory cardStates(AppComponent3 app) {
    return new CardStateModule().provideCardState(
        new CardStateViewModelFactory(new CardStateModule().isFeatureEnabled(), app.transferComponent()));
  }

  /** The card list: the user's cards by state, each opening its card screen. */
  static final class CardListGraph extends AppComponent3.ActivityGraph<CardListActivity> {
    private final AppComponent3 app;

    CardListGraph(AppComponent3 app, CardListActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardListFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardListFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardListActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectFragment(CardListFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CardListModule module = new CardListModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      CardListPresenterImpl presenter = new CardListPresenterImpl(activity,
          module.provideRouter(new NotActivatedCardsRouter(router)), app.getCardViewModelUseCase(),
          app.core().balanceAmountFormatter(), app.getOrderCardInteractor(), app.getCardViewModelUseCase(),
          cardStates(app), app.orderCardTracker());
      NotActivatedCardsFragmentMembersInjector.injectPresenter(instance,
          module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /** One card: its state, balance and the actions it allows. */
  static final class CardInfoGraph extends AppComponent3.ActivityGraph<CardInfoActivity> {
    private final AppComponent3 app;

    CardInfoGraph(AppComponent3 app, CardInfoActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardInfoFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardInfoFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardInfoActivity instance) {
      injectBaseActivity(instance);
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
    }

    private void injectFragment(CardInfoFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      CardInfoRouterDelegate cardRouter = new CardInfoRouterDelegate(router, new HelpPagesRouter(router),
          new CardSelectionRouter(router), new SupportInteractionsRouterImpl(router, app.core().sessionPreferencesManager()));
      CardInfoPresenter presenter = new CardInfoPresenter(app.getCardActionsProvider(), app.getCardBlocker(),
          app.getCardViewModelUseCase(), cardRouter,
          new CardInfoActivityModule().provideCardPresenter(lifecycleComponent()), cardStates(app),
          app.addFundsTracker());
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
      instance.presenter = presenter;
      instance.dateFormatter = app.transferComponent();
      instance.amountFormatter = app.core().balanceAmountFormatter();
    }
  }

  /** A card's number, expiry, holder, CVV and linked accounts, and its PIN action. */
  static final class CardDetailsGraph extends AppComponent3.ActivityGraph<CardDetailsActivity> {
    private final AppComponent3 app;

    CardDetailsGraph(AppComponent3 app, CardDetailsActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardDetailsFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardDetailsFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardDetailsActivity instance) {
      injectBaseActivity(instance);
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
    }

    private void injectFragment(CardDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CardDetailsModule module = new CardDetailsModule();
      CardDetailsPresenter presenter = new CardDetailsPresenter(
          new CardSecurityInfoViewModelUseCaseImpl(app.getCardSecurityInfoProvider(), app.getCardViewModelUseCase()),
          app.getCardActionsProvider(),
          module.router(new CardDetailsRouterImpl(new FragmentModule().provideRouter(lifecycle))),
          new CardDetailsActivityModule().provideCardDetailsPresenter(lifecycleComponent()));
      module.presenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
      instance.presenter = presenter;
      instance.dateFormatter = app.transferComponent();
    }
  }
}
