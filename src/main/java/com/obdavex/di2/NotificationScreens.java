/*
 * Wires four notification screens by hand and registers them in the activity injector map that
 * AppComponent3 supplies. register maps each activity class to a factory that builds a fresh graph
 * for each activity instance. Each graph's fragmentFactories then maps its fragment and
 * ReloginObserver classes to member-injection methods on that same graph. The two transaction
 * lists share TransactionListGraph, which assembles the list through listPresenter and rows and
 * leaves the args, filter, row factory and screen presenter to subclasses. In the details graph,
 * inject must run before the fragment is injected, because the fragment's presenters read the
 * helper field that inject sets.
 */
package com.obdavex.di2;

import app.common.util.optional.Optional;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accounts.changes.InitialLoadingCallback;
import com.obdavex.presenters.accounts.changes.NotificationListInteractorImpl;
import com.obdavex.presenters.accounts.changes.NotificationListPresenter;
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.presenters.notifications.details.NotificationDetailsActivityModule;
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.NotificationDetailsModule;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;
import com.obdavex.presenters.notifications.details.presenter.NotificationArgs;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsBuilder;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsHelperPresenter;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsInitPresenter;
import com.obdavex.presenters.notifications.details.presenter.affiliatebonus.AffiliateBonusDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.card.CardNotificationModule;
import com.obdavex.presenters.notifications.details.presenter.card.CardNotificationPresenter;
import com.obdavex.presenters.notifications.details.presenter.card.CardNotificationRouterImpl;
import com.obdavex.presenters.notifications.details.presenter.cardfunds.CompositeRouter;
import com.obdavex.presenters.notifications.details.presenter.cardfunds.FundsDetailsModule;
import com.obdavex.presenters.notifications.details.presenter.cryptofunds.CryptoFundsDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.exchange.ExchangeDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.fiatfunds.FiatFundsDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.general.GeneralDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.general2.NotificationDetailsPresenterImpl;
import com.obdavex.presenters.notifications.details.presenter.general2.NotificationDetailsRouterImpl;
import com.obdavex.presenters.notifications.details.presenter.modules.PresenterAdapter;
import com.obdavex.presenters.notifications.details.presenter.referralbonus.ReferralBonusDetailsModule;
import com.obdavex.presenters.notifications.details.presenter.referralbonus.ReferralBonusDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.simpletext.SimpleTextDetailsModule;
import com.obdavex.presenters.notifications.details.presenter.simpletext.SimpleTextDetailsPresenter;
import com.obdavex.presenters.notifications.details.presenter.simpletext.SimpleTextDetailsRouterImpl;
import com.obdavex.presenters.notifications.details.router.NotificationDetailsCloserImpl;
import com.obdavex.presenters.notifications.details.router.NotificationDetailsFragmentRouter;
import com.obdavex.presenters.notifications.details.router.NotificationDetailsNavigatorImpl;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivityInjector;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragment;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragmentInjector;
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel;
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModelFactory;
import com.obdavex.presenters.notifications.list.common.items.vertical.DefaultNotificationListItemFactory;
import com.obdavex.presenters.notifications.list.common.items.vertical.factories.VerticalItemFactory;
import com.obdavex.presenters.notifications.list.common.view.delegate.ChildViewFactory;
import com.obdavex.presenters.notifications.list.common.view.delegate.ListViewFactory;
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListModule;
import com.obdavex.presenters.notifications.list.common.view.delegate.ViewProvidesFactory;
import com.obdavex.presenters.notifications.list.system.SystemNotificationsModule;
import com.obdavex.presenters.notifications.list.system.SystemNotificationsPresenterContract;
import com.obdavex.presenters.notifications.list.system.presenter.SystemNotificationsPresenter;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsActivity;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsViewMembersInjector;
import com.obdavex.presenters.notifications.list.system.view.cell.SystemNotificationViewHolderFactory;
import com.obdavex.presenters.notifications.list.transaction.all.AllBonusesArgsProvider;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsBaseModule;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContractPresenter;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsModule;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionsArgsProvider;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsPresenter;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionNotificationsViewMembersInjector;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;
import com.obdavex.presenters.notifications.list.transaction.all.view.holder.NotificationViewHolderFactory;
import com.obdavex.presenters.notifications.routing.NotificationRouter;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class NotificationScreens {

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private NotificationScreens() {
  }

  /**
   * Each provider returns a new factory lambda, and each factory call creates a new graph for the
   * activity it receives, so no graph is shared between two activity instances. Putting a class
   * that is already a key replaces its earlier entry, as Map.put does.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(AllTransactionsActivity.class,
        () -> (AndroidInjector.Factory<AllTransactionsActivity>) a -> new AllTransactionsGraph(app, a));
    map.put(AllBonusesActivity.class,
        () -> (AndroidInjector.Factory<AllBonusesActivity>) a -> new AllBonusesGraph(app, a));
    map.put(SystemNotificationsActivity.class,
        () -> (AndroidInjector.Factory<SystemNotificationsActivity>) a -> new SystemNotificationsGraph(app, a));
    map.put(NotificationDetailsActivity.class,
        () -> (AndroidInjector.Factory<NotificationDetailsActivity>) a -> new NotificationDetailsGraph(app, a));
  }

  /** A list's presenter over the notifications store: those the filter keeps, as the rows the factory makes. */
  static NotificationListPresenter listPresenter(AppComponent3 app, LifecycleComponent lifecycle,
      NotificationListModule listModule, NotificationSingleTransformer filter, InitialLoadingCallback callback,
      NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows) {
    // The interactor reads the notifications store and the accounts map and passes results through
    // the given filter. Child views route through a NotificationRouter on a router made from the
    // fragment's lifecycle. The callback is wrapped as present, and the Integer option is always
    // absent. The same listModule must also go to ListViewFactory.provideListView by the caller.
    return new NotificationListPresenter(
        ViewProvidesFactory.provideView(listModule, new NotificationListInteractorImpl(app.getNotificationsStore(),
            app.getAccountsMapSource(), Optional.of(filter))),
        ChildViewFactory.provideChildView(listModule,
            new NotificationRouter(new FragmentModule().provideRouter(lifecycle))),
        Optional.of(callback),
        Optional.<Integer>absent(),
        rows);
  }

  /**
   * A new default row factory on each call, built from the core context and two amount formatters.
   * The bonuses graph wraps it, while the other lists use it as is.
   */
  static DefaultNotificationListItemFactory rows(AppComponent3 app) {
    return new DefaultNotificationListItemFactory(app.core().context(), app.core().commonAmountFormatter(),
        app.core().amountFormatter());
  }

  /**
   * What the transaction lists share: the list fragment's members, its list presenter over the
   * notifications store, and the list's own presenter; the kind of list gives the filter and the rows.
   */
  abstract static class TransactionListGraph<A extends com.obdavex.BaseActivity> extends AppComponent3.ActivityGraph<A> {
    /**
     * Kept so that injectList can still reach the stores and core services after construction.
     */
    final AppComponent3 app;

    TransactionListGraph(AppComponent3 app, A a) {
      // Qualified superclass call, needed because ActivityGraph is an inner class of
      // AppComponent3; it binds this graph to that app instance.
      app.super(a);
      this.app = app;
    }

    /**
     * A new map is built on each call. Each factory ignores its argument f and returns a method
     * reference on this graph, so every fragment of that class is injected by the graph of its own
     * activity.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(AllTransactionsFragment.class,
          () -> (AndroidInjector.Factory<AllTransactionsFragment>) f -> this::injectList);
      map.put(com.obdavex.core.observers.ReloginObserver.class,
          () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(A instance) {
      // Only the base activity members are injected here; the list itself is wired later, when the
      // fragment is injected.
      injectBaseActivity(instance);
    }

    /** The list's own presenter, bound to the fragment, and the list's filter. */
    abstract AllTransactionNotificationsContractPresenter listPresenter(AllTransactionsFragment fragment,
        AllTransactionNotificationsPresenter presenter, PresenterBindingFactory binder);

    /**
     * Chooses which notifications the list keeps, based on the screen's args.
     */
    abstract NotificationSingleTransformer filter(AllTransactionNotificationsArgs args);

    /**
     * Turns the default row factory into the factory the list actually uses.
     */
    abstract NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows(
        DefaultNotificationListItemFactory items);

    /**
     * Read from this graph's activity; injectList calls it once per fragment injection.
     */
    abstract AllTransactionNotificationsArgs args();

    /**
     * The order matters here. The screen presenter is built first, because it is injected into the
     * fragment and also passed as the list's InitialLoadingCallback. The list presenter is built
     * next, and the list view last, from the same listModule and binder.
     */
    private void injectList(AllTransactionsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      // Base fragment members are injected before any screen-specific field is set.
      injectBaseFragment(instance, lifecycle);
      // One binder is shared by the screen presenter and the list view, so both bind through the
      // same event bus.
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // The subclass decides how the plain presenter is bound to this fragment.
      AllTransactionNotificationsContractPresenter presenter = listPresenter(instance,
          new AllTransactionNotificationsPresenter(app.core().performanceTracker()), binder);
      AllTransactionNotificationsViewMembersInjector.injectViewPresenter(instance, presenter);

      // One module instance feeds the view provider, the child view factory and provideListView,
      // so that all three belong to one list.
      NotificationListModule listModule = new NotificationListModule();
      NotificationListPresenter listPresenter = NotificationScreens.listPresenter(app, lifecycle, listModule,
          filter(args()), presenter, rows(NotificationScreens.rows(app)));
      instance.notificationsListItemViewFactory = new NotificationViewHolderFactory();
      instance.dateFormatter = app.core().transferComponent();
      // Assigned last because it needs the finished listPresenter.
      instance.listPresenter = ListViewFactory.provideListView(listModule, listPresenter, instance, binder);
    }
  }

  /** One AllTransactionsActivity: an account's (or a card's) transactions, or all of them. */
  static final class AllTransactionsGraph extends TransactionListGraph<AllTransactionsActivity> {
    /**
     * One module per graph, used both for the presenter and for the filter.
     */
    private final AllTransactionNotificationsModule module = new AllTransactionNotificationsModule();

    AllTransactionsGraph(AppComponent3 app, AllTransactionsActivity a) {
      super(app, a);
    }

    @Override
    AllTransactionNotificationsArgs args() {
      // A new args provider reads the activity on each call.
      return new AllTransactionsArgsProvider().provideArgs(activity);
    }

    @Override
    AllTransactionNotificationsContractPresenter listPresenter(AllTransactionsFragment fragment,
        AllTransactionNotificationsPresenter presenter, PresenterBindingFactory binder) {
      return module.providePresenter(presenter, fragment, binder);
    }

    @Override
    NotificationSingleTransformer filter(AllTransactionNotificationsArgs args) {
      // Unlike the bonuses list, this filter also takes the accounts use case.
      return module.provideDataSource(args, app.getAccountsUseCase());
    }

    @Override
    NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows(DefaultNotificationListItemFactory items) {
      // The all-transactions list uses the default rows unchanged.
      return items;
    }
  }

  /** One AllBonusesActivity: the bonus account's transactions, with their bonus amounts. */
  static final class AllBonusesGraph extends TransactionListGraph<AllBonusesActivity> {
    /**
     * The base module, whose data source takes only the args.
     */
    private final AllTransactionNotificationsBaseModule module = new AllTransactionNotificationsBaseModule();

    AllBonusesGraph(AppComponent3 app, AllBonusesActivity a) {
      super(app, a);
    }

    @Override
    AllTransactionNotificationsArgs args() {
      // Reads the bonuses list's args from this graph's activity.
      return new AllBonusesArgsProvider().provideArgs(activity);
    }

    @Override
    AllTransactionNotificationsContractPresenter listPresenter(AllTransactionsFragment fragment,
        AllTransactionNotificationsPresenter presenter, PresenterBindingFactory binder) {
      return module.providePresenter(presenter, fragment, binder);
    }

    @Override
    NotificationSingleTransformer filter(AllTransactionNotificationsArgs args) {
      // No accounts use case is passed for the bonus filter.
      return module.provideDataSource(args);
    }

    @Override
    NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows(DefaultNotificationListItemFactory items) {
      // get() is called at once, so the vertical factory is built during injection from the given
      // items and the core amount formatter.
      return VerticalItemFactory.create(() -> items, () -> app.core().amountFormatter()).get();
    }
  }

  /** The system notifications (verification, cards, accounts, texts), which the home header's news button opens. */
  static final class SystemNotificationsGraph extends AppComponent3.ActivityGraph<SystemNotificationsActivity> {
    /**
     * Kept so that injectList can reach the stores and core services.
     */
    private final AppComponent3 app;

    SystemNotificationsGraph(AppComponent3 app, SystemNotificationsActivity a) {
      // Qualified superclass call that binds this graph to the app instance.
      app.super(a);
      this.app = app;
    }

    /**
     * A new map per call; each factory returns this graph's own injection method and ignores f.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(SystemNotificationsFragment.class,
          () -> (AndroidInjector.Factory<SystemNotificationsFragment>) f -> this::injectList);
      map.put(com.obdavex.core.observers.ReloginObserver.class,
          () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(SystemNotificationsActivity instance) {
      // Only base activity members; the list is wired when the fragment is injected.
      injectBaseActivity(instance);
    }

    /**
     * Follows the same order as the transaction lists: the presenter is built and injected first,
     * then the list presenter, then the list view.
     */
    private void injectList(SystemNotificationsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // One module supplies the presenter binding, the filter, the loading callback and the view
      // holder factory.
      SystemNotificationsModule module = new SystemNotificationsModule();
      SystemNotificationsPresenterContract presenter = module.providePresenter(
          new SystemNotificationsPresenter(app.core().performanceTracker()), instance, binder);
      SystemNotificationsViewMembersInjector.injectPresenter(instance, presenter);
      NotificationListModule listModule = new NotificationListModule();
      // The filter comes from the module, not from args, and the callback is derived from the
      // presenter; rows are the plain default factory.
      NotificationListPresenter listPresenter = NotificationScreens.listPresenter(app, lifecycle, listModule,
          module.provideNotificationFilter(), module.provideInitialLoadingCallback(presenter), NotificationScreens.rows(app));
      // The module wraps the system view holder factory before it is assigned.
      instance.notificationsListItemViewFactory = module.provideItemFactory(new SystemNotificationViewHolderFactory());
      instance.dateFormatter = app.core().transferComponent();
      // Uses the same listModule and binder that built the list presenter.
      instance.listPresenter = ListViewFactory.provideListView(listModule, listPresenter, instance, binder);
    }
  }

  /**
   * A notification's details, which a list's item opens: the activity's helper presenter follows the notification and
   * the accounts map, and the details fragment shows them through the presenter of the notification's kind.
   */
  static final class NotificationDetailsGraph extends AppComponent3.ActivityGraph<NotificationDetailsActivity> {
    /**
     * Kept so that injectDetails can reach the stores, formatters and core services.
     */
    private final AppComponent3 app;
    /**
     * Set by inject(activity) and read each time a presenter provider in injectDetails runs; it is
     * null until the activity has been injected.
     */
    private NotificationDetailsHelperPresenterContract helper;

    NotificationDetailsGraph(AppComponent3 app, NotificationDetailsActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(NotificationDetailsFragment.class,
          () -> (AndroidInjector.Factory<NotificationDetailsFragment>) f -> this::injectDetails);
      map.put(com.obdavex.core.observers.ReloginObserver.class,
          () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    /**
     * Builds the helper presenter first, because the init presenter takes it.
     */
    @Override
    public void inject(NotificationDetailsActivity instance) {
      injectBaseActivity(instance);
      // A module for this call only; it supplies args, the closer and the fragment navigator.
      NotificationDetailsActivityModule module = new NotificationDetailsActivityModule();
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // One router from the graph's activity module serves both the closer and the fragment
      // router.
      Router router = activityModule.provideRouter(lifecycleComponent());
      // Read once, so the helper and the init presenter work from the same args.
      NotificationDetailsArgs args = module.getArgs(lifecycleComponent());
      // Stored in the field, not a local, so the fragment's presenters can use it later.
      helper = module.provideHelperPresenterContract(new NotificationDetailsHelperPresenter(app.getNotificationsStore(),
          app.getAccountsMapSource(), module.provideCloser(new NotificationDetailsCloserImpl(router)), args,
          app.errorParser()), instance, binder);
      // The init presenter drives fragment navigation through a router separate from the closer.
      NotificationDetailsActivityInjector.injectPresenter(instance, module.provideInitPresenterContract(
          new NotificationDetailsInitPresenter(helper,
              module.provideFragmentNavigator(new NotificationDetailsFragmentRouter(router)), args),
          instance, binder));
    }

    /**
     * Fills a table from notification kind to presenter provider, then lets
     * module.providePresenter choose from it using the notification. Providers defer construction,
     * so no presenter is created while the table is being filled.
     */
    private void injectDetails(NotificationDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      // Base fragment members are injected first.
      injectBaseFragment(instance, lifecycle);
      NotificationDetailsModule module = new NotificationDetailsModule();
      // Args come from the fragment's lifecycle. The base data and the notification are both
      // derived from these same args.
      NotificationArgs args = module.getArgs(lifecycle);
      NotificationDetailsData data = module.getBaseData(args);
      Notification notification = module.getNotification(args);
      // A router made from the fragment's lifecycle, separate from the activity's router. It is
      // shared by the navigator and every per-kind router below.
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The navigator wraps that router and the notification, and is then passed through the
      // module.
      NotificationDetailsNavigator navigator = module.getRouter(new NotificationDetailsNavigatorImpl(router, notification));
      // One builder is shared by all the funds, exchange, transfer and general presenters.
      CommonDetailsBuilder builder = module.getDetailsBuilder(new NotificationDetailsBuilder(app.transferComponent(),
          app.rateAmountFormatter(), app.amountFormatter(), app.formatterSettings(), app.commonAmountFormatter(),
          app.resources(), app.transactionExplorer(), navigator, app.clipboard(), inAppPush(), app.modelMapper()));
      // Kinds without an entry have no provider in this table.
      Map<NotificationClassType, Provider<NotificationDetailsBasePresenter>> presenters = new HashMap<>();
      // Fiat funds, crypto funds and affiliate bonus presenters all take the same helper, builder,
      // data, context and formatter.
      presenters.put(NotificationClassType.FIAT_FUNDS_NOTIFICATION, () -> new FiatFundsDetailsPresenter(helper, builder,
          data, app.core().context(), app.commonAmountFormatter()));
      presenters.put(NotificationClassType.ADD_CRYPTO_FUNDS_NOTIFICATION, () -> new CryptoFundsDetailsPresenter(helper,
          builder, data, app.core().context(), app.commonAmountFormatter()));
      presenters.put(NotificationClassType.AFFILIATE_BONUS_NOTIFICATION, () -> new AffiliateBonusDetailsPresenter(helper,
          builder, data, app.core().context(), app.commonAmountFormatter()));
      // The exchange presenter also takes the ticker service. This single provider serves two
      // kinds, and each call still builds a new presenter.
      Provider<NotificationDetailsBasePresenter> exchange = () -> new ExchangeDetailsPresenter(helper, builder,
          app.getTickerService(), data, app.core().context(), app.commonAmountFormatter());
      presenters.put(NotificationClassType.EXCHANGE_NOTIFICATION, exchange);
      presenters.put(NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION, exchange);
      // The referral presenter takes resources and the plain amount formatter instead of the
      // common one.
      presenters.put(NotificationClassType.REFERRAL_BONUS_NOTIFICATION, () -> new ReferralBonusDetailsModule()
          .providePresenter(new ReferralBonusDetailsPresenter(helper, builder, app.resources(), data, app.core().context(),
              app.amountFormatter())));
      // Card funds routes through a composite of the fragment router, the navigator and a
      // help-pages router built on the same router.
      presenters.put(NotificationClassType.CARD_FUNDS_NOTIFICATION, () -> {
        FundsDetailsModule funds = new FundsDetailsModule();
        return funds.providePresenter(new com.obdavex.presenters.notifications.details.presenter.cardfunds.NotificationDetailsPresenter(helper,
            funds.provideRouter(new CompositeRouter(router, navigator, new HelpPagesRouter(router))), builder,
            app.resources(), data, app.core().context(), app.commonAmountFormatter()));
      });
      // The kinds whose details are another screen: the account's, the card's, or the text on the info screen.
      com.obdavex.presenters.notifications.details.presenter.general2.NotificationDetailsModule accounts =
          new com.obdavex.presenters.notifications.details.presenter.general2.NotificationDetailsModule();
      // One provider serves the three fiat-account blocked, unblocked and closed kinds; it uses
      // the notification and not the helper.
      Provider<NotificationDetailsBasePresenter> account = () -> accounts.providePresenter(
          new NotificationDetailsPresenterImpl(accounts.provideRouter(new NotificationDetailsRouterImpl(router, navigator)),
              notification));
      for (NotificationClassType type : new NotificationClassType[] {NotificationClassType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION,
          NotificationClassType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION, NotificationClassType.FIAT_ACCOUNT_CLOSED_NOTIFICATION}) {
        presenters.put(type, account);
      }
      // One provider serves all six card kinds listed below; each call creates its own modules and
      // presenter.
      Provider<NotificationDetailsBasePresenter> card = () -> new CardNotificationModule().providePresenter(
          new CardNotificationPresenter(new CardNotificationModule().provideRouter(
              new CardNotificationRouterImpl(router, navigator)), notification, app.getCardsUseCase()));
      for (NotificationClassType type : new NotificationClassType[] {NotificationClassType.CARD_BLOCKED_NOTIFICATION,
          NotificationClassType.CARD_UNBLOCKED_NOTIFICATION, NotificationClassType.CARD_ACTIVATED_NOTIFICATION,
          NotificationClassType.CARD_CLOSED_NOTIFICATION, NotificationClassType.ORDER_CARD_NOTIFICATION,
          NotificationClassType.CARD_REQUESTED_NOTIFICATION}) {
        presenters.put(type, card);
      }
      // Simple text details route through their own router and take only the notification.
      presenters.put(NotificationClassType.SIMPLE_TEXT_NOTIFICATION, () -> new SimpleTextDetailsModule().providePresenter(
          new SimpleTextDetailsPresenter(new SimpleTextDetailsModule().provideRouter(
              new SimpleTextDetailsRouterImpl(router, navigator)), notification)));
      // The transfer presenter is adapted to the base details presenter type before it is
      // returned.
      presenters.put(NotificationClassType.TRANSFER_NOTIFICATION, () -> new PresenterAdapter().toDetailsPresenter(
          new com.obdavex.presenters.notifications.details.presenter.modules.NotificationDetailsPresenter(helper, builder,
              data, app.core().context(), app.commonAmountFormatter())));
      // UNKNOWN gets the general presenter, built from the helper, builder and data only.
      presenters.put(NotificationClassType.UNKNOWN, () -> new GeneralDetailsPresenter(helper, builder, data));
      // The chosen presenter is bound to the fragment through a new binder on the core event bus.
      NotificationDetailsFragmentInjector.injectDetailsPresenter(instance, module.providePresenter(presenters, instance,
          new PresenterBindingFactory(app.core().eventBus()), notification));
      // Gives the fragment the app's countdown scheduler.
      NotificationDetailsFragmentInjector.injectHelper(instance, app.countdownScheduler());
    }
  }
}
