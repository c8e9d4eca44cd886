/*
 * Wires the home area's activities and fragments by hand. register maps seven activity classes to
 * factories, and each factory builds a new ActivityGraph subclass for every activity instance.
 * Each graph's fragmentFactories returns a new map from fragment class to a provider of that
 * fragment's injector; some of those maps are partly filled by other screen classes. Most fragment
 * injectors here run injectBaseFragment with the fragment's lifecycle, build a Router over that
 * lifecycle, and then build presenters from AppComponent3's accessors. They bind those presenters
 * through a PresenterBindingFactory on the core event bus. The account header and the
 * recent-transactions list are shared static helpers that several graphs reuse.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.accounts.allList.AllAccountsDelegateFactory;
import com.obdavex.presenters.accounts.allList.AllAccountsModule;
import com.obdavex.presenters.accounts.allList.AllAccountsPresenterFactory;
import com.obdavex.presenters.accounts.allList.AllAccountsSubcomponent;
import com.obdavex.presenters.accounts.allList.AllAccountsViewFactory;
import com.obdavex.presenters.accounts.allList.presenter.AllAccountsAdapterFactory;
import com.obdavex.presenters.accounts.allList.routing.AllAccountsRouterFactory;
import com.obdavex.presenters.accounts.allList.view.AllAccountsActivity;
import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen;
import com.obdavex.presenters.accounts.list.AccountsListPresenterFactory;
import com.obdavex.presenters.accounts.list.AccountsModule;
import com.obdavex.presenters.accounts.list.ListModuleFlowFactory;
import com.obdavex.presenters.accounts.list.flows.AccountsFlowFactory;
import com.obdavex.presenters.accounts.list.presenter.AccountsPresenter;
import com.obdavex.presenters.accounts.list.presenter.AccountsPresenterFactory;
import com.obdavex.presenters.accounts.list.viewinjection.AccountsFragment;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.presenters.home.HomeArgsModule;
import com.obdavex.presenters.home.HomePresenterModule;
import com.obdavex.presenters.home.HomeRedirectModule;
import com.obdavex.presenters.home.ProvideHomeBannerViewFactory;
import com.obdavex.presenters.home.ProvideHomePresenterFactory;
import com.obdavex.presenters.home.ProvideHomeRouterFactory;
import com.obdavex.presenters.home.balance.HomeBalancePresenterFactory;
import com.obdavex.presenters.home.bannerPanel.BannerPanelInteractor;
import com.obdavex.presenters.home.bannerPanel.BannerPanelModule;
import com.obdavex.presenters.home.bannerPanel.cards.BannerPanelRouter;
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment;
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelMembersInjector;
import com.obdavex.presenters.home.header.HomeHeaderFragment;
import com.obdavex.presenters.home.header.RedirectMembersInjector;
import com.obdavex.presenters.home.redirect.AccountDetailsRedirectStrategy;
import com.obdavex.presenters.home.redirect.ActivateAccountRedirectStrategy;
import com.obdavex.presenters.home.redirect.AddFundsRedirectStrategy;
import com.obdavex.presenters.home.redirect.CompositeRedirectRouter;
import com.obdavex.presenters.home.redirect.EmptyRedirectObserver;
import com.obdavex.presenters.home.redirect.ExchangeFundsRedirectStrategy;
import com.obdavex.presenters.home.redirect.OrderCardWaitingListStrategy;
import com.obdavex.presenters.home.redirect.RedirectModule;
import com.obdavex.presenters.home.redirect.RedirectPresenter;
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs;
import com.obdavex.presenters.home.redirect.SendFundsRedirectStrategy;
import com.obdavex.presenters.home.redirect.RedirectPresenterProvidesFactory;
import com.obdavex.presenters.home.redirect.RedirectStrategyProviders;
import com.obdavex.presenters.home.redirect.VerificationStrategy;

import com.obdavex.presenters.accountDetails.AccountDetailsFragmentModule;
import com.obdavex.presenters.accountDetails.AccountDetailsModule;
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation;
import com.obdavex.presenters.accountDetails.model.AccountDetailsRouterImpl;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsActionsPresenter;
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsPresenter;
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActionFragment;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment;
import com.obdavex.presenters.accountDetails.view.AccountDetailsFragmentInjector;
import com.obdavex.presenters.accountDetails.view.CopyCryptoAddressFragmentInjector;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment;
import com.obdavex.presenters.notifications.list.transaction.recent.BaseRecentTransactionModule;
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionAccountModule;
import com.obdavex.presenters.home.RecentTransactionsSubcomponent;
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionPresenterContract;
import com.obdavex.presenters.notifications.list.transaction.recent.presenter.RecentTransactionNotificationsPresenter;
import com.obdavex.presenters.notifications.list.transaction.recent.router.RecentTransactionLegacyRouter;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter.NotificationCardDelegate;
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemFactoryImpl;
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.NotificationSubtitleFormatter;
import com.obdavex.presenters.accounts.changes.NotificationListInteractorImpl;
import com.obdavex.presenters.accounts.changes.NotificationListPresenter;
import com.obdavex.presenters.accounts.manage.ManageAccountsFlowFactory;
import com.obdavex.presenters.accounts.manage.ManageAccountsModule;
import com.obdavex.presenters.accounts.manage.ManageAccountsPresenterFactory;
import com.obdavex.presenters.accounts.manage.ManageAccountsSubcomponent;
import com.obdavex.presenters.accounts.manage.ManageAccountsViewFactory;
import com.obdavex.presenters.accounts.manage.presenter.BalancePresenterFactory;
import com.obdavex.presenters.accounts.manage.router.ManageAccountsRouterFactory;
import com.obdavex.presenters.accounts.manage.view.ManageAccountsActivity;
import com.obdavex.presenters.accounts.manage.view.ManageAccountsFragment;
import com.obdavex.presenters.bonus.details.ReferralDetailsInjector;
import com.obdavex.presenters.bonus.details.ReferralDetailsModule;
import com.obdavex.presenters.bonus.details.presenter.ReferralDetailsPresenter;
import com.obdavex.presenters.bonus.details.view.ReferralDetailActivity;
import com.obdavex.presenters.bonus.details.BonusDetailsModule;
import com.obdavex.presenters.bonus.details.routing.BonusRedeemRouter;
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity;
import com.obdavex.presenters.bonus.details.view.BonusDetailsHeaderFragment;
import com.obdavex.presenters.bonus.details.view.ReferralDetailsFragment;
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoModule;
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterModuleFactory;
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoSubcomponent;
import com.obdavex.presenters.cryptobackInfo.presenter.CryptobackInfoPresenter;
import com.obdavex.presenters.cryptobackInfo.router.CryptobackInfoRouterImpl;
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoActivity;
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoFragment;
import app.common.util.optional.Optional;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class HomeScreens {

  /**
   * A static holder; it is never instantiated.
   */
  private HomeScreens() {
  }

  /**
   * Each put replaces any earlier entry for the same activity class. Each factory call builds a
   * new graph around the activity it receives, so graphs are never shared between activity
   * instances.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(HomeActivity.class, () -> (AndroidInjector.Factory<HomeActivity>) a -> new HomeComponent(app, a));
    map.put(AllAccountsActivity.class,
        () -> (AndroidInjector.Factory<AllAccountsActivity>) a -> new AllAccountsComponent(app, a));
    map.put(AccountDetailsActivity.class,
        () -> (AndroidInjector.Factory<AccountDetailsActivity>) a -> new AccountDetailsComponent(app, a));
    map.put(ManageAccountsActivity.class,
        () -> (AndroidInjector.Factory<ManageAccountsActivity>) a -> new ManageAccountsComponent(app, a));
    map.put(ReferralDetailActivity.class,
        () -> (AndroidInjector.Factory<ReferralDetailActivity>) a -> new ReferralDetailComponent(app, a));
    map.put(CryptobackInfoActivity.class,
        () -> (AndroidInjector.Factory<CryptobackInfoActivity>) a -> new CryptobackInfoComponent(app, a));
    map.put(BonusDetailsActivity.class,
        () -> (AndroidInjector.Factory<BonusDetailsActivity>) a -> new BonusDetailsComponent(app, a));
  }

  /**
   * The recent transactions as cards (an account's, or all of them on home): the list's own presenter, and the
   * list presenter over the notifications store, its rows made by the card items' factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void recentTransactions(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      RecentTransactionNotificationsFragment instance, BaseRecentTransactionModule module, Optional<String> accountId) {
    // The lifecycle is read once here and reused for the base injection and for both routers
    // below, so all of them see the same lifecycle.
    com.obdavex.core.presentation.view.LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
    graph.injectBaseFragment(instance, lifecycle);
    PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
    // The row presenter is bound first, and its result is what providePresenterHolder wraps for
    // the list presenter. That makes the list refer to the bound instance, not the raw one.
    RecentTransactionPresenterContract presenter = module.bindPresenter(new RecentTransactionNotificationsPresenter(
        accountId, module.provideRouter(new RecentTransactionLegacyRouter(new FragmentModule().provideRouter(lifecycle))),
        app.performanceTracker(), app.mainNavigationTracker()), instance, binder);
    instance.presenter = presenter;
    // The interactor is given the account source from the module for the given accountId. When
    // accountId is absent, as on home, that absent value is what the module receives.
    NotificationListPresenter list = new NotificationListPresenter(
        new NotificationListInteractorImpl(app.getNotificationsStore(), app.getAccountsMapSource(),
            Optional.of(module.provideAccountSource(accountId))),
        new com.obdavex.presenters.notifications.routing.NotificationRouter(new FragmentModule().provideRouter(lifecycle)),
        Optional.of(module.providePresenterHolder(presenter)),
        Optional.of(module.getPageSize()),
        new NotificationCardItemFactoryImpl(app.core().context(), app.commonAmountFormatter(), app.amountFormatter(),
            new NotificationSubtitleFormatter(app.transferComponent())));
    // The same binder that bound the row presenter binds the list presenter too, so both go
    // through one PresenterBindingFactory.
    binder.bindPresenter(instance, list);
    instance.listPresenter = list;
    instance.viewHelper = app.transferComponent();
    // The item factory gets a new NotificationCardDelegate on every injection.
    instance.notificationsCardItemViewFactory = module.provideItemFactory(new NotificationCardDelegate());
  }

  /**
   * The home screen: the header with the total balance (which also runs the redirects the home's
   * args ask for), the accounts, the banner panel and the recent transactions.
   */
  static final class HomeComponent extends AppComponent3.ActivityGraph<HomeActivity> {
    private final AppComponent3 app;
    /**
     * One args module per graph, shared by every redirectArgs call this home makes.
     */
    private final HomeArgsModule argsModule = new HomeArgsModule();

    HomeComponent(AppComponent3 app, HomeActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The raw Provider cast lets a provider of HomeSubcomponent.Factory sit in a map typed for
      // AndroidInjector.Factory providers. The lambda makes a new builder each time it is asked.
      map.put(HomeHeaderFragment.class, (Provider) () -> new HomeBuilderImpl());
      // The provider holds this graph, so what it builds uses this activity's lifecycle and app.
      map.put(BannerPanelFragment.class, (Provider) new BannerPanelBuilderProvider(this));
      map.put(AccountsFragment.class, (Provider) new AccountsListBuilderProvider(this));
      // Runs before the recent-transactions and relogin puts, so any later put for the same class
      // replaces its entry.
      TransferScreens.exchangeToSheet(app, this, map);
      // Home passes the base module and an absent account id, so the list is not limited to one
      // account.
      map.put(RecentTransactionNotificationsFragment.class, (Provider) () -> (RecentTransactionsSubcomponent.Factory) f ->
          instance -> recentTransactions(app, this, instance, new BaseRecentTransactionModule(), Optional.<String>absent()));
      // The factory ignores its argument and returns an injector that delegates to this graph's
      // injectReloginObserver; every graph in this file registers the same kind of entry.
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectBaseActivity(instance);
      // Screen-capture protection is built from the fingerprint settings for each injection of the
      // home activity.
      instance.screenshotProtection = new com.obdavex.utils.security.ScreenSecurityModule().provideScreenSecurity(
          new com.obdavex.utils.security.ScreenCaptureGuard(app.getFingerprintSettings()));
    }

    /**
     * Each call makes a new FragmentModule and router over the given fragment's lifecycle.
     */
    private Router router(com.obdavex.BaseFragment fragment) {
      return new FragmentModule().provideRouter(fragmentLifecycle(fragment));
    }

    private RedirectPresenterArgs redirectArgs() {
      // Nothing is cached: each call derives the args again from the activity through argsModule.
      return argsModule.provideRedirectPresenterArgs(ProvideHomePresenterFactory.provideHomePresenter(argsModule, activity));
    }

    /**
     * The redirect strategies, each built only when the home's args ask for it, from the args the home holds
     * then (a new intent brings new ones).
     */
    private RedirectStrategyProviders redirectStrategies(RedirectModule module) {
      // Each argument is a lambda, so a strategy and its args are built only when that lambda is
      // invoked, with the args current at that moment. Two entries, EmptyRedirectObserver and
      // VerificationStrategy, are plain constructor references and take no args.
      return new RedirectStrategyProviders(
          () -> new AccountDetailsRedirectStrategy(module.provideAccountArgs(redirectArgs()), app.getAccountViewModelUseCase()),
          () -> new com.obdavex.presenters.home.redirect.BonusAccountDetailsRedirectStrategy(app.getBonusAccountUseCase()),
          () -> new AddFundsRedirectStrategy(module.provideHomeArgs(redirectArgs()), app.getAccountViewModelUseCase()),
          EmptyRedirectObserver::new,
          () -> new OrderCardWaitingListStrategy(app.getGlobalActionsUseCase()),
          () -> new SendFundsRedirectStrategy(module.provideRedirectArgs(redirectArgs()), AccountInfoScreens.accountFilters(),
              app.getCryptoAccountsUseCase()),
          () -> new ExchangeFundsRedirectStrategy(module.provideStrategyArgs(redirectArgs()), app.getAccountViewModelUseCase()),
          VerificationStrategy::new,
          () -> new ActivateAccountRedirectStrategy(module.provideDetailArgs(redirectArgs()), app.getCardFinder()));
    }

    /** Builds the injector of the header hosted by this activity. */
    final class HomeBuilderImpl implements com.obdavex.presenters.home.HomeSubcomponent.Factory {
      @Override
      public AndroidInjector<HomeHeaderFragment> create(HomeHeaderFragment fragment) {
        // The header's injector: everything is built per fragment instance, and one binding
        // factory and one router are shared by the balance presenter and the redirect coordinator.
        return instance -> {
          injectBaseFragment(instance, fragmentLifecycle(instance));
          PresenterBindingFactory binding = new PresenterBindingFactory(app.core().eventBus());
          HomePresenterModule module = new HomePresenterModule();
          Router router = router(instance);
          // HomeBalancePresenterFactory.create receives lambdas, and .get() builds the balance
          // presenter immediately, during this injection.
          RedirectMembersInjector.injectHomeRedirectTarget(instance, ProvideHomeRouterFactory.provideHomePresenter(module,
              HomeBalancePresenterFactory.create(
                  () -> app.pushStateProvider(),
                  () -> app.getTotalBalanceUseCase(),
                  () -> app.balanceAmountFormatter(),
                  () -> ProvideHomeBannerViewFactory.provideBannerView(module,
                      new com.obdavex.presenters.home.flow.router.HomeRouter(router)),
                  () -> app.analyticsStorage(),
                  () -> app.loginTracker(),
                  () -> app.mainNavigationTracker()).get(),
              instance, binding));
          // A method reference is injected, so the redirect router reads the home's args each time
          // it is asked, not once here.
          RedirectMembersInjector.injectRedirectRouter(instance, HomeComponent.this::redirectArgs);
          RedirectModule redirectModule = new RedirectModule();
          // These args are read once and fixed for this RedirectPresenter. The strategies passed
          // beside them read the args afresh whenever one is built.
          RedirectPresenterArgs args = redirectArgs();
          // The composite router combines the plain router with the bonus, home and verification
          // routers, all wrapped around the same fragment router.
          RedirectMembersInjector.injectRedirectCoordinator(instance, RedirectPresenterProvidesFactory.providePresenter(
              redirectModule,
              new RedirectPresenter(args, redirectModule.provideRedirectRouter(new CompositeRedirectRouter(router,
                  new com.obdavex.presenters.bonus.details.routing.BonusAccountRouter(router),
                  new com.obdavex.presenters.home.flow.router.HomeRouter(router),
                  new com.obdavex.presenters.verification.flow.VerificationFlowRouter(router,
                      new com.obdavex.presenters.verification.flow.VerificationStatusReducer(
                          app.getSourceOfFundsWarnings(), app.getProofOfAddressWarnings())))),
                  redirectStrategies(redirectModule)),
              new HomeRedirectModule().provideRedirectView(instance), binding));
        };
      }
    }

    /** Builds the injector of the banner panel hosted by this activity. */
    final class BannerPanelBuilderImpl implements com.obdavex.presenters.home.BannerPanelSubcomponent.Factory {
      @Override
      public AndroidInjector<BannerPanelFragment> create(BannerPanelFragment fragment) {
        // The banner panel's injector. The interactor gathers the panel's data sources, and the
        // presenter gets a router that also reaches card-list and token flows, all over one
        // fragment router.
        return instance -> {
          injectBaseFragment(instance, fragmentLifecycle(instance));
          BannerPanelModule module = new BannerPanelModule();
          Router router = router(instance);
          BannerPanelInteractor interactor = new BannerPanelInteractor(app.core().eventBus(), app.deviceStateStorage(),
              app.networkStatus(), app.getCardsPresenceSource(), app.getVerificationUseCase(), app.getBonusAccountUseCase(),
              app.amountFormatter(), app.getOrderCardInteractor(), app.bannerAmountStore(),
              new com.obdavex.presenters.verification.flow.VerificationStatusReducer(
                  app.getSourceOfFundsWarnings(), app.getProofOfAddressWarnings()),
              app.getCardsUseCase(), app.getTokenActionsUseCase());
          // The presenter is bound through module.bindPresenter with a new binding factory on the
          // core event bus, and the bound result is what the fragment receives.
          BannerPanelMembersInjector.injectBannerPanelHost(instance, module.bindPresenter(
              new com.obdavex.presenters.home.bannerPanel.banner.BannerPanelPresenter(
                  module.provideRouter(new BannerPanelRouter(router,
                      new com.obdavex.presenters.topup.dialog.TopUpFromDialogModule().provideCardListNavigator(
                          new com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter(router)),
                      new com.obdavex.presenters.obdavexToken.router.ObdavexTokenFlowRouterImpl(router))),
                  module.provideUseCase(interactor), app.trackingAnalytics()),
              instance, new PresenterBindingFactory(app.core().eventBus())));
        };
      }
    }

    /** Builds the injector of the accounts list hosted by this activity. */
    final class AccountsListBuilderImpl implements com.obdavex.presenters.home.AccountsListSubcomponent.Factory {
      @Override
      public AndroidInjector<AccountsFragment> create(AccountsFragment fragment) {
        // The accounts list's injector. The router is captured by the flow lambdas, so every
        // router the flow builds wraps this fragment's lifecycle.
        return instance -> {
          injectBaseFragment(instance, fragmentLifecycle(instance));
          AccountsModule module = new AccountsModule();
          Router router = router(instance);
          // Lambdas defer each app lookup to the factory, and .get() builds the presenter now. The
          // inner flow factory is likewise resolved with its own .get() when the flow lambda runs.
          AccountsPresenter presenter = AccountsPresenterFactory.create(
              () -> app.getBalanceUseCase(),
              () -> app.getAccountsUseCase(),
              () -> ListModuleFlowFactory.provideFlow(module, AccountsFlowFactory.create(() -> router,
                  () -> new com.obdavex.presenters.topup.dialog.factory.TopUpPickerRouter(router),
                  () -> new com.obdavex.presenters.exchange.ExchangeConfirmationNavigatorModule().provideConfirmationNavigator(
                      new com.obdavex.presenters.exchange.factory.AccountPickerRouter(router))).get()),
              () -> app.performanceTracker(),
              () -> app.getAccountActionsSource(),
              com.obdavex.presenters.comparators.ListPresenterFactory.create(com.obdavex.presenters.comparators.DefaultPresenterFactory.create()),
              () -> app.getGlobalActionsUseCase()).get();
          // The module turns the presenter and the fragment's view into what the fragment holds,
          // bound on the event bus.
          instance.presenter = AccountsListPresenterFactory.providePresenter(module,
              presenter, module.provideView(instance), new PresenterBindingFactory(app.core().eventBus()));
          instance.balanceAmountFormatter = app.balanceAmountFormatter();
          // The countdown scheduler is injected as the fragment's UI handler.
          instance.uiHandler = app.core().countdownScheduler();
        };
      }
    }
  }

  /** All accounts, the visible ones first and the hidden ones behind an expand row. */
  static final class AllAccountsComponent extends AppComponent3.ActivityGraph<AllAccountsActivity> {
    private final AppComponent3 app;

    AllAccountsComponent(AppComponent3 app, AllAccountsActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The builder ignores its fragment argument; all wiring happens in the returned injector for
      // the instance being injected.
      map.put(AllAccountsScreen.class, (Provider) () -> (AllAccountsSubcomponent.Builder) fragment -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        AllAccountsModule module = new AllAccountsModule();
        // This calls fragmentLifecycle a second time after the base injection and builds the
        // router from that result.
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        // The presenter factory is resolved with .get() immediately. The delegate lambda builds
        // its router factory from the captured router, so list navigation goes through this
        // fragment's lifecycle.
        instance.presenter = AllAccountsPresenterFactory.providePresenter(module,
            com.obdavex.presenters.accounts.allList.presenter.AllAccountsPresenterFactory.create(
                () -> app.getAccountsUseCase(),
                () -> AllAccountsDelegateFactory.provideDelegate(module, AllAccountsRouterFactory.create(() -> router).get()),
                () -> app.getGlobalActionsUseCase(),
                AllAccountsAdapterFactory.create(() -> app.core().context(), () -> app.balanceAmountFormatter(),
                    com.obdavex.presenters.comparators.WrappedPresenterFactory.create(com.obdavex.presenters.comparators.DefaultPresenterFactory.create()))).get(),
            AllAccountsViewFactory.provideView(module, instance), new PresenterBindingFactory(app.core().eventBus()));
      });
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(AllAccountsActivity instance) {
      // This activity gets only the base injection; all of its wiring lives in its fragment.
      injectBaseActivity(instance);
    }
  }

  /**
   * One account's details: the header with its balance, state and action buttons, its recent transactions and
   * the action bar at the bottom.
   */
  static final class AccountDetailsComponent extends AppComponent3.ActivityGraph<AccountDetailsActivity> {
    private final AppComponent3 app;

    AccountDetailsComponent(AppComponent3 app, AccountDetailsActivity activity) {
      app.super(activity);
      this.app = app;
    }

    private AccountArgs args() {
      // The args are parsed from the activity's current intent on every call. The cast throws
      // ClassCastException if the intent carries another args type.
      return (AccountArgs) com.mobile.core.common.BaseArgs.fromIntent(activity.getIntent());
    }

    /**
     * Static and stateless: it builds new router wrappers around the given router on each call,
     * for the header and for the action bar.
     */
    private static AccountDetailsNavigation navigation(Router router) {
      return new AccountDetailsRouterImpl(router, new com.obdavex.presenters.webPages.faq.HelpPagesRouter(router),
          new com.obdavex.presenters.obdavexToken.router.ObdavexTokenFlowRouterImpl(router));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // These helpers fill the map before the local puts, so a later put for the same class would
      // replace their entry.
      TopUpScreens.topUpSheet(app, this, map);
      TransferScreens.exchangeToSheet(app, this, map);
      TransferScreens.copyAddressSheet(this, map);
      // The header is wired by the shared static helper, with args read from the intent when the
      // fragment is injected.
      map.put(AccountDetailsHeaderFragment.class, (Provider) () -> (AndroidInjector.Factory<AccountDetailsHeaderFragment>) f ->
          instance -> header(app, this, instance, args()));
      map.put(AccountDetailsActionFragment.class, (Provider) () -> (AndroidInjector.Factory<AccountDetailsActionFragment>) f -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        // The action bar's presenter gets a fresh args read and its own routers over this
        // fragment's lifecycle.
        AccountDetailsFragmentInjector.injectArgs(instance, new AccountDetailsModule().providePresenter(
            new AccountDetailsActionsPresenter(app.getAccountViewModelUseCase(), app.getAccountActionsSource(),
                new DefaultAccountStateFactory(app.core().context()),
                new com.obdavex.presenters.topup.dialog.factory.TopUpPickerRouter(router), navigation(router),
                new com.obdavex.presenters.exchange.ExchangeConfirmationNavigatorModule().provideConfirmationNavigator(
                    new com.obdavex.presenters.exchange.factory.AccountPickerRouter(router)),
                args(), app.verificationTracker()),
            instance, new PresenterBindingFactory(app.core().eventBus())));
      });
      // The account id comes from the intent's args. A separate RecentTransactionAccountModule
      // instance extracts it from the one passed as the module.
      map.put(RecentTransactionNotificationsFragment.class, (Provider) () -> (AndroidInjector.Factory<RecentTransactionNotificationsFragment>) f ->
          instance -> recentTransactions(app, this, instance, new RecentTransactionAccountModule(),
              Optional.of(new RecentTransactionAccountModule().extractAccountId(args()))));
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    /** The account's header: its balance, state and action buttons (the bonus account's details use it too). */
    static void header(AppComponent3 app, AppComponent3.ActivityGraph<?> graph, AccountDetailsHeaderFragment instance,
        AccountArgs args) {
      // Shared by account details and bonus details. The graph passed in supplies the lifecycle
      // and in-app push, so the routers wrap the host's lifecycle.
      graph.injectBaseFragment(instance, graph.fragmentLifecycle(instance));
      Router router = new FragmentModule().provideRouter(graph.fragmentLifecycle(instance));
      // One copy-address presenter is built here and handed both to the details presenter and to
      // the fragment, so they share the same instance.
      com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter copyPresenter =
          TransferScreens.copyAddress(app, graph, instance, router);
      AccountDetailsPresenter presenter = new AccountDetailsPresenter(app.getBalanceUseCase(),
          app.getAccountViewModelUseCase(), app.getAccountActionsSource(), app.getCryptoAccountActivation(),
          new DefaultAccountStateFactory(app.core().context()), app.balanceAmountFormatter(), app.amountFormatter(),
          navigation(router), new com.obdavex.presenters.bonus.details.routing.BonusRedeemRouter(router, graph.inAppPush()),
          copyPresenter, args, app.accountTracker(), app.orderCardTracker(), app.bankAccountDetailsTracker(),
          app.getGlobalActionsUseCase(), app.resources());
      // The details presenter is bound through the fragment module before the copy presenter is
      // injected.
      CopyCryptoAddressFragmentInjector.injectNavigation(instance, new AccountDetailsFragmentModule().providePresenter(
          presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
      CopyCryptoAddressFragmentInjector.injectCopyPresenter(instance, copyPresenter);
    }

    @Override
    public void inject(AccountDetailsActivity instance) {
      injectBaseActivity(instance);
      // The injector's resource-provider slot receives a screen-security object built from the
      // fingerprint settings.
      com.obdavex.presenters.accountDetails.view.AccountDetailsActivityInjector.injectResourceProvider(instance,
          new com.obdavex.utils.security.ScreenSecurityModule().provideScreenSecurity(
              new com.obdavex.utils.security.ScreenCaptureGuard(app.getFingerprintSettings())));
    }
  }

  /** Managing the accounts: a switch to show or hide each account, and a row to open each currency not held yet. */
  static final class ManageAccountsComponent extends AppComponent3.ActivityGraph<ManageAccountsActivity> {
    private final AppComponent3 app;

    ManageAccountsComponent(AppComponent3 app, ManageAccountsActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The builder ignores its fragment argument; the injector builds everything per instance.
      map.put(ManageAccountsFragment.class, (Provider) () -> (ManageAccountsSubcomponent.ManageAccountsSubcomponentBuilder) fragment -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        ManageAccountsModule module = new ManageAccountsModule();
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        // The presenter factory is resolved at once. The flow lambda builds its router factory
        // from the captured router, so navigation runs through this fragment's lifecycle.
        instance.presenter = ManageAccountsPresenterFactory.providePresenter(module,
            com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenterFactory.create(
                () -> app.getAccountUiValidator(),
                () -> app.getAccountsUseCase(),
                () -> ManageAccountsFlowFactory.provideFlow(module, ManageAccountsRouterFactory.create(() -> router).get()),
                () -> app.getGlobalActionsUseCase(),
                BalancePresenterFactory.create(() -> app.core().context(), () -> app.balanceAmountFormatter(),
                    com.obdavex.presenters.comparators.WrappedPresenterFactory.create(com.obdavex.presenters.comparators.DefaultPresenterFactory.create()))).get(),
            ManageAccountsViewFactory.provideContractView(module, instance), new PresenterBindingFactory(app.core().eventBus()));
      });
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(ManageAccountsActivity instance) {
      injectBaseActivity(instance);
    }
  }

  /** The referral screen: the user's referral link and the button that shares it. */
  static final class ReferralDetailComponent extends AppComponent3.ActivityGraph<ReferralDetailActivity> {
    private final AppComponent3 app;

    ReferralDetailComponent(AppComponent3 app, ReferralDetailActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The builder ignores its fragment argument. One router backs both the referral router and
      // its help-pages router.
      map.put(ReferralDetailsFragment.class, (Provider) () -> (ReferralDetailsInjector.Builder) fragment -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        // The module turns the presenter into the actions the fragment holds, bound on the event
        // bus.
        instance.presenter = new ReferralDetailsModule().provideActions(new ReferralDetailsPresenter(app.getNicknameService(),
                new com.obdavex.presenters.profile.router.ReferralRouterImpl(router, app.resources(),
                    new com.obdavex.presenters.webPages.faq.HelpPagesRouter(router))),
            instance, new PresenterBindingFactory(app.core().eventBus()));
      });
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(ReferralDetailActivity instance) {
      injectBaseActivity(instance);
    }
  }

  /** What cryptoback is, by the user's cards: order a card for it, share the referral link, or the card's limits. */
  static final class CryptobackInfoComponent extends AppComponent3.ActivityGraph<CryptobackInfoActivity> {
    private final AppComponent3 app;

    CryptobackInfoComponent(AppComponent3 app, CryptobackInfoActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // A single router is shared by the cryptoback router, the referral router and the help-pages
      // router.
      map.put(CryptobackInfoFragment.class, (Provider) () -> (CryptobackInfoSubcomponent.Builder) fragment -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        // The module wraps the presenter and binds it on the event bus before it is stored on the
        // fragment.
        instance.presenter = CryptobackInfoPresenterModuleFactory.providePresenter(
            new CryptobackInfoModule(),
            new CryptobackInfoPresenter(new CryptobackInfoRouterImpl(router,
                    new com.obdavex.presenters.profile.router.ReferralRouterImpl(router, app.resources(),
                        new com.obdavex.presenters.webPages.faq.HelpPagesRouter(router))),
                app.getCardPossibilitiesProvider(), app.getNicknameService(), app.orderCardTracker()),
            instance, new PresenterBindingFactory(app.core().eventBus()));
      });
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CryptobackInfoActivity instance) {
      injectBaseActivity(instance);
    }
  }

  /**
   * The bonus account's details, opened by the bonus link's redirect on home: its balance, its recent transactions,
   * and the withdrawal of the bonus to the first BTC account.
   */
  static final class BonusDetailsComponent extends AppComponent3.ActivityGraph<BonusDetailsActivity> {
    private final AppComponent3 app;
    /**
     * A single module instance is shared by args() and inject, so both read the args the same way.
     */
    private final BonusDetailsModule module = new BonusDetailsModule();

    BonusDetailsComponent(AppComponent3 app, BonusDetailsActivity activity) {
      app.super(activity);
      this.app = app;
    }

    private AccountArgs args() {
      // The args are taken from the activity through the module on each call; nothing is cached.
      return com.obdavex.presenters.bonus.details.BonusDetailsActivityPresenterFactory.provideAccountDetailsPresenter(module, activity);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // This reuses the account-details header with the bonus args, and this graph supplies the
      // lifecycle and in-app push.
      map.put(BonusDetailsHeaderFragment.class, (Provider) () -> (com.obdavex.presenters.bonus.details.BonusDetailsInjector.Builder) f ->
          instance -> AccountDetailsComponent.header(app, this, instance, args()));
      // The recent transactions are limited to the bonus account, whose id is extracted from the
      // same args.
      map.put(RecentTransactionNotificationsFragment.class, (Provider) () -> (com.obdavex.presenters.bonus.details.RecentTransactionsInjector.Builder) f ->
          instance -> recentTransactions(app, this, instance, new RecentTransactionAccountModule(),
              Optional.of(new RecentTransactionAccountModule().extractAccountId(args()))));
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(BonusDetailsActivity instance) {
      injectBaseActivity(instance);
      instance.balanceAmountFormatter = app.balanceAmountFormatter();
      instance.scheduler = app.core().countdownScheduler();
      // Unlike the fragments, the withdrawal router is built from the activity module over the
      // activity's lifecycle component. It is wrapped with this graph's in-app push before the
      // presenter is bound on the event bus.
      instance.presenter = module.bindPresenter(
          com.obdavex.presenters.bonus.details.presenter.BonusDetailsPresenterFactory.create(
              () -> app.getBonusWithdrawal(),
              () -> module.provideRouter(new BonusRedeemRouter(activityModule.provideRouter(lifecycleComponent()), inAppPush())),
              () -> app.getBalanceUseCase(),
              () -> app.rewardsTracker()).get(),
          instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }
}
