/*
 * Assembles by hand the app's object graph on top of a core component. Most members are getters
 * that build their object on first call, keep it in a field and return it afterwards; the
 * graph-level ones synchronize on this graph, so nested getter calls reenter one lock and two
 * threads cannot both build the same member. Requests flow down a chain: presenters take use
 * cases, use cases take stores and services, and those take API interfaces made from one Retrofit
 * over one HTTP client, and DAOs over one Room database. Where two getters need each other,
 * DoubleCheck.lazy defers one side until first use. The nested ActivityGraph subclasses hold
 * per-activity members and build each fragment's injections.
 */
package com.obdavex.di2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.obdavex.BaseActivity;
import com.obdavex.FragmentMembersInjector;
import com.obdavex.ViewMembersInjector;
import com.obdavex.component.StorageComponent;
import com.obdavex.core.components.preferences.Preferences;
import com.obdavex.core.components.preferences.SettingsPreferences;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleComponentFactory;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.core.presentation.view.RegistryFactory;
import com.obdavex.di.component.CoreComponent;
import com.obdavex.e.session.SessionHolder;
import com.obdavex.presenters.device.list.view.DeviceListAdapter;
import com.obdavex.presenters.splash.SplashActivitySubcomponent;
import com.obdavex.presenters.splash.SplashModule;
import com.obdavex.presenters.splash.SplashPresenterFactory;
import com.obdavex.presenters.splash.view.SplashActivity;
import com.obdavex.presenters.splash.view.SplashFragment;
import com.obdavex.presenters.splash.view.SplashViewMembersInjector;
import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.RoomInnerDaoFactory;
import com.obdavex.utils.view.EmailAutoCompleteInputLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The screens' graph, built once on the core component (see di.component.AppComponent.graph()).
 * Core members are the core component's own; the rest are built here from the factories and
 * classes of the tree, each once for this graph. The activity and service injectors dispatch to
 * the nested subcomponents below, by the class of what they inject.
 */
public final class AppComponent3 implements AppComponent, AppDependencies {

  /**
   * The same object as root, seen through its CoreComponent type; the constructor assigns both
   * fields from one argument.
   */
  private final CoreComponent core;

  /**
   * Kept for preferences(), which the CoreComponent type does not declare.
   */
  private final com.obdavex.di.component.AppComponent root;

  /**
   * Nothing is built here; every cached member waits for its first request.
   */
  public AppComponent3(com.obdavex.di.component.AppComponent root) {
    this.root = root;
    this.core = root;
  }

  /** The core component, for the screens' graphs declared beside this class. */
  CoreComponent core() {
    return core;
  }

  static <T> T notWired(String member) {
    throw new UnsupportedOperationException(member + " is not wired in AppComponent3 yet");
  }

  // ---- the activity and service injectors

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    // A new map on each call; activityInjector() calls this again each time it builds a
    // dispatcher.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // Each get of this provider makes a new builder, and each create makes a new
    // SplashSubcomponentImpl for the given activity.
    map.put(SplashActivity.class, () -> new SplashSubcomponentBuilder());
    map.put(com.obdavex.presenters.welcome.WelcomeActivity.class, () -> new WelcomeComponentBuilder());
    // Each screen group adds its own activity entries to this map; if two groups put the same
    // class, the later put replaces the earlier one.
    OnboardingScreens.register(this, map);
    UnlockScreens.register(this, map);
    ProfileScreens.register(this, map);
    HomeScreens.register(this, map);
    TransferScreens.register(this, map);
    TopUpScreens.register(this, map);
    NotificationScreens.register(this, map);
    SupportScreens.register(this, map);
    CardsScreens.register(this, map);
    AccountInfoScreens.register(this, map);
    CoreScreens.register(this, map);
    return map;
  }

  /**
   * Only the support screens register services here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    SupportScreens.registerServices(this, map);
    return map;
  }

  /**
   * Builds a new dispatcher over a fresh class-keyed map on each call; the string-keyed factories
   * are left empty.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        serviceInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * One subscription cache for the graph, shared by both holders' dependencies, the view store
   * factories and the view lifecycle manager.
   */
  private com.obdavex.cache.di.SubscriptionCache subscriptionCache;

  private synchronized com.obdavex.cache.di.SubscriptionCache subscriptionCache() {
    if (subscriptionCache == null) {
      subscriptionCache = new com.obdavex.cache.di.SubscriptionCacheImpl();
    }
    return subscriptionCache;
  }

  /**
   * Not cached: each observer built below gets its own factory over the core event bus.
   */
  private com.obdavex.presenters.common.state.CrossActivitySubscriptionFactoryImpl subscriptionFactory() {
    return new com.obdavex.presenters.common.state.CrossActivitySubscriptionFactoryImpl(core.eventBus());
  }

  private com.obdavex.cache.di.InMemoryDataCache dataCache;

  /**
   * One in-memory data cache for the graph, read by the view store factories and the view
   * lifecycle manager.
   */
  private synchronized com.obdavex.cache.di.InMemoryDataCache dataCache() {
    if (dataCache == null) {
      dataCache = new com.obdavex.cache.di.InMemoryDataCache();
    }
    return dataCache;
  }

  private com.obdavex.cache.di.ViewLifecycleManager viewLifecycleManager;

  /**
   * Calling dataCache() and subscriptionCache() from here reenters the graph's monitor, which Java
   * allows the thread already holding it.
   */
  private synchronized com.obdavex.cache.di.ViewLifecycleManager viewLifecycleManager() {
    if (viewLifecycleManager == null) {
      viewLifecycleManager = new com.obdavex.cache.di.ViewLifecycleManager(
          core.countdownScheduler(), dataCache(), subscriptionCache());
    }
    return viewLifecycleManager;
  }

  private CoreComponentHolder.CoreDependencies coreDependencies;

  @Override
  public synchronized CoreComponentHolder.CoreDependencies getCoreDependencies() {
    // The first call builds new activity and service dispatchers and two observers, each observer
    // with a new subscription factory; later calls return that same holder.
    if (coreDependencies == null) {
      // getServiceStateUseCase() and syncManager() run while this lock is held and build their own
      // missing dependencies on the way.
      coreDependencies = new CoreComponentHolder.CoreDependencies(
          activityInjector(),
          serviceInjector(),
          subscriptionCache(),
          new com.obdavex.core.observers.NetworkPushObserver(subscriptionFactory(), core.uiScheduler(),
              core.eventBus(), core.networkStatus(), core.inAppPushCore()),
          new com.obdavex.core.observers.ServiceStateHandler(subscriptionFactory(), core.uiScheduler(),
              core.accountSettings(), core.routerSettings(), core.deviceStateStorage(),
              getServiceStateUseCase(), syncManager(), core.eventBus(), core.expiryStorageProvider()));
    }
    return coreDependencies;
  }

  private AppComponentHolder.Dependencies dependencies;

  @Override
  public synchronized AppComponentHolder.Dependencies getDependencies() {
    // Separate from getCoreDependencies(): it builds its own dispatchers over equal maps, but
    // shares the one subscription cache.
    if (dependencies == null) {
      // The cleanup subscriber and the subscriptions are built over the one cached view lifecycle
      // manager, and the warnings observer reads the cached proof-of-address, source-of-funds,
      // verification info and verification-required sources.
      dependencies = new AppComponentHolder.Dependencies(
          activityInjector(),
          serviceInjector(),
          subscriptionCache(),
          new com.obdavex.core.observers.AddressDraftObserver(subscriptionFactory(), core.uiScheduler(),
              getCompleteProfileSource()),
          new com.obdavex.cache.di.CacheCleanupSubscriber(core.eventBus(), viewLifecycleManager()),
          new com.obdavex.cache.di.CacheSubscriptions(core.eventBus(), viewLifecycleManager()),
          new com.obdavex.core.observers.WarningsObserver(subscriptionFactory(), core.uiScheduler(),
              getProofOfAddressWarnings(), getSourceOfFundsWarnings(), getVerificationInfoStream(),
              getVerificationRequiredSource()));
    }
    return dependencies;
  }

  @Override
  public com.obdavex.domain.accounts.sync.AccountsSyncer getAccountsSyncer() {
    // Nothing calls a member of it; the graph only hands it out.
    return new com.obdavex.domain.accounts.sync.AccountsSyncer() { };
  }

  @Override
  public com.obdavex.injection.exchange.rates.ExchangeRatesSource getExchangeRatesSource() {
    // Nothing calls a member of it; the graph only hands it out.
    return new com.obdavex.injection.exchange.rates.ExchangeRatesSource() { };
  }

  /**
   * Push messages: the hook sees each first; then, in a session, a launch by a notification's
   * intent opens that notification, a message in the background is shown as a notification, and
   * one in the foreground is left to the hook.
   */
  com.obdavex.realtime.PushMatcher pushMatcher() {
    // Not cached: each call builds a new router chain over the cached push hook and the core
    // session manager. The handler router receives three handlers in this order: the composite one
    // holding the notification-id handler, the display handler over the core notification objects,
    // and the no-op one.
    return new com.obdavex.d.p.di.PushMessageRouter(getPushHook(),
        new com.obdavex.d.p.di.PushHandlerRouter(
            new com.obdavex.d.p.di.CompositePushHandler(new com.obdavex.d.p.di.NotificationIdPushHandler()),
            new com.obdavex.d.p.di.NotificationDisplayHandler(core.context(), core.notificationManager(),
                core.notificationBuilder()),
            new com.obdavex.d.p.di.NoOpPushHandler()),
        core.accountSettings());
  }

  private com.obdavex.core.dashboard.SyncManager syncManager;

  private synchronized com.obdavex.core.dashboard.SyncManager syncManager() {
    if (syncManager == null) {
      // Built once; the ticker, accounts, profile, notifications, checkout, actions and discount
      // services come in as DoubleCheck lazies, so each is built when the sync manager first gets
      // it, not here.
      syncManager = new com.obdavex.core.dashboard.SyncManager(core.accountSettings(), core.networkStatus(),
          core.eventBus(), core.activityTracker(), DoubleCheck.lazy(() -> getTickerService()),
          DoubleCheck.lazy(() -> getAccountsManager()), DoubleCheck.lazy(() -> getProfileStore()),
          DoubleCheck.lazy(() -> getNotificationsStore()), DoubleCheck.lazy(() -> getCheckoutService()),
          DoubleCheck.lazy(() -> getActionsSync()), DoubleCheck.lazy(() -> getDiscountSyncService()),
          core.countdownScheduler());
    }
    return syncManager;
  }

  private com.obdavex.di4.UserComponentManager.UserServices userServices;

  @Override
  public synchronized com.obdavex.di4.UserComponentManager.UserServices getUserServices() {
    if (userServices == null) {
      // Built once; the first call builds the realtime service and, through the locale handler,
      // ticker and balance members, much of the profile and accounts chain. The locale changes
      // handler is made only inside this build, so there is one per graph.
      userServices = new com.obdavex.di4.UserComponentManager.UserServices(
          core.accountSettings(),
          realtimeEventsService(),
          new com.obdavex.profile.domain.LocaleChangesHandler(getResetFacade(), getProfileStore(),
              core.localeSource(), core.sessionPreferencesManager()),
          getServiceManager(),
          getTickerSyncManager(),
          getBalanceUseCase(),
          getTotalBalanceSyncContract());
    }
    return userServices;
  }

  private com.obdavex.realtime.RealtimeEventsService realtimeEventsService;

  /**
   * A session's realtime events: the push subscription through the token manager, the user's
   * channel on the realtime server with its event handlers, and the connection.
   */
  private synchronized com.obdavex.realtime.RealtimeEventsService realtimeEventsService() {
    // The first call builds the whole realtime stack; later calls return the cached service.
    if (realtimeEventsService == null) {
      // The realtime app's key is named nowhere in the tree; this machine's realtime server takes any key.
      com.obdavex.realtime.RealtimeEventsModule module = new com.obdavex.realtime.RealtimeEventsModule("app-key");
      // The events API comes from the shared Retrofit, so its calls pass through the same HTTP
      // client and interceptors as the rest of the graph.
      com.obdavex.services.realtimeEvents.api.RealtimeEventsApi api = module.provideEventsApi(getRetrofit());
      // DoubleCheck.provider memoises: the channel manager and the connection monitor below both
      // get this provider and so share one client.
      Provider<app.pusher.PusherClient> client = DoubleCheck.provider(() -> module.providePusherClient(
          module.providePusherConfig(),
          com.obdavex.realtime.PushServiceFactory.create(() -> api, () -> getJsonConverter()).get()));
      // The hook registry is built once here and captured by the push manager's provider lambda.
      com.obdavex.realtime.PushHookRegistry hookRegistry = module.provideHookRegistry(
          new com.obdavex.d.p.di.DefaultPushTokenManager(api, getPushTokenUseCase(), core.ioScheduler(), getPushTokenStore()));
      // The lambdas are providers the factories call when they need each value; get() on the outer
      // factory builds the service at once. The handler map comes through a provider that makes a
      // new map of new handlers on each get, and the synchroniser provider makes a new
      // Synchronizer from a new SyncModule over the one sync manager on each get.
      realtimeEventsService = module.provideRealtimeService(com.obdavex.realtime.RealtimeEventsServiceImplFactory.create(
          com.obdavex.realtime.RealtimePushManagerFactory.create(() -> hookRegistry, () -> core.eventBus(),
              () -> core.accountSettings(), () -> core.ioScheduler(), () -> getPushSubscribeReporter(), () -> core.pushHook()),
          com.obdavex.realtime.PusherChannelManagerFactory.create(client, () -> core.accountSettings(),
              () -> realtimeEventHandlers(module), () -> core.eventBus(), () -> core.uiScheduler(), () -> core.ioScheduler(),
              () -> core.countdownScheduler()),
          com.obdavex.realtime.PusherConnectionMonitorFactory.create(client, () -> core.activityTracker(),
              () -> core.uiScheduler(), () -> core.ioScheduler()),
          () -> core.dataCipher(),
          () -> core.accountSettings(),
          () -> new com.obdavex.core.dashboard.SyncModule().provideSynchronizer(syncManager())).get());
    }
    return realtimeEventsService;
  }

  /** The realtime event handlers by the name of the event each is bound to on its channel. */
  private Map<String, com.obdavex.d.p.bindings.RealtimeEventHandler> realtimeEventHandlers(
      com.obdavex.realtime.RealtimeEventsModule module) {
    // A HashMap, so handler order is not kept and lookups go by event name; putting an existing
    // name again replaces the earlier handler.
    Map<String, com.obdavex.d.p.bindings.RealtimeEventHandler> handlers = new HashMap<>();
    // The sync handler gets its own Synchronizer, from a new SyncModule over the cached sync
    // manager.
    handlers.put("sync", new com.obdavex.d.p.bindings.SyncHandler(
        new com.obdavex.core.dashboard.SyncModule().provideSynchronizer(syncManager()), core.eventBus()));
    // The refresh handlers get the graph's cached accounts manager, notifications store and
    // profile store, the same instances the rest of the graph hands out.
    handlers.put("accounts_refresh", new com.obdavex.d.p.bindings.AccountsRefreshHandler(getAccountsManager()));
    handlers.put("transactions_refresh", new com.obdavex.d.p.bindings.TransactionsRefreshHandler(getNotificationsStore()));
    handlers.put("profile_refresh", new com.obdavex.d.p.bindings.ProfileRefreshHandler(getProfileStore(), core.eventBus()));
    // The checkout handler is made by its factory's get(), with the checkout service behind a
    // provider.
    handlers.put("checkout_refresh", new com.obdavex.domain.realtime.bindings.CheckoutRefreshHandlerFactory(
        () -> getCheckoutService()).get());
    // Gets the shared JSON converter, the core event bus and the events mapper of the module built
    // in realtimeEventsService().
    handlers.put("user_text_notification", new com.obdavex.d.p.bindings.UserTextNotificationHandler(
        getJsonConverter(), core.eventBus(), module.provideEventsMapper()));
    // The other handlers that d.p.bindings.DispatcherFactory contributes to this map, each
    // bound, as those above, under its class's name less "Handler".
    handlers.put("service_refresh", new com.obdavex.d.p.bindings.ServiceRefreshHandler(DoubleCheck.lazy(() -> getActionsSync())));
    handlers.put("discount_refresh", new com.obdavex.d.p.bindings.DiscountRefreshHandler(getDiscountSyncService()));
    // The card and account handlers share the JSON converter and the cached accounts manager; the
    // account_id handler also gets the total balance service.
    handlers.put("card_id", new com.obdavex.d.p.bindings.CardIdHandler(getJsonConverter(), getAccountsManager()));
    handlers.put("account_id", new com.obdavex.d.p.bindings.AccountIdHandler(getJsonConverter(), getAccountsManager(),
        getTotalBalanceService()));
    handlers.put("account_ids", new com.obdavex.d.p.bindings.AccountIdsHandler(getJsonConverter(), getAccountsManager()));
    handlers.put("account_selection", new com.obdavex.d.p.bindings.AccountSelectionHandler(getJsonConverter(),
        getAccountsManager()));
    return handlers;
  }

  private com.obdavex.errors.parsing.ErrorParser errorParser;

  /**
   * Package-private so the screen graphs beside this class can reach it; built once for the graph.
   */
  synchronized com.obdavex.errors.parsing.ErrorParser errorParser() {
    if (errorParser == null) {
      // The factory gets the error parser factory and one provider per parser, in this order; core
      // resources and the formatter are read when each provider is got, and the result of get() is
      // kept.
      errorParser = com.obdavex.errors.parsing.FormattingModuleProvidesFactory.create(new com.obdavex.errors.parsing.ErrorParserFactory(),
        () -> new com.obdavex.errors.parsing.InsufficientFundsErrorHandler(core.commonAmountFormatter(), core.resources()),
        () -> new com.obdavex.errors.parsing.LimitsErrorParser(core.commonAmountFormatter(), core.resources()),
        () -> new com.obdavex.errors.parsing.HttpErrorChain(),
        () -> new com.obdavex.errors.parsing.InvalidCryptoUriHandler(core.resources()),
        () -> new com.obdavex.errors.parsing.IdentityCheckErrorChain(core.resources()),
        () -> new com.obdavex.errors.parsing.FingerprintErrorChain(core.resources()),
        () -> new com.obdavex.errors.parsing.ProfileVerificationErrorParser(core.resources()),
        () -> new com.obdavex.errors.parsing.NetworkUnavailableErrorParser(core.resources()),
        () -> new com.obdavex.errors.parsing.NetworkIOErrorParser(core.resources()),
        () -> new com.obdavex.errors.parsing.BrowserErrorChain(core.resources()),
        () -> new com.obdavex.errors.parsing.InvalidListOfAccountsHandler(core.resources()),
        () -> new com.obdavex.errors.parsing.SelfErrorParser(),
        () -> new com.obdavex.errors.parsing.ServiceStateErrorParser(),
        () -> new com.obdavex.errors.parsing.CriticalUpdatesErrorParser(),
        () -> new com.obdavex.errors.parsing.RetryLaterErrorChain(),
        () -> new com.obdavex.errors.parsing.DefaultErrorParser()).get();
    }
    return errorParser;
  }

  // ---- members injected by hand

  @Override
  public void injectPresenter(BasePresenterImpl.Dependencies dependencies) {
    // A new view store factory per presenter, but over the graph's one subscription cache and one
    // data cache.
    dependencies.subscriptionCacheFactory =
        new com.obdavex.cache.di.ViewStoreFactory(subscriptionCache(), dataCache());
    // Every presenter shares the cached error parser.
    dependencies.errorParser = errorParser();
    // uiHandler is the core countdown scheduler, not the UI scheduler.
    dependencies.uiHandler = core.countdownScheduler();
    dependencies.context = core.context();
    // stringFactory is the cached TextResolver from getSettingsStore2().
    dependencies.stringFactory = getSettingsStore2();
  }

  @Override
  public void injectDeviceListPresenter(DeviceListAdapter.DeviceViewHolder holder) {
    // Sets the view holder's field directly with the core's transferComponent().
    holder.dateFormatter = core.transferComponent();
  }

  @Override
  public void injectEmailInput(EmailAutoCompleteInputLayout input) {
    // The account manager is read lazily, on the intent factory's first use.
    input.intentFactory = new com.obdavex.utils.accounts.AccountIntentFactory(
        DoubleCheck.lazy(() -> core.accountManager()));
  }

  @Override
  public Scheduler getUiScheduler() {
    return core.uiScheduler();
  }

  // ---- the shared stores the core component holds

  private Preferences preferences() {
    // Read from the root on each call; only settingsPreferences() uses it.
    return root.preferences();
  }

  private SettingsPreferences settingsPreferences;

  private synchronized SettingsPreferences settingsPreferences() {
    if (settingsPreferences == null) {
      // One wrapper for the graph; the referral, user country, push token and screenshot stores
      // all reach it through providers.
      settingsPreferences = new com.obdavex.core.components.preferences.UserSettingsPreferences(preferences());
    }
    return settingsPreferences;
  }

  // ---- network

  private String clientId() {
    // Computed on every call from a new EncryptedStrings and the core cipher, not cached; the
    // auth, sign-up, recovery, service-state and token refresh code each call it.
    return com.obdavex.core.components.network.FirstStringProviderFactory.provideFirstString(
        new com.obdavex.core.components.network.EncryptedStrings(), core.dataCipher());
  }

  private String clientSecret() {
    // Same path as clientId() through the second string provider, and also not cached.
    return com.obdavex.core.components.network.SecondStringProviderFactory.provideSecondString(
        new com.obdavex.core.components.network.EncryptedStrings(), core.dataCipher());
  }

  @Override
  public String getApiBaseUrl() {
    // From the cached network config; the URL normaliser, the token authenticator and
    // interceptors, and Retrofit all read it here.
    return networkConfig().getBaseUrl();
  }

  @Override
  public String getDeviceName() {
    return core.deviceInfo().getName();
  }

  private android.content.pm.PackageInfo packageInfo() {
    // Asked of the package manager on every call; a missing own package is rethrown unchecked.
    try {
      return core.context().getPackageManager().getPackageInfo(core.context().getPackageName(), 0);
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private String appVersionName() {
    // Read by the network config, the self-update repository and the self-update gateway.
    return packageInfo().versionName;
  }

  private com.obdavex.core.components.network.NetworkConfig networkConfig;

  private synchronized com.obdavex.core.components.network.NetworkConfig networkConfig() {
    // On first call builds the config; String.valueOf turns a null version name into the text
    // null, so the config is not given a null version.
    if (networkConfig == null) {
      // True only when BUILD_TYPE equals debug exactly, so a release or any other build type gets
      // false.
      boolean debug = "debug".equals(com.obdavex.BuildConfig.BUILD_TYPE);
      // The address in the build is this machine's; the setting api.base.url overrides it.
      networkConfig = new com.obdavex.core.components.network.NetworkConfig(
          "http://localhost/", debug, String.valueOf(appVersionName()), packageInfo().versionCode, false, null, null);
    }
    return networkConfig;
  }

  private com.fasterxml.jackson.databind.ObjectMapper objectMapper;

  private synchronized com.fasterxml.jackson.databind.ObjectMapper objectMapper() {
    if (objectMapper == null) {
      com.obdavex.core.components.network.JacksonMapperProvider module =
          new com.obdavex.core.components.network.JacksonMapperProvider();
      // One mapper for the graph, built with the serialization module; the JSON converter and the
      // error converter's converter factory both use it.
      objectMapper = module.createObjectMapper(module.createSerializationModule());
    }
    return objectMapper;
  }

  private com.franmontiel.persistentcookiejar.ClearableCookieJar cookieJar;

  private synchronized com.franmontiel.persistentcookiejar.ClearableCookieJar cookieJar() {
    if (cookieJar == null) {
      // One jar, built by the network config over the core cipher; the same instance goes into the
      // HTTP client and the session manager.
      cookieJar = networkConfig().createCookieJar(core.context(), core.dataCipher());
    }
    return cookieJar;
  }

  private com.obdavex.error.mapping.ErrorResponseMapper errorResponseMapper() {
    // Not cached: each caller, including the logger, the refresh interceptor and the error
    // converter, gets its own mapper.
    return new com.obdavex.error.mapping.ErrorResponseMapper(
        new com.obdavex.error.mapping.ErrorMessageFormatter(core.resources(), core.context()),
        new com.obdavex.core.errors.network.api.model.ErrorsMapperImpl(),
        new com.obdavex.error.mapping.FirstMatchErrorParser());
  }

  // The refresh runs on the calling thread: the refresher waits for it holding its lock, and a force update's
  // answer to the refresh itself passes the refresh interceptor, which takes that lock again.
  private com.obdavex.core.components.network.TokenRefresher tokenRefresher() {
    // The auth use case goes in lazily; a direct call would loop, since getAuthUseCase() needs
    // Retrofit, which needs the client that okHttpClient() is still building.
    return new com.obdavex.core.components.network.TokenRefresher(core.accountSettings(),
        DoubleCheck.lazy(() -> getAuthUseCase()), Schedulers.trampoline());
  }

  private com.obdavex.core.components.network.StringBodyReader bodyReader() {
    return new com.obdavex.core.components.network.StringBodyReader(
        new com.obdavex.core.components.network.ResponseBodyReader());
  }

  private com.obdavex.core.components.network.api.UrlNormalizer urlNormalizer() {
    // The normaliser gets the base URL through a provider, so the URL is read from the config when
    // the normaliser asks for it.
    return com.obdavex.core.components.network.api.UrlNormalizerFactory.create(() -> getApiBaseUrl()).get();
  }

  private com.obdavex.core.components.network.upload.StreamUploader streamUploader() {
    // Used by the verification and profile repositories; a new uploader on each call.
    return new com.obdavex.core.components.network.upload.UploadModuleFactory(
        new com.obdavex.core.components.network.upload.UploadModule(),
        com.obdavex.core.components.network.upload.UploaderFactory.create(() -> core.dataCipher())).get();
  }

  private okhttp3.OkHttpClient okHttpClient;

  private synchronized okhttp3.OkHttpClient okHttpClient() {
    // Built once; the first call also builds the network config, the cookie jar, the scout and the
    // dredd.
    if (okHttpClient == null) {
      // One normaliser shared by the network logger and the static info header interceptor.
      com.obdavex.core.components.network.api.UrlNormalizer urls = urlNormalizer();
      // The authenticator and both token interceptors take getAuthUseCase() through
      // DoubleCheck.lazy: getAuthUseCase() needs getRetrofit(), which needs this client, so a
      // direct call would reenter okHttpClient() while the field is still null and recurse without
      // end. The service-state interceptor's regex strips every trailing slash, so a base URL
      // ending in two slashes loses both.
      okHttpClient = networkConfig().createOkHttpClient(
          core.context(),
          new com.obdavex.core.components.network.api.LoggingInterceptor(
              new com.obdavex.core.components.network.api.NetworkLoggerImpl(urls, core.performanceTracker(),
                  core.accountSettings(), core.userDataMapper(), bodyReader(), getJsonConverter(),
                  errorResponseMapper(), core.countdownScheduler())),
          new com.obdavex.core.components.network.TokenAuthenticator(getApiBaseUrl(), core.accountSettings(),
              DoubleCheck.lazy(() -> getAuthUseCase()), tokenRefresher()),
          new com.obdavex.core.components.network.OAuthTokenInterceptor(DoubleCheck.lazy(() -> getAuthUseCase())),
          // It joins "$baseUrl/$endpoint": the base URL without Retrofit's trailing slash.
          new com.obdavex.core.components.network.ServiceStateInterceptor(core.deviceStateStorage(),
              getApiBaseUrl().replaceAll("/+$", "")),
          networkConfig().createStaticInfoHeaderInterceptor(() -> core.deviceInfo(), urls),
          networkConfig().createInspectorInterceptor(core.context()),
          new com.obdavex.core.components.network.TokenRefreshInterceptor(getApiBaseUrl(), core.accountSettings(),
              DoubleCheck.lazy(() -> getAuthUseCase()), tokenRefresher(), bodyReader(), getJsonConverter(),
              errorResponseMapper(), clientId()),
          cookieJar(),
          networkScout(),
          networkDredd(),
          new com.obdavex.core.components.network.PartialContentInterceptor());
    }
    return okHttpClient;
  }

  // The client's interceptors report each call to the scout and let the dredd block it; the rate limiter
  // (getRateLimiterWithTracker) watches and orders the same two.
  private com.obdavex.core.components.supervisor.common.NetworkScoutImpl networkScout;
  private com.obdavex.core.components.supervisor.common.NetworkDreddImpl networkDredd;

  private synchronized com.obdavex.core.components.supervisor.common.NetworkScoutImpl networkScout() {
    if (networkScout == null) {
      // Built once with a new normaliser, the I/O scheduler and its own Clock.
      networkScout = new com.obdavex.core.components.supervisor.common.NetworkScoutImpl(urlNormalizer(),
          core.ioScheduler(), new com.obdavex.core.components.supervisor.common.Clock());
    }
    return networkScout;
  }

  private synchronized com.obdavex.core.components.supervisor.common.NetworkDreddImpl networkDredd() {
    if (networkDredd == null) {
      // Built once with no dependencies; this one instance serves both the client and the rate
      // limiter.
      networkDredd = new com.obdavex.core.components.supervisor.common.NetworkDreddImpl();
    }
    return networkDredd;
  }

  private com.obdavex.core.components.network.providers.ErrorConverterFactory errorConverter;

  private synchronized com.obdavex.core.components.network.providers.ErrorConverterFactory errorConverter() {
    if (errorConverter == null) {
      // Built once; retrofitFactory() passes this one instance both to the call adapter and to the
      // Retrofit factory. The validator and the converter both use the one JSON converter, which
      // wraps the shared object mapper.
      errorConverter = networkConfig().createErrorConverter(errorResponseMapper(),
          new com.obdavex.core.components.network.providers.JsonMappingValidator(getJsonConverter()),
          getJsonConverter(),
          new com.obdavex.core.components.network.JacksonMapperProvider().createConverterFactory(objectMapper()));
    }
    return errorConverter;
  }

  private com.obdavex.core.components.network.RetrofitFactory retrofitFactory;

  private synchronized com.obdavex.core.components.network.RetrofitFactory retrofitFactory() {
    // Built once; it builds the error converter and the HTTP client first if they are missing.
    if (retrofitFactory == null) {
      com.obdavex.core.components.network.NetworkConfig config = networkConfig();
      // The network-status aware adapter is wrapped with two plugins: the service-state one over
      // device state, session and event bus, and the error-handling one.
      retrofit2.CallAdapter.Factory callAdapter = config.createPluginCallAdapterFactory(
          config.createRetrofitCallAdapter(core.networkStatus(), errorConverter()),
          new com.obdavex.core.components.network.plugins.PluginList().getPlugins(
              new com.obdavex.core.components.network.plugins.servicestate.ServiceStatePlugin(
                  core.deviceStateStorage(), core.accountSettings(), core.eventBus()),
              new com.obdavex.core.components.network.plugins.error.ErrorHandlingPlugin()));
      // The Retrofit factory gets the client, the error converter, the null-on-empty converter
      // factory and the plugin call adapter; the di4 checkout API factory also reads this cached
      // factory.
      retrofitFactory = config.createRetrofitFactory(new com.obdavex.core.components.network.RetrofitFactoryImpl(
          okHttpClient(), errorConverter(), new com.obdavex.core.components.network.providers.NullOnEmptyConverterFactory(),
          callAdapter));
    }
    return retrofitFactory;
  }

  private retrofit2.Retrofit retrofit;

  @Override
  public synchronized retrofit2.Retrofit getRetrofit() {
    if (retrofit == null) {
      // The API builders in this graph take their interfaces from this one instance, apart from
      // the di4 checkout API, which goes through the Retrofit factory.
      retrofit = networkConfig().createRetrofit(retrofitFactory(), getApiBaseUrl());
    }
    return retrofit;
  }

  /** The support chat's account: the setting zendesk.chat.account. */
  private String zendeskChatAccountId() {
    // Read from the system properties on each call; getZendeskManager() reads it once, when the
    // support chat manager is built, and an unset property yields the default given here.
    return System.getProperty("zendesk.chat.account", "");
  }

  private Set<com.obdavex.ratelimit.RateLimitStrategy> rateLimitStrategies() {
    // A new set on each call, with one run-stats reporter shared by both strategies; the set keeps
    // no order.
    com.obdavex.ratelimit.RateLimitModule module = new com.obdavex.ratelimit.RateLimitModule();
    com.obdavex.ratelimit.AppRunStatsReporter runStats = new com.obdavex.ratelimit.AppRunStatsReporter(
        new com.obdavex.core.components.supervisor.common.AppRunStatsScout(core.ioScheduler(),
            new com.obdavex.core.components.supervisor.common.Clock()));
    Set<com.obdavex.ratelimit.RateLimitStrategy> strategies = new java.util.HashSet<>();
    // The subscribe limit logs through the shared run stats and the graph's cached push-subscribe
    // reporter.
    strategies.add(module.createSubscribeLimit(
        new com.obdavex.ratelimit.pushsubscribe.PushSubscribeLogger(runStats, getPushSubscribeReporter()),
        new com.obdavex.core.components.supervisor.common.Clock()));
    strategies.add(module.createGeneralLimit(runStats, new com.obdavex.core.components.supervisor.common.Clock()));
    return strategies;
  }

  // ---- the bank transfer services (banktransfer/), on the BankTransferMapper

  private com.obdavex.banktransfer.BankTransferLimitsAndFeeSource bankTransferLimitsAndFeeSource;
  private com.obdavex.banktransfer.BankTransferOutSender bankTransferOutSender;
  private com.obdavex.banktransfer.CheckIbanSource checkIbanSource;

  private com.obdavex.services.bankTransfer.api.BankTransferApi bankTransferApi() {
    // A new API and a new mapper on each call, so the three bank transfer services below each hold
    // their own.
    return com.obdavex.banktransfer.BankTransferApiFactory.create(new com.obdavex.banktransfer.BankTransferModule(),
        () -> getRetrofit()).get();
  }

  private com.obdavex.services.bankTransfer.api.model.BankTransferMapper bankTransferMapper() {
    return com.obdavex.banktransfer.BankTransferMapperFactory.proxyCreateBankTransferMapper(
        new com.obdavex.banktransfer.BankTransferModule());
  }

  @Override
  public synchronized com.obdavex.banktransfer.BankTransferLimitsAndFeeSource getBankTransferLimitsAndFeeSource() {
    if (bankTransferLimitsAndFeeSource == null) {
      // Built once; the max amount use case and the transfer amount calculator each read this
      // source twice, directly and through a fee calculator.
      bankTransferLimitsAndFeeSource = com.obdavex.banktransfer.BankTransferStateFactory.proxyProvideLimitsAndFeeSource(
          new com.obdavex.banktransfer.BankTransferModule(), new com.obdavex.banktransfer.BankTransferLimitsAndFeeService(
              bankTransferApi(), bankTransferMapper(), core.ioScheduler()));
    }
    return bankTransferLimitsAndFeeSource;
  }

  @Override
  public synchronized com.obdavex.banktransfer.BankTransferOutSender getBankTransferOutSender() {
    if (bankTransferOutSender == null) {
      // Built once over its own API, mapper and the I/O scheduler; the transfer processor sends
      // through it.
      bankTransferOutSender = com.obdavex.banktransfer.BankTransferRepositoryFactory.proxyProvideBankTransferOutSender(
          new com.obdavex.banktransfer.BankTransferModule(), new com.obdavex.banktransfer.BankTransferOutRepository(
              bankTransferApi(), bankTransferMapper(), core.ioScheduler()));
    }
    return bankTransferOutSender;
  }

  @Override
  public synchronized com.obdavex.banktransfer.CheckIbanSource getCheckIbanSource() {
    if (checkIbanSource == null) {
      // The IBAN service's constructor takes the scheduler before the mapper, unlike the two
      // services above.
      checkIbanSource = com.obdavex.banktransfer.BankTransferHandlerFactory.proxyProvideIbanSource(
          new com.obdavex.banktransfer.BankTransferModule(), new com.obdavex.banktransfer.BankTransferIbanService(
              bankTransferApi(), core.ioScheduler(), bankTransferMapper()));
    }
    return checkIbanSource;
  }

  // ---- storage: one Room database, one DAO of each kind

  private AppDatabase appDatabase;

  private synchronized AppDatabase appDatabase() {
    if (appDatabase == null) {
      // One Room database for the graph; the DAO getters below read their Room DAOs from it, so
      // the first DAO request builds it. The open-helper factory comes from a key provider and a
      // cipher factory over the session preferences.
      appDatabase = com.obdavex.storage.room.AppDatabaseFactory.provideAppDatabase(
          new com.obdavex.storage.room.DatabaseProvider(),
          new com.obdavex.storage.room.AppDatabaseProvider(core.context(), core.ioScheduler(), core.executor(),
              com.obdavex.storage.room.OpenHelperFactoryProvider.provideOpenHelperFactory(
                  new com.obdavex.storage.room.CipherKeyProvider(),
                  new com.obdavex.db.common.PreferencesCipherFactory(core.sessionPreferencesManager()))));
    }
    return appDatabase;
  }

  private RoomInnerDaoFactory innerDaoFactory() {
    // A new inner DAO factory on each call, so each DAO gets its own, all over the same scheduler,
    // bus and countdown scheduler.
    return new RoomInnerDaoFactory(core.ioScheduler(), core.eventBus(), core.countdownScheduler());
  }

  private com.obdavex.storage.countires.CountryDao countryDao;
  private com.obdavex.storage.profile.ProfileDao profileDao;
  private com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao referenceCurrenciesDao;
  private com.obdavex.storage.balance.BalanceDao balanceDao;
  private com.obdavex.storage.accounts.ui.AccountUiDao accountUiDao;
  private com.obdavex.storage.accounts.fiat.FiatAccountDao fiatAccountDao;
  private com.obdavex.storage.accounts.crypto.CryptoAccountDao cryptoAccountDao;
  private com.obdavex.storage.accounts.bonus.BonusAccountDao bonusAccountDao;
  private com.obdavex.storage.card.CardDao cardDao;
  private com.obdavex.storage.rate.RatesDao ratesDao;
  private com.obdavex.storage.device.VerifiedDevicesDao verifiedDevicesDao;
  private com.obdavex.storage.externalCard.ExternalCardDao externalCardDao;
  private com.obdavex.storage.notifications.NotificationDao notificationDao;

  @Override
  public synchronized com.obdavex.storage.countires.CountryDao countryDao() {
    if (countryDao == null) {
      com.obdavex.storage.room.countries.CountryDaoProvider module = new com.obdavex.storage.room.countries.CountryDaoProvider();
      // Each DAO getter below follows this shape: built once, a module makes the inner DAO from a
      // new inner factory, the Room DAO and a mapper, and a factory wraps it in the storage type.
      countryDao = new com.obdavex.storage.countires.CountryDaoFactory().create(
          module.createDao(innerDaoFactory(), appDatabase().countryDetailsDao(), module.createMapper()));
    }
    return countryDao;
  }

  @Override
  public synchronized com.obdavex.storage.profile.ProfileDao profileDao() {
    if (profileDao == null) {
      com.obdavex.storage.room.profile.ProfileDaoProvider module = new com.obdavex.storage.room.profile.ProfileDaoProvider();
      profileDao = new com.obdavex.storage.profile.ProfileDaoFactory().createProfileDao(
          module.createDao(innerDaoFactory(), appDatabase().profileDao(), module.getMapper()));
    }
    return profileDao;
  }

  @Override
  public synchronized com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao referenceCurrenciesDao() {
    if (referenceCurrenciesDao == null) {
      com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyRoomModule module = new com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyRoomModule();
      referenceCurrenciesDao = new com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDaoFactory().createReferenceCurrenciesDao(
          module.provideReferenceCurrencyDao(innerDaoFactory(), appDatabase().referenceCurrenciesDao(), module.provideReferenceCurrencyMapper()));
    }
    return referenceCurrenciesDao;
  }

  @Override
  public synchronized com.obdavex.storage.balance.BalanceDao balanceDao() {
    if (balanceDao == null) {
      com.obdavex.storage.room.balance.BalanceDaoFactory module = new com.obdavex.storage.room.balance.BalanceDaoFactory();
      balanceDao = new com.obdavex.storage.balance.BalanceDaoFactory().create(
          module.createDao(innerDaoFactory(), appDatabase().balancesDao(), module.createMapper()));
    }
    return balanceDao;
  }

  @Override
  public synchronized com.obdavex.storage.accounts.ui.AccountUiDao accountUiDao() {
    if (accountUiDao == null) {
      com.obdavex.storage.room.accounts.ui.AccountUiDaoModule module = new com.obdavex.storage.room.accounts.ui.AccountUiDaoModule();
      accountUiDao = new com.obdavex.storage.accounts.ui.AccountUiDaoFactory().create(
          module.createDao(innerDaoFactory(), appDatabase().accountsUiDao(), module.getMapper()));
    }
    return accountUiDao;
  }

  private com.obdavex.storage.room.accounts.AccountEntityMapper accountEntityMapper() {
    // A new mapper on each call; the fiat, crypto and bonus account DAOs each get their own.
    return new com.obdavex.storage.room.accounts.AccountEntityMapperProvider().getMapper();
  }

  @Override
  public synchronized com.obdavex.storage.accounts.fiat.FiatAccountDao fiatAccountDao() {
    if (fiatAccountDao == null) {
      // Fiat accounts are stored through the Room accountsDao, crypto ones through
      // accountsCurrencyDao and bonus ones through accountsSummaryDao.
      fiatAccountDao = new com.obdavex.storage.accounts.fiat.FiatAccountDaoFactory().create(
          new com.obdavex.storage.room.accounts.flatfiat.FiatAccountDaoProvider().createInnerDao(
              innerDaoFactory(), appDatabase().accountsDao(), accountEntityMapper()));
    }
    return fiatAccountDao;
  }

  @Override
  public synchronized com.obdavex.storage.accounts.crypto.CryptoAccountDao cryptoAccountDao() {
    if (cryptoAccountDao == null) {
      cryptoAccountDao = new com.obdavex.storage.accounts.crypto.CryptoAccountDaoFactory().create(
          new com.obdavex.storage.room.accounts.dao.CryptoAccountDaoProvider().createDao(
              innerDaoFactory(), appDatabase().accountsCurrencyDao(), accountEntityMapper()));
    }
    return cryptoAccountDao;
  }

  @Override
  public synchronized com.obdavex.storage.accounts.bonus.BonusAccountDao bonusAccountDao() {
    if (bonusAccountDao == null) {
      bonusAccountDao = new com.obdavex.storage.accounts.bonus.BonusAccountDaoFactory().create(
          new com.obdavex.storage.room.accounts.flatbonus.BonusAccountDaoFactory().createDao(
              innerDaoFactory(), appDatabase().accountsSummaryDao(), accountEntityMapper()));
    }
    return bonusAccountDao;
  }

  @Override
  public synchronized com.obdavex.storage.card.CardDao cardDao() {
    if (cardDao == null) {
      com.obdavex.storage.room.card.CardDaoProvider module = new com.obdavex.storage.room.card.CardDaoProvider();
      cardDao = new com.obdavex.storage.card.CardDaoFactory().create(
          module.createDao(innerDaoFactory(), appDatabase().cardDetailsDao(), module.createMapper()));
    }
    return cardDao;
  }

  @Override
  public synchronized com.obdavex.storage.rate.RatesDao ratesDao() {
    if (ratesDao == null) {
      com.obdavex.storage.room.rate.RateRoomModule module = new com.obdavex.storage.room.rate.RateRoomModule();
      ratesDao = new com.obdavex.storage.rate.RatesDaoFactory().createRatesDao(
          module.provideRateDao(innerDaoFactory(), appDatabase().ratesDao(), module.provideMapper()));
    }
    return ratesDao;
  }

  @Override
  public synchronized com.obdavex.storage.device.VerifiedDevicesDao verifiedDevicesDao() {
    if (verifiedDevicesDao == null) {
      com.obdavex.storage.room.device.VerifiedDevicesDaoModule module = new com.obdavex.storage.room.device.VerifiedDevicesDaoModule();
      verifiedDevicesDao = new com.obdavex.storage.device.VerifiedDevicesDaoFactory().create(
          module.createDao(innerDaoFactory(), appDatabase().devicesDao(), module.createMapper()));
    }
    return verifiedDevicesDao;
  }

  @Override
  public synchronized com.obdavex.storage.externalCard.ExternalCardDao externalCardDao() {
    if (externalCardDao == null) {
      com.obdavex.storage.room.externalCard.ExternalCardDaoModule module = new com.obdavex.storage.room.externalCard.ExternalCardDaoModule();
      // This module takes the Room DAO before the inner factory, the reverse of the other DAO
      // modules.
      externalCardDao = new com.obdavex.storage.externalCard.ExternalCardDaoFactory().create(
          module.createDao(appDatabase().externalCardsDao(), innerDaoFactory(), module.createMapper()));
    }
    return externalCardDao;
  }

  @Override
  public synchronized com.obdavex.storage.notifications.NotificationDao notificationDao() {
    if (notificationDao == null) {
      com.obdavex.storage.room.notifications.NotificationDaoProvider module = new com.obdavex.storage.room.notifications.NotificationDaoProvider();
      notificationDao = new com.obdavex.storage.notifications.NotificationDaoFactory().createNotificationDao(
          module.createDao(innerDaoFactory(), appDatabase().notificationsDao(), module.getMapper()));
    }
    return notificationDao;
  }

  private com.obdavex.db.common.DaoCache daoCache;

  @Override
  public synchronized com.obdavex.db.common.DaoCache daoCache() {
    if (daoCache == null) {
      // The set is filled eagerly, so the first call builds all thirteen DAOs and, with them, the
      // database.
      Set<com.obdavex.db.common.Dao> daos = new java.util.HashSet<>(java.util.Arrays.<com.obdavex.db.common.Dao>asList(
          countryDao(), externalCardDao(), cardDao(), fiatAccountDao(), cryptoAccountDao(), bonusAccountDao(),
          accountUiDao(), balanceDao(), notificationDao(), ratesDao(), verifiedDevicesDao(),
          referenceCurrenciesDao(), profileDao()));
      com.obdavex.component.StorageProvider module = new com.obdavex.component.StorageProvider();
      // The cleaner gets the database, the bus, the I/O scheduler and the set; the storage
      // provider then wraps it twice, provide first and compose second.
      daoCache = module.composeStorage(module.provideStorage(
          new com.obdavex.storage.room.DaoCleaner(appDatabase(), core.eventBus(), core.ioScheduler(), daos)));
    }
    return daoCache;
  }

  private com.obdavex.db.common.parcel.ParcelDaoFactory parcelDaoFactory;

  private synchronized com.obdavex.db.common.parcel.ParcelDaoFactory parcelDaoFactory() {
    if (parcelDaoFactory == null) {
      // One parcel DAO factory over the Room transactionsDao; the validation rules, config, total
      // balance, discount and actions services all store through it.
      parcelDaoFactory = new com.obdavex.storage.room.parcel.ParcelDaoModule().provideParcelDao(
          new com.obdavex.storage.room.parcel.RoomParcelDaoFactory(innerDaoFactory(), appDatabase().transactionsDao()));
    }
    return parcelDaoFactory;
  }

  @Override
  public com.obdavex.db.common.parcel.ParcelDaoFactory parcelStorage() {
    // The same cached factory those services use.
    return parcelDaoFactory();
  }

  @Override
  public void setupStorage(SessionHolder session) {
    // The session holder has no members to inject; the database and each DAO are built on first use.
  }

  @Override
  public AppComponent appComponent() {
    // This graph itself, the same object appDependencies() returns.
    return this;
  }

  @Override
  public AppDependencies appDependencies() {
    return this;
  }

  // ---- the splash screen: its activity subcomponent and the splash fragment's inside it

  private final class SplashSubcomponentBuilder implements AndroidInjector.Factory<SplashActivity> {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity activity) {
      // A new activity graph for each SplashActivity injected.
      return new SplashSubcomponentImpl(activity);
    }
  }

  /**
   * What every screen's activity graph holds: the members BaseActivity injects and the
   * activity-level bindings its fragments' graphs build on.
   */
  abstract class ActivityGraph<A extends BaseActivity> implements AndroidInjector<A> {
    /**
     * The members below are per activity: a new ActivityGraph is made for each activity an
     * injector factory creates one for.
     */
    final A activity;
    /**
     * One module per activity graph, used for the lifecycle component, router, progress director,
     * jumper and intent.
     */
    final ActivityModule activityModule = new ActivityModule();
    private LifecycleComponent lifecycleComponent;
    private com.obdavex.utils.view.ProgressDirector progressDirector;

    ActivityGraph(A activity) {
      this.activity = activity;
    }

    /** The injector factories of the fragments this activity hosts, by fragment class. */
    abstract Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories();

    synchronized LifecycleComponent lifecycleComponent() {
      // Built once per activity graph; the lock here is this graph's own, not AppComponent3's.
      if (lifecycleComponent == null) {
        lifecycleComponent = activityModule.provideLifecycleComponent(activity, lifecycleComponentFactory());
      }
      return lifecycleComponent;
    }

    private synchronized com.obdavex.utils.view.ProgressDirector progressDirector() {
      if (progressDirector == null) {
        // Built once, so the progress presenter and the progress director field injected into the
        // activity wrap the same object.
        progressDirector = activityModule.provideViewState();
      }
      return progressDirector;
    }

    /** The screen's jumper: the one its lifecycle component holds. */
    com.obdavex.core.components.navigation.Jumper jumper() {
      // Reads through lifecycleComponent(), so the first jumper request also builds the lifecycle
      // component.
      return lifecycleComponent().getJumper();
    }

    com.obdavex.core.components.inAppPush.InAppPush inAppPush() {
      // Not cached: errorHandler() asks for two, one for the maintenance handler and one for the
      // default handler.
      return activityModule.provideInAppPush(
          new com.obdavex.core.components.inAppPush.InAppPushDelegate(activity, core.inAppPushCore()));
    }

    com.obdavex.error.ErrorHandler errorHandler() {
      // A new error handler on each call; the chain inside is handed to the request factory in the
      // order maintenance, force update, critical updates, the service-state eater and the default
      // handler.
      return new com.obdavex.error.DefaultErrorHandler(errorParser(),
          new com.obdavex.core.presentation.view.LifecycleComponentModule().provideRequestFactory(
              new com.obdavex.app.cache.ErrorHandlerChain(
                  new com.obdavex.app.cache.MaintenanceHandler(core.resources(), jumper(), core.accountSettings(), inAppPush()),
                  new com.obdavex.app.cache.ForceUpdateHandler(jumper(), core.accountSettings()),
                  new com.obdavex.app.cache.CriticalUpdatesHandler(jumper()),
                  new com.obdavex.app.cache.EatServiceStateErrorHandler(),
                  new com.obdavex.app.cache.DefaultErrorHandler(inAppPush()))));
    }

    com.obdavex.utils.view.ActionDialogController actionsHandler() {
      // A new throttled handler over a new simple handler on each call, tied to the activity's
      // cached lifecycle component.
      return new com.obdavex.utils.view.ThrottledActionsHandler(new com.obdavex.utils.view.SimpleActionsHandler(),
          lifecycleComponent());
    }

    DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatcher over a fresh fragmentFactories() map on each call, so the activity and
      // each fragment get separate ones.
      return DispatchingAndroidInjector_Factory.newInstance(
          fragmentFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /** The config the activity's intent carries, or an empty one. */
    com.mobile.core.common.ScreenConfig config() {
      // Builds a jumper through the module from the lifecycle component and pairs it with the
      // activity's intent.
      return activityModule.provideJumpResult(activityModule.provideJumper(lifecycleComponent()),
          activityModule.provideIntent(activity));
    }

    /** BaseActivity's members. */
    void injectBaseActivity(A instance) {
      // The lifecycle component and progress director injected here are this graph's cached ones;
      // the fragment injector, action handlers, error handler and config are built new.
      FragmentMembersInjector.injectLifecycleComponent(instance, lifecycleComponent());
      FragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      FragmentMembersInjector.injectAnalyticsTracker(instance, core.userAttributeSink());
      FragmentMembersInjector.injectTaskProgressable(instance,
          new com.obdavex.utils.view.ProgressDirectorPresenter(progressDirector()));
      FragmentMembersInjector.injectProgressDirector(instance, progressDirector());
      FragmentMembersInjector.injectProgressActionsHandler(instance, actionsHandler());
      // A provider, so each get builds a new throttled handler.
      FragmentMembersInjector.injectBlockingProgressActionsHandler(instance, () -> actionsHandler());
      FragmentMembersInjector.injectErrorHandler(instance, errorHandler());
      // The status bar controller slot receives the cached error parser.
      FragmentMembersInjector.injectStatusBarController(instance, errorParser());
      FragmentMembersInjector.injectJumper(instance, jumper());
      FragmentMembersInjector.injectConfig(instance, config());
    }

    /** A fragment's own lifecycle component, built once for each fragment graph. */
    LifecycleComponent fragmentLifecycle(com.obdavex.BaseFragment fragment) {
      // Both optionals are present; Java picks this overload for any argument whose static type is
      // BaseFragment, and BaseFragment is a Fragment since it is passed as one here.
      return new FragmentModule().provideLifecycleComponent(
          app.common.util.optional.Optional.<com.obdavex.BaseFragment>of(fragment),
          app.common.util.optional.Optional.<Fragment>of(fragment), lifecycleComponentFactory());
    }

    /** A plain fragment's own lifecycle component, such as a bottom sheet's. */
    LifecycleComponent fragmentLifecycle(Fragment fragment) {
      // Only the Fragment optional is present; the BaseFragment one is absent.
      return new FragmentModule().provideLifecycleComponent(
          app.common.util.optional.Optional.<com.obdavex.BaseFragment>absent(),
          app.common.util.optional.Optional.<Fragment>of(fragment), lifecycleComponentFactory());
    }

    /** Builds the injector of the SelfUpdateFragment that SelfUpdateFragment.bindEvents adds to this activity. */
    final class SelfUpdateSubcomponentBuilderImpl
        implements com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder {
      @Override
      public AndroidInjector<com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment> create(
          com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment fragment) {
        return instance -> {
          // One lifecycle component for this fragment, shared by its router and its base fragment
          // members.
          LifecycleComponent lifecycle = fragmentLifecycle(instance);
          com.obdavex.presenters.selfUpdate.SelfUpdateModule module = new com.obdavex.presenters.selfUpdate.SelfUpdateModule();
          // The router is built before the base members are injected; the presenter goes in last,
          // with the cached self-update repository.
          com.obdavex.presenters.selfUpdate.SelfUpdateRouter router =
              com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponentProvidesFactory.provideSelfUpdateSubcomponent(module,
                  new com.obdavex.presenters.selfUpdate.router.SelfUpdateRouterImpl(new FragmentModule().provideRouter(lifecycle)));
          injectBaseFragment(instance, lifecycle);
          com.obdavex.presenters.selfUpdate.view.SelfUpdateFragmentMembersInjector.injectPresenter(instance,
              com.obdavex.presenters.selfUpdate.SelfUpdateViewProvidesFactory.provideSelfUpdateFragmentPresenter(module,
                  new com.obdavex.presenters.selfUpdate.presenter.SelfUpdatePresenter(getSelfUpdateRepository(), router),
                  instance, new PresenterBindingFactory(core.eventBus())));
        };
      }
    }

    /** The session-expiry watcher (ReloginObserver) that BaseActivity adds to each screen of a signed-in user. */
    void injectReloginObserver(com.obdavex.core.observers.ReloginObserver instance) {
      // The observer is a BaseFragment here, so it gets the base members with both optionals
      // present.
      injectBaseFragment(instance, fragmentLifecycle(instance));
      // Its two fields are set directly: the core session manager and the graph's cached session
      // event source.
      instance.userSession = core.accountSettings();
      instance.reloginUseCase = getSessionEventSource();
    }

    /** BaseFragment's members, for a fragment hosted by this activity. */
    void injectBaseFragment(com.obdavex.BaseFragment instance, LifecycleComponent fragmentLifecycle) {
      // A new fragment injector per fragment, built from this activity's fragment factories.
      ViewMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      ViewMembersInjector.injectLifecycleComponent(instance, fragmentLifecycle);
      ViewMembersInjector.injectAnalyticsTracker(instance, core.userAttributeSink());
      ViewMembersInjector.injectErrorHandler(instance, errorHandler());
      // Fragments get the hosting activity itself and the activity's jumper, not their own.
      ViewMembersInjector.injectBaseActivity(instance, activity);
      ViewMembersInjector.injectJumper(instance, jumper());
      // A progress director of the fragment's own, from a new FragmentModule, separate from the
      // activity's cached one.
      instance.progressDirector = new FragmentModule().provideViewState();
      ViewMembersInjector.injectBlockingProgressActionsHandlerProvider(instance, () -> actionsHandler());
      ViewMembersInjector.injectSimpleProgressActionsHandlerProvider(instance, () -> actionsHandler());
    }
  }

  private LifecycleComponentFactory lifecycleComponentFactory() {
    // A new factory on each call, with the core bus, jumper provider and result handler and a new
    // registry factory.
    return new LifecycleComponentFactory(core.eventBus(), core.jumperProvider(), core.activityResultHandler(),
        new RegistryFactory());
  }

  /** The activity-level graph of one SplashActivity. */
  final class SplashSubcomponentImpl extends ActivityGraph<SplashActivity> {

    SplashSubcomponentImpl(SplashActivity activity) {
      super(activity);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The raw cast puts the splash builder provider, which is given this graph, into the
      // wildcard map.
      map.put(SplashFragment.class, (Provider) new OnboardingSplashBuilderProvider(this));
      map.put(com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment.class,
          (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      return map;
    }

    @Override
    public void inject(SplashActivity instance) {
      injectBaseActivity(instance);
    }

    /** Builds the injector of one SplashFragment hosted by this activity. */
    final class SplashBuilderImpl implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
      @Override
      public AndroidInjector<SplashFragment> create(SplashFragment fragment) {
        // A new fragment subcomponent for each SplashFragment injected.
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SplashFragmentSubcomponentImpl implements SplashActivitySubcomponent {
      private final SplashFragment fragment;
      /**
       * Per-fragment modules: each SplashFragment gets its own splash module and fragment module.
       */
      private final SplashModule splashModule = new SplashModule();
      private final FragmentModule fragmentModule = new FragmentModule();

      SplashFragmentSubcomponentImpl(SplashFragment fragment) {
        this.fragment = fragment;
      }

      /** The splash's deep-link handlers, asked in this order; the analytics one only reports. */
      private Set<com.obdavex.presenters.splash.routing.RedirectHandler> redirectHandlers(
          com.obdavex.core.presentation.router.Router router) {
        // A LinkedHashSet keeps insertion order, which is the order the composite handler
        // receives; an equal duplicate would be dropped and keep its first place.
        Set<com.obdavex.presenters.splash.routing.RedirectHandler> handlers = new java.util.LinkedHashSet<>();
        // The analytics handler is added first, so it comes ahead of the routing handlers.
        handlers.add(new com.obdavex.presenters.splash.deeplink.AnalyticsDeeplinkHandler(router, core.deepLinkHandler()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.AccountManagementDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.ActivateCardDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.AddFundsDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.BonusAccountDetailsDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.ExchangeDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.HelpCenterDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.ProfileDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.ResetCredentialsDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.SecurityDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.SendBtcDeeplink(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.SendCryptoDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.SettingsDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.VerificationDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.WaitingListDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.WalletDetailsDeeplinkHandler(router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.AffiliateRegisterDeeplinkHandler(router, core.accountSettings(), core.routerSettings(), getReferrerUseCase()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.CheckEmailDeeplink(router, core.accountSettings(), core.routerSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.ContactSupportDeeplinkHandler(router));
        handlers.add(new com.obdavex.presenters.splash.deeplink.DeviceVerifyDeeplinkHandler(router, core.routerSettings(), () -> core.deviceInfo()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.LinkedCardsDeeplink(new com.obdavex.presenters.topup.dialog.TopUpFromDialogModule().provideCardListNavigator(
            new com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter(router)), router, core.accountSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.LoginDeeplink(router, core.accountSettings(), core.routerSettings()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.MarketReviewDeeplink(router));
        handlers.add(new com.obdavex.presenters.splash.deeplink.OpenResultDeeplinkHandler(router, core.accountSettings(), new com.obdavex.presenters.splash.deeplink.InfoViewFactory()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.OrderCardDeeplink(router, getCardFormatMapper(), core.orderCardTracker(), core.accountSettings()));
        // The phone verify handler is the cached one, so a second redirectHandlers call reuses it.
        handlers.add(phoneVerifyHandler(router));
        handlers.add(new com.obdavex.presenters.splash.deeplink.ReferralNicknameDeeplink(router, core.accountSettings(), core.routerSettings(), getReferrerUseCase()));
        handlers.add(new com.obdavex.presenters.splash.deeplink.RegisterDeeplinkHandler(router, core.accountSettings(), core.routerSettings()));
        return handlers;
      }

      private com.obdavex.presenters.splash.deeplink.PhoneVerifyDeeplinkHandler phoneVerifyHandler;

      /** The phone check's handler, which is also the PIN setup's callback of its own router. */
      private com.obdavex.presenters.splash.deeplink.PhoneVerifyDeeplinkHandler phoneVerifyHandler(
          com.obdavex.core.presentation.router.Router router) {
        if (phoneVerifyHandler == null) {
          // Built once per fragment subcomponent, and a router passed on a later call is ignored.
          // The lazy's lambda reads the phoneVerifyHandler field when the lazy is first got; that
          // has to happen after this assignment completes, or the PIN setup router is made with
          // null.
          phoneVerifyHandler = new com.obdavex.presenters.splash.deeplink.PhoneVerifyDeeplinkHandler(
              new com.obdavex.presenters.splash.deeplink.PinSetupRouterDelegate(router,
                  new com.obdavex.presenters.unlock.pin.setup.routing.PinSetupRouterImpl(router,
                      DoubleCheck.lazy(() -> splashModule.providePinSetupRouter(phoneVerifyHandler))),
                  new com.obdavex.presenters.signup.SignUpRouter(router, core.routerSettings())),
              core.routerSettings(), core.securityTracker());
        }
        return phoneVerifyHandler;
      }

      private LifecycleComponent fragmentLifecycle;

      private LifecycleComponent fragmentLifecycle() {
        if (fragmentLifecycle == null) {
          // Cached per fragment subcomponent without a lock; the router and the base members share
          // it.
          fragmentLifecycle = SplashSubcomponentImpl.this.fragmentLifecycle(fragment);
        }
        return fragmentLifecycle;
      }

      private com.obdavex.presenters.splash.presenter.SplashPresenter splashPresenter() {
        // One fragment router feeds both the splash router and every redirect handler.
        com.obdavex.core.presentation.router.Router fragmentRouter = fragmentModule.provideRouter(fragmentLifecycle());
        // The splash router's presenter slot is filled by the presenter module from the activity.
        com.obdavex.presenters.splash.SplashRouter router = splashModule.provideRouter(
            new com.obdavex.presenters.splash.routing.SplashRouterImpl(
                fragmentRouter,
                core.accountSettings(),
                com.obdavex.presenters.splash.SplashPresenterModuleFactory.proxyCreatePresenter(
                    new com.obdavex.presenters.splash.SplashPresenterModule(), activity),
                new com.obdavex.presenters.splash.deeplink.CompositeDeeplinkHandler(redirectHandlers(fragmentRouter))));
        // Not cached; inject calls it once per fragment. It gets a new push matcher and the
        // activity's intent.
        return new com.obdavex.presenters.splash.presenter.SplashPresenter(
            core.countdownScheduler(),
            pushMatcher(),
            getDeeplinkUseCase(),
            getDeepLinkFilter(),
            getResetFacade(),
            activityModule.provideIntent(activity),
            router,
            getZendeskManager());
      }

      @Override
      public void inject(SplashFragment instance) {
        // Base members first, then the presenter bound to this fragment through a binding factory
        // over the core bus.
        injectBaseFragment(instance, fragmentLifecycle());
        SplashViewMembersInjector.injectPresenter(instance, SplashPresenterFactory.proxyBindPresenter(
            splashModule, splashPresenter(), instance, new PresenterBindingFactory(core.eventBus())));
      }
    }
  }

  // ---- the welcome screen: its activity subcomponent and the welcome fragment's

  private final class WelcomeComponentBuilder
      implements AndroidInjector.Factory<com.obdavex.presenters.welcome.WelcomeActivity> {
    @Override
    public AndroidInjector<com.obdavex.presenters.welcome.WelcomeActivity> create(
        com.obdavex.presenters.welcome.WelcomeActivity activity) {
      // A new activity graph for each WelcomeActivity.
      return new WelcomeComponent(activity);
    }
  }

  /** The activity-level graph of one WelcomeActivity; its fragment shares the activity's presenter. */
  final class WelcomeComponent extends ActivityGraph<com.obdavex.presenters.welcome.WelcomeActivity> {
    private final com.obdavex.presenters.welcome.WelcomeModule welcomeModule =
        new com.obdavex.presenters.welcome.WelcomeModule();
    private com.obdavex.presenters.welcome.WelcomePresenter presenter;

    WelcomeComponent(com.obdavex.presenters.welcome.WelcomeActivity activity) {
      super(activity);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(com.obdavex.presenters.welcome.WelcomeFragment.class, (Provider) new WelcomeFromWelcomeComponentProvider(this));
      return map;
    }

    private synchronized com.obdavex.presenters.welcome.WelcomePresenter presenter() {
      // Built on first call under this activity graph's lock; the router comes from the activity
      // module over the cached lifecycle component.
      if (presenter == null) {
        com.obdavex.core.presentation.router.Router router = activityModule.provideRouter(lifecycleComponent());
        // The presenter reads the auth session state, the intent's config and the login tracker;
        // its router chain includes a support router over the session preferences.
        presenter = welcomeModule.providePresenter(activity,
            new com.obdavex.presenters.welcome.WelcomePresenterImpl(core.routerSettings(),
                welcomeModule.provideRouter(new com.obdavex.presenters.welcome.WelcomeRouterImpl(router,
                    new com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl(router,
                        core.sessionPreferencesManager()))),
                config(), core.loginTracker()),
            new PresenterBindingFactory(core.eventBus()));
      }
      return presenter;
    }

    @Override
    public void inject(com.obdavex.presenters.welcome.WelcomeActivity instance) {
      injectBaseActivity(instance);
      com.obdavex.presenters.welcome.WelcomeActivityMembersInjector.injectPresenter(instance, presenter());
      com.obdavex.presenters.welcome.WelcomeActivityMembersInjector.injectUserSession(instance, core.routerSettings());
      // The chat menu is made here and gets its own support router, separate from the one inside
      // the presenter.
      com.obdavex.presenters.zendeskProxy.view.ZendeskHelpMenu chatMenu =
          com.obdavex.presenters.zendeskProxy.view.SupportInteractionsFactory.proxyProvideInstance();
      com.obdavex.presenters.zendeskProxy.view.SupportInteractionsMembersInjector.injectRouter(chatMenu,
          new com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl(
              activityModule.provideRouter(lifecycleComponent()), core.sessionPreferencesManager()));
      com.obdavex.presenters.welcome.WelcomeActivityMembersInjector.injectChatMenu(instance, chatMenu);
    }

    /** Builds the injector of one WelcomeFragment hosted by this activity. */
    final class WelcomeBuilderImpl implements com.obdavex.presenters.welcome.WelcomeSubcomponent.Factory {
      @Override
      public AndroidInjector<com.obdavex.presenters.welcome.WelcomeFragment> create(
          com.obdavex.presenters.welcome.WelcomeFragment fragment) {
        return instance -> {
          injectBaseFragment(instance, fragmentLifecycle(instance));
          // The same presenter() call as the activity, so it receives the cached instance.
          com.obdavex.presenters.welcome.WelcomePresenterMembersInjector.injectPresenter(instance, presenter());
        };
      }
    }
  }

  // ---- the graph's own members

  private com.obdavex.preferences.factory.SelfUpdateRepository selfUpdateRepository;

  @Override
  public synchronized com.obdavex.preferences.factory.SelfUpdateRepository getSelfUpdateRepository() {
    if (selfUpdateRepository == null) {
      com.obdavex.preferences.factory.SelfUpdateModule module = new com.obdavex.preferences.factory.SelfUpdateModule();
      // Built once; the repository gets the gateway, the version name, settings over the session
      // preferences, the time source and the I/O scheduler.
      selfUpdateRepository = module.provideRepository(new com.obdavex.preferences.factory.SelfUpdateRepositoryImpl(
          getSelfUpdateGateway(), appVersionName(), module.provideSettings(core.sessionPreferencesManager()),
          core.timeSource(), core.ioScheduler()));
    }
    return selfUpdateRepository;
  }

  private com.obdavex.domain.accounts.AccountActionsSource accountActionsSource;

  @Override
  public synchronized com.obdavex.domain.accounts.AccountActionsSource getAccountActionsSource() {
    if (accountActionsSource == null) {
      // Built once over the accounts and cards use cases and the card order interactor, building
      // those first if needed.
      accountActionsSource = new com.obdavex.domain.accounts.AccountActionsSourceImpl(getAccountsUseCase(), getCardsUseCase(), getOrderCardInteractor());
    }
    return accountActionsSource;
  }

  private com.obdavex.domain.exchange.ExchangeBalanceSource exchangeBalanceSource;

  @Override
  public synchronized com.obdavex.domain.exchange.ExchangeBalanceSource getExchangeBalanceSource() {
    if (exchangeBalanceSource == null) {
      // The balance use case inside is a new one, separate from the one held by
      // getBalanceUseCase().
      exchangeBalanceSource = new com.obdavex.domain.exchange.ExchangeBalanceSourceImpl(getAccountsUseCase(), getAccountsFilter(), new com.obdavex.domain.balance.ExchangeBalanceUseCaseImpl(getAccountsUseCase(), getReferenceRatesUseCase()));
    }
    return exchangeBalanceSource;
  }

  private com.obdavex.card.linking.ExternalCardsUseCase externalCardsUseCase;

  @Override
  public synchronized com.obdavex.card.linking.ExternalCardsUseCase getExternalCardsUseCase() {
    if (externalCardsUseCase == null) {
      // Built once over the cached checkout service and global actions use case; the card limits,
      // card presence and top-up payment members all read it.
      externalCardsUseCase = new com.obdavex.card.linking.ExternalCardsUseCaseImpl(getCheckoutService(), getGlobalActionsUseCase());
    }
    return externalCardsUseCase;
  }

  private com.obdavex.domain.referral.ReferrerUseCase referrerUseCase;

  @Override
  public synchronized com.obdavex.domain.referral.ReferrerUseCase getReferrerUseCase() {
    if (referrerUseCase == null) {
      // Built once over the core I/O scheduler and branchApi() and the cached referral
      // preferences.
      referrerUseCase = new com.obdavex.domain.referral.BranchReferrerUseCase(core.ioScheduler(), core.branchApi(), getReferralPreferences());
    }
    return referrerUseCase;
  }

  private com.obdavex.domain.accounts.view.CryptoAccountsUseCase cryptoAccountsUseCase;

  @Override
  public synchronized com.obdavex.domain.accounts.view.CryptoAccountsUseCase getCryptoAccountsUseCase() {
    if (cryptoAccountsUseCase == null) {
      // Over the same crypto account repository that AccountInfoScreens wraps in its own use case
      // type.
      cryptoAccountsUseCase = new com.obdavex.domain.accounts.view.CryptoAccountsUseCaseImpl(getCryptoAccountRepository());
    }
    return cryptoAccountsUseCase;
  }

  private com.obdavex.profile.domain.PersonalInfoUpdater personalInfoUpdater;

  @Override
  public synchronized com.obdavex.profile.domain.PersonalInfoUpdater getPersonalInfoUpdater() {
    if (personalInfoUpdater == null) {
      // The phone number updater inside is built only for this updater, over the same profile
      // store and profile use case.
      personalInfoUpdater = new com.obdavex.profile.domain.PersonalInfoUpdateUseCase(getProfileStore(), getProfileUseCase(), new com.obdavex.profile.domain.PhoneNumberUpdateUseCase(getProfileStore(), getProfileUseCase()), core.profileTracker(), getValidatorFactory());
    }
    return personalInfoUpdater;
  }

  private com.obdavex.domain.card.CardPossibilitiesProvider cardPossibilitiesProvider;

  @Override
  public synchronized com.obdavex.domain.card.CardPossibilitiesProvider getCardPossibilitiesProvider() {
    if (cardPossibilitiesProvider == null) {
      // Shares the cached cards use case and card order interactor with the account actions
      // source.
      cardPossibilitiesProvider = new com.obdavex.domain.card.CardPossibilitiesProviderImpl(getCardsUseCase(), getOrderCardInteractor());
    }
    return cardPossibilitiesProvider;
  }

  private com.obdavex.domain.device.DeleteDeviceUseCase deleteDeviceUseCase;

  @Override
  public synchronized com.obdavex.domain.device.DeleteDeviceUseCase getDeleteDeviceUseCase() {
    if (deleteDeviceUseCase == null) {
      // Over the cached device repository and ping repository; the device list use case reads the
      // same device repository.
      deleteDeviceUseCase = new com.obdavex.domain.device.DeleteDeviceUseCaseImpl(getCachedDeviceRepository(), getPingRepository());
    }
    return deleteDeviceUseCase;
  }

  private com.obdavex.domain.smartLogin.SmartLoginService smartLoginService;

  @Override
  public synchronized com.obdavex.domain.smartLogin.SmartLoginService getSmartLoginService() {
    if (smartLoginService == null) {
      // The proxy gets the context, a stub and a provider for the real implementation, so
      // SmartLoginImpl is built only if the proxy gets that provider.
      smartLoginService = new com.obdavex.domain.smartLogin.SmartLoginModule().provideSmartLogin(new com.obdavex.domain.smartLogin.SmartLoginProxy(core.context(), new com.obdavex.domain.smartLogin.SmartLoginStub(), () -> new com.obdavex.domain.smartLogin.SmartLoginImpl(core.context())));
    }
    return smartLoginService;
  }

  private com.obdavex.domain.exchange.ExchangeAmountsUseCase exchangeAmountsUseCase;

  @Override
  public synchronized com.obdavex.domain.exchange.ExchangeAmountsUseCase getExchangeAmountsUseCase() {
    if (exchangeAmountsUseCase == null) {
      // Two ExchangeWithLimitsUseCase instances exist in the graph, this one and the one inside
      // getExchangeConfirmUseCase(); both share the cached gateway, limits validator and rate use
      // case.
      exchangeAmountsUseCase = new com.obdavex.domain.exchange.ExchangeAmountsUseCaseImpl(new com.obdavex.domain.exchange.ExchangeWithLimitsUseCase(getExchangeGateway(), getLimitsValidator(), getExchangeWithRateUseCase(), new com.obdavex.domain.exchange.ExchangeFeeUseCaseImpl(getExchangeGateway())), new com.obdavex.model.exchange.ExchangeMappersFactory(), getReferenceRatesUseCase(), getAccountsUseCase(), getExchangeWithRateUseCase());
    }
    return exchangeAmountsUseCase;
  }

  private com.obdavex.domain.accounts.bonus.BonusAccountUseCase bonusAccountUseCase;

  @Override
  public synchronized com.obdavex.domain.accounts.bonus.BonusAccountUseCase getBonusAccountUseCase() {
    if (bonusAccountUseCase == null) {
      // Over the bonus account stream, which wraps the shared accounts service.
      bonusAccountUseCase = new com.obdavex.domain.accounts.bonus.BonusAccountUseCaseImpl(getBonusAccountStream());
    }
    return bonusAccountUseCase;
  }

  private com.obdavex.domain.card.ExchangeRateSource exchangeRateSource;

  @Override
  public synchronized com.obdavex.domain.card.ExchangeRateSource getExchangeRateSource() {
    if (exchangeRateSource == null) {
      // Needs no dependencies; built once.
      exchangeRateSource = new com.obdavex.domain.card.FixedExchangeRates();
    }
    return exchangeRateSource;
  }

  private com.obdavex.account.factory.ProfileFieldUpdater profileFieldUpdater;

  @Override
  public synchronized com.obdavex.account.factory.ProfileFieldUpdater getProfileFieldUpdater() {
    if (profileFieldUpdater == null) {
      // Over the cached profile store and profile use case, like the personal info updater.
      profileFieldUpdater = new com.obdavex.account.factory.ProfileUpdater(getProfileStore(), getProfileUseCase());
    }
    return profileFieldUpdater;
  }

  private com.obdavex.account.factory.VerificationUseCase verificationUseCase;

  @Override
  public synchronized com.obdavex.account.factory.VerificationUseCase getVerificationUseCase() {
    if (verificationUseCase == null) {
      // getProfileUseCase() here returns the cached profile use case, whose lazy reference back to
      // this use case is what lets the two be built without looping.
      verificationUseCase = new com.obdavex.account.factory.CombinedVerificationInfoSource(getProfileUseCase(), getGlobalActionsUseCase());
    }
    return verificationUseCase;
  }

  private com.obdavex.account.factory.CddChecklistUseCase cddChecklistUseCase;

  @Override
  public synchronized com.obdavex.account.factory.CddChecklistUseCase getCddChecklistUseCase() {
    if (cddChecklistUseCase == null) {
      // The future event use case is a new one here, as in the address updater and the POI docs
      // service.
      cddChecklistUseCase = new com.obdavex.account.factory.CddChecklistService(getSyncingDataSource(), new com.obdavex.domain.misc.FutureEventUseCaseImpl(core.eventBus(), getProfileUseCase(), getGlobalActionsUseCase()));
    }
    return cddChecklistUseCase;
  }

  private com.obdavex.domain.card.OrderCardInteractor orderCardInteractor;

  @Override
  public synchronized com.obdavex.domain.card.OrderCardInteractor getOrderCardInteractor() {
    if (orderCardInteractor == null) {
      // The cards use case goes in lazily; the card ordering, global actions, checkout service and
      // actions sync are built now if missing.
      orderCardInteractor = new com.obdavex.domain.card.OrderCardInteractorImpl(getCardOrdering(), getGlobalActionsUseCase(), DoubleCheck.lazy(() -> getCardsUseCase()), getCheckoutService(), getActionsSync());
    }
    return orderCardInteractor;
  }

  private com.obdavex.twofactor.TwoFactorPreferences twoFactorPreferences;

  @Override
  public synchronized com.obdavex.twofactor.TwoFactorPreferences getTwoFactorPreferences() {
    if (twoFactorPreferences == null) {
      // Returns the cached two-factor repository, so this, getTwoFactorDeactivation() and
      // getTwoFactorRepository() all give one object.
      twoFactorPreferences = getTwoFactorRepository();
    }
    return twoFactorPreferences;
  }

  private com.obdavex.documentupload.DocumentUploadSettingsSource documentUploadSettingsSource;

  @Override
  public synchronized com.obdavex.documentupload.DocumentUploadSettingsSource getDocumentUploadSettingsSource() {
    if (documentUploadSettingsSource == null) {
      // Reads the cached config provider, as do the refresh interval source and the crypto balance
      // source.
      documentUploadSettingsSource = new com.obdavex.documentupload.DocumentUploadSettingsRepository(getConfigProvider());
    }
    return documentUploadSettingsSource;
  }

  private com.obdavex.realtime.PushHook pushHook;

  @Override
  public synchronized com.obdavex.realtime.PushHook getPushHook() {
    if (pushHook == null) {
      // The support chat takes its own pushes and the push token; the analytics hooks the rest.
      pushHook = com.obdavex.provider.module.CombinedPushHookFactory.provideCombinedPushHook(
          new com.obdavex.provider.module.PushHooksFactory(), getZendeskManager(), core.pushHook());
    }
    return pushHook;
  }

  private com.obdavex.domain.card.CardFundingService cardFundingService;

  @Override
  public synchronized com.obdavex.domain.card.CardFundingService getCardFundingService() {
    if (cardFundingService == null) {
      // Over the cached accounts manager and card management; card management itself holds the
      // same accounts manager.
      cardFundingService = new com.obdavex.domain.card.CardFundingGateway(getAccountsManager(), getCardManagement());
    }
    return cardFundingService;
  }

  private com.obdavex.address.lookup.StateLookup stateLookup;

  @Override
  public synchronized com.obdavex.address.lookup.StateLookup getStateLookup() {
    if (stateLookup == null) {
      stateLookup = new com.obdavex.address.lookup.DefaultStateLookup();
    }
    return stateLookup;
  }

  private com.obdavex.domain.card.CardsUseCase cardsUseCase;

  @Override
  public synchronized com.obdavex.domain.card.CardsUseCase getCardsUseCase() {
    if (cardsUseCase == null) {
      // Over the accounts manager, which the card finder, card actions provider, accounts use case
      // and others also take.
      cardsUseCase = new com.obdavex.domain.card.CardsUseCaseImpl(getAccountsManager());
    }
    return cardsUseCase;
  }

  private com.obdavex.domain.accounts.AccountsUseCase accountsUseCase;

  @Override
  public synchronized com.obdavex.domain.accounts.AccountsUseCase getAccountsUseCase() {
    if (accountsUseCase == null) {
      // Built once over the accounts manager and the cached crypto, fiat and bonus account use
      // cases.
      accountsUseCase = new com.obdavex.domain.accounts.AccountsUseCaseImpl(getAccountsManager(), getCryptoAccountsUseCase(), getFiatAccountsUseCase(), getBonusAccountUseCase());
    }
    return accountsUseCase;
  }

  private com.obdavex.profile.domain.NicknameService nicknameService;

  @Override
  public synchronized com.obdavex.profile.domain.NicknameService getNicknameService() {
    if (nicknameService == null) {
      // The nickname service reaches the referral link service, the profile use case and the
      // validator factory, building each if missing.
      nicknameService = new com.obdavex.profile.domain.NicknameRepository(getReferralLinkService(), getProfileUseCase(), getValidatorFactory());
    }
    return nicknameService;
  }

  private com.obdavex.account.factory.EddEmailResender eddEmailResender;

  @Override
  public synchronized com.obdavex.account.factory.EddEmailResender getEddEmailResender() {
    if (eddEmailResender == null) {
      // Over the cached syncing data source, which the CDD checklist, document upload, SOF
      // resender and POI docs members also take.
      eddEmailResender = new com.obdavex.account.factory.EddEmailSender(getSyncingDataSource());
    }
    return eddEmailResender;
  }

  private com.obdavex.address.lookup.AddressMerger addressMerger;

  @Override
  public synchronized com.obdavex.address.lookup.AddressMerger getAddressMerger() {
    if (addressMerger == null) {
      addressMerger = new com.obdavex.address.lookup.DefaultAddressMerger();
    }
    return addressMerger;
  }

  private com.obdavex.checkout.topup.CardLimitsSource cardLimitsSource;

  @Override
  public synchronized com.obdavex.checkout.topup.CardLimitsSource getCardLimitsSource() {
    if (cardLimitsSource == null) {
      // Over the top-up payment use case, the checkout service and the external cards use case,
      // all cached.
      cardLimitsSource = new com.obdavex.checkout.topup.CheckoutCardLimits(getTopUpPaymentUseCase(), getCheckoutService(), getExternalCardsUseCase());
    }
    return cardLimitsSource;
  }

  private com.obdavex.domain.bankTransferOut.MaxAmountUseCase maxAmountUseCase;

  @Override
  public synchronized com.obdavex.domain.bankTransferOut.MaxAmountUseCase getMaxAmountUseCase() {
    if (maxAmountUseCase == null) {
      // The fee calculator inside gets the same limits-and-fee source as the first argument.
      maxAmountUseCase = new com.obdavex.domain.bankTransferOut.MaxAmountUseCaseImpl(getBankTransferLimitsAndFeeSource(), getAccountsUseCase(), new com.obdavex.domain.bankTransferOut.ServiceFeeCalculator(getBankTransferLimitsAndFeeSource()));
    }
    return maxAmountUseCase;
  }

  private com.obdavex.domain.balance.TotalBalanceUseCase totalBalanceUseCase;

  @Override
  public synchronized com.obdavex.domain.balance.TotalBalanceUseCase getTotalBalanceUseCase() {
    if (totalBalanceUseCase == null) {
      // Reads the cached balance use case, feature flags, total balance service and currency
      // repository.
      totalBalanceUseCase = new com.obdavex.domain.balance.TotalBalanceUseCaseImpl(getBalanceUseCase(), getFeatureFlags(), getTotalBalanceService(), getCurrencyRepository());
    }
    return totalBalanceUseCase;
  }

  private com.obdavex.domain.accounts.AccountsMapSource accountsMapSource;

  @Override
  public synchronized com.obdavex.domain.accounts.AccountsMapSource getAccountsMapSource() {
    if (accountsMapSource == null) {
      accountsMapSource = new com.obdavex.domain.accounts.AccountsMapStreamImpl(getAccountsUseCase(), getCardsUseCase());
    }
    return accountsMapSource;
  }

  private com.obdavex.account.factory.ProofOfAddressWarnings proofOfAddressWarnings;

  @Override
  public synchronized com.obdavex.account.factory.ProofOfAddressWarnings getProofOfAddressWarnings() {
    if (proofOfAddressWarnings == null) {
      // The proof-of-address warnings, source-of-funds warnings and verification info stream are
      // three separate objects over the same verification use case and expiry storage.
      proofOfAddressWarnings = new com.obdavex.account.factory.ProofOfAddressWarningsImpl(getVerificationUseCase(), core.expiryStorageProvider());
    }
    return proofOfAddressWarnings;
  }

  private com.obdavex.domain.accounts.TopUpRateProvider topUpRateProvider;

  @Override
  public synchronized com.obdavex.domain.accounts.TopUpRateProvider getTopUpRateProvider() {
    if (topUpRateProvider == null) {
      // The checkout rates use case inside is made only for this provider, over the cached ticker
      // service.
      topUpRateProvider = new com.obdavex.domain.accounts.CheckoutRateProvider(new com.obdavex.domain.rate.CheckoutRatesUseCase(getTickerService()));
    }
    return topUpRateProvider;
  }

  private com.obdavex.domain.auth.ActivationLinkUseCase activationLinkUseCase;

  @Override
  public synchronized com.obdavex.domain.auth.ActivationLinkUseCase getActivationLinkUseCase() {
    if (activationLinkUseCase == null) {
      // Over the cached sign-up repository, which the sign-up use case shares.
      activationLinkUseCase = new com.obdavex.domain.auth.ActivationLinkUseCaseImpl(getSignUpRepository(), core.confirmEmailTracker());
    }
    return activationLinkUseCase;
  }

  private com.obdavex.domain.bankTransferOut.IbanChecker ibanChecker;

  @Override
  public synchronized com.obdavex.domain.bankTransferOut.IbanChecker getIbanChecker() {
    if (ibanChecker == null) {
      // The validation rule use case is new here; the validator factory and the network services
      // each make their own over the same rules service.
      ibanChecker = new com.obdavex.domain.bankTransferOut.BankTransferOutIbanChecker(getCheckIbanSource(), new com.obdavex.core.keys.ValidationRuleUseCase(getValidationRulesService()));
    }
    return ibanChecker;
  }

  private com.obdavex.profile.domain.CompleteProfileSource completeProfileSource;

  @Override
  public synchronized com.obdavex.profile.domain.CompleteProfileSource getCompleteProfileSource() {
    if (completeProfileSource == null) {
      // Over the cached profile use case and the core expiry storage; the address draft observer
      // in getDependencies() reads it.
      completeProfileSource = new com.obdavex.profile.domain.CachedCompleteProfileSource(getProfileUseCase(), core.expiryStorageProvider());
    }
    return completeProfileSource;
  }

  private com.obdavex.cryptotransfer.AmountWithFeeCalculator amountWithFeeCalculator;

  @Override
  public synchronized com.obdavex.cryptotransfer.AmountWithFeeCalculator getAmountWithFeeCalculator() {
    if (amountWithFeeCalculator == null) {
      // The blockchain fee calculator is made here over the cached blockchain source.
      amountWithFeeCalculator = new com.obdavex.cryptotransfer.CryptoTransferValidator(getValidatorFactory(), getCryptoTransferService(), new com.obdavex.cryptotransfer.BlockchainFeeCalculator(getBlockchainSource()), getLimitsValidator());
    }
    return amountWithFeeCalculator;
  }

  private com.obdavex.reset.ResetFacade resetFacade;

  @Override
  public synchronized com.obdavex.reset.ResetFacade getResetFacade() {
    if (resetFacade == null) {
      // The reset facade gets its own Synchronizer over the shared sync manager, and the reset
      // cleaner, which reaches the DAO cache lazily.
      resetFacade = new com.obdavex.reset.ResetFacadeImpl(core.sessionPreferencesManager(), getPingRepository(), core.accountSettings(), new com.obdavex.core.dashboard.SyncModule().provideSynchronizer(syncManager()), core.ioScheduler(), getResetCleaner());
    }
    return resetFacade;
  }

  private com.obdavex.profile.domain.CurrencyRepository currencyRepository;

  @Override
  public synchronized com.obdavex.profile.domain.CurrencyRepository getCurrencyRepository() {
    if (currencyRepository == null) {
      // Over the profile store and profile tracker; the profile use case and the rates, balance,
      // limits and top-up members read it.
      currencyRepository = new com.obdavex.profile.domain.ReferenceCurrencyRepository(getProfileStore(), core.profileTracker());
    }
    return currencyRepository;
  }

  private com.obdavex.domain.card.CardDataService cardDataService;

  @Override
  public synchronized com.obdavex.domain.card.CardDataService getCardDataService() {
    if (cardDataService == null) {
      cardDataService = new com.obdavex.domain.card.CardDataServiceImpl(getCardManagement());
    }
    return cardDataService;
  }

  private com.obdavex.checkout.topup.LimitsSource limitsSource;

  @Override
  public synchronized com.obdavex.checkout.topup.LimitsSource getLimitsSource() {
    if (limitsSource == null) {
      limitsSource = new com.obdavex.checkout.topup.CheckoutLimitsSource(getCheckoutService(), getCurrencyRepository());
    }
    return limitsSource;
  }

  private com.obdavex.onboarding.CountryRepository countryRepository;

  @Override
  public synchronized com.obdavex.onboarding.CountryRepository getCountryRepository() {
    if (countryRepository == null) {
      // Over the cached countries service and core resources; the country picker and residence
      // region members read it.
      countryRepository = new com.obdavex.onboarding.CountryRepositoryImpl(getCountriesService(), core.resources());
    }
    return countryRepository;
  }

  private com.obdavex.domain.auth.AuthRecoveryUseCase authRecoveryUseCase;

  @Override
  public synchronized com.obdavex.domain.auth.AuthRecoveryUseCase getAuthRecoveryUseCase() {
    if (authRecoveryUseCase == null) {
      // Over the cached auth recovery service, the core session manager and the memorable-word
      // tracker.
      authRecoveryUseCase = new com.obdavex.domain.auth.AuthRecoveryUseCaseImpl(getAuthRecoveryService(), core.accountSettings(), core.memoWordTracker());
    }
    return authRecoveryUseCase;
  }

  private com.obdavex.card.linking.CardSecureLinker cardSecureLinker;

  @Override
  public synchronized com.obdavex.card.linking.CardSecureLinker getCardSecureLinker() {
    if (cardSecureLinker == null) {
      cardSecureLinker = new com.obdavex.card.linking.CardLinker(getCheckoutService(), core.linkCardTracker());
    }
    return cardSecureLinker;
  }

  private com.obdavex.profile.domain.ProfileEditActionsSource profileEditActionsSource;

  @Override
  public synchronized com.obdavex.profile.domain.ProfileEditActionsSource getProfileEditActionsSource() {
    if (profileEditActionsSource == null) {
      profileEditActionsSource = new com.obdavex.profile.domain.ProfileEditActionsRepository(getProfileUseCase());
    }
    return profileEditActionsSource;
  }

  private com.obdavex.domain.deeplink.DeeplinkUseCase deeplinkUseCase;

  @Override
  public synchronized com.obdavex.domain.deeplink.DeeplinkUseCase getDeeplinkUseCase() {
    if (deeplinkUseCase == null) {
      // Over the core branchApi(), which the referrer use case also takes.
      deeplinkUseCase = new com.obdavex.domain.deeplink.DeeplinkUseCaseImpl(core.branchApi());
    }
    return deeplinkUseCase;
  }

  private com.obdavex.app.di.zendesk.ZendeskManager zendeskManager;

  @Override
  public synchronized com.obdavex.app.di.zendesk.ZendeskManager getZendeskManager() {
    if (zendeskManager == null) {
      // The chat account id is read once, at this build, from the system property.
      zendeskManager = new com.obdavex.app.di.zendesk.ZendeskChatManager(core.context(), core.resources(), getProfileUseCase(), core.notificationBuilder(), core.accountSettings(), () -> core.deviceInfo(), core.notificationManager(), zendeskChatAccountId(), core.countdownScheduler(), core.eventBus());
    }
    return zendeskManager;
  }

  private java.util.Map<String, com.obdavex.core.components.crypto.CryptoUri> networkServices;

  @Override
  public synchronized java.util.Map<String, com.obdavex.core.components.crypto.CryptoUri> getNetworkServices() {
    if (networkServices == null) {
      // The crypto URI map is built from the crypto address validators over a new rule use case.
      networkServices = TransferScreens.cryptoUris(TransferScreens.cryptoAddressValidators(
          new com.obdavex.core.keys.ValidationRuleUseCase(getValidationRulesService())));
    }
    return networkServices;
  }

  private com.obdavex.domain.validation.factory.ValidatorFactory validatorFactory;

  @Override
  public synchronized com.obdavex.domain.validation.factory.ValidatorFactory getValidatorFactory() {
    if (validatorFactory == null) {
      // Resources and rules are taken once here and captured by the providers below.
      android.content.res.Resources resources = core.resources();
      com.obdavex.core.keys.ValidationRuleSource rules = new com.obdavex.core.keys.ValidationRuleUseCase(getValidationRulesService());
      // Each get of this provider builds a new IbanValidator; the provider is passed twice, into
      // the OnpexTransferValidatorFactory provider and as the last argument.
      Provider<com.obdavex.domain.validation.IbanValidator> iban =
          () -> new com.obdavex.domain.validation.IbanValidator(getIbanChecker(), resources);
      // phoneNumberUtil() forwards to the core; the remaining validators are providers, built only
      // when the factory gets them.
      validatorFactory = new com.obdavex.domain.validation.factory.DefaultValidatorFactory(resources, phoneNumberUtil(),
          () -> TransferScreens.cryptoAddressValidators(rules),
          () -> new com.obdavex.domain.validation.card.CardNumberValidator(resources),
          () -> new com.obdavex.domain.validation.card.LastFourDigitsValidator(resources),
          () -> new com.obdavex.domain.validation.card.ExpiryDateValidator(resources),
          () -> new com.obdavex.domain.validation.factory.ProfileValidatorFactory(resources, rules, getSettingsStore2()),
          () -> new com.obdavex.domain.validation.factory.OnpexTransferValidatorFactory(resources, rules, iban),
          () -> new com.obdavex.domain.validation.factory.BankTransferValidatorFactory(resources, rules),
          () -> new com.obdavex.domain.validation.factory.StableCoinValidatorFactory(resources, rules),
          new com.obdavex.utils.cryptotag.CryptoTagProviderImpl(), iban);
    }
    return validatorFactory;
  }

  private com.obdavex.domain.serviceState.ServiceStateUseCase serviceStateUseCase;

  @Override
  public synchronized com.obdavex.domain.serviceState.ServiceStateUseCase getServiceStateUseCase() {
    if (serviceStateUseCase == null) {
      // Takes the computation scheduler, while most services here are given the I/O scheduler.
      serviceStateUseCase = new com.obdavex.domain.serviceState.ServiceStateUseCaseImpl(getServiceStateRepository(), core.deviceStateStorage(), core.eventBus(), getPingRepository(), core.computationScheduler(), core.accountSettings());
    }
    return serviceStateUseCase;
  }

  private com.obdavex.domain.ui.AccountUiValidator accountUiValidator;

  @Override
  public synchronized com.obdavex.domain.ui.AccountUiValidator getAccountUiValidator() {
    if (accountUiValidator == null) {
      accountUiValidator = new com.obdavex.domain.ui.DefaultAccountUiValidator(getAccountsManager(), getAccountsUseCase());
    }
    return accountUiValidator;
  }

  private com.obdavex.domain.referral.ReferrerInfoProvider referrerInfoProvider;

  @Override
  public synchronized com.obdavex.domain.referral.ReferrerInfoProvider getReferrerInfoProvider() {
    if (referrerInfoProvider == null) {
      // Over the cached referrer use case and the referrer info gateway.
      referrerInfoProvider = new com.obdavex.domain.referral.ReferrerInfoRepository(getReferrerUseCase(), getReferrerInfoGateway());
    }
    return referrerInfoProvider;
  }

  private com.obdavex.twofactor.TwoFactorDeactivation twoFactorDeactivation;

  @Override
  public synchronized com.obdavex.twofactor.TwoFactorDeactivation getTwoFactorDeactivation() {
    if (twoFactorDeactivation == null) {
      twoFactorDeactivation = getTwoFactorRepository();
    }
    return twoFactorDeactivation;
  }

  private com.obdavex.domain.exchange.AccountsFilter accountsFilter;

  @Override
  public synchronized com.obdavex.domain.exchange.AccountsFilter getAccountsFilter() {
    if (accountsFilter == null) {
      accountsFilter = new com.obdavex.domain.exchange.AccountsFilterImpl();
    }
    return accountsFilter;
  }

  private com.obdavex.domain.card.CardSecurityInfoProvider cardSecurityInfoProvider;

  @Override
  public synchronized com.obdavex.domain.card.CardSecurityInfoProvider getCardSecurityInfoProvider() {
    if (cardSecurityInfoProvider == null) {
      cardSecurityInfoProvider = new com.obdavex.domain.card.CardServiceSecurityInfoProvider(getCardManagement());
    }
    return cardSecurityInfoProvider;
  }

  private com.obdavex.profile.domain.ProfileUseCase profileUseCase;

  @Override
  public synchronized com.obdavex.profile.domain.ProfileUseCase getProfileUseCase() {
    if (profileUseCase == null) {
      // The verification use case goes in through DoubleCheck.lazy: getVerificationUseCase() calls
      // getProfileUseCase(), so a direct call here would recurse while profileUseCase is still
      // null.
      profileUseCase = new com.obdavex.profile.domain.CompositeProfileRepository(getProfileStore(), DoubleCheck.lazy(() -> getVerificationUseCase()), getCurrencyRepository());
    }
    return profileUseCase;
  }

  private com.obdavex.cryptotransfer.CryptoAddressResolver cryptoAddressResolver;

  @Override
  public synchronized com.obdavex.cryptotransfer.CryptoAddressResolver getCryptoAddressResolver() {
    if (cryptoAddressResolver == null) {
      // Reads the validator factory, the crypto transfer service, the global actions use case and
      // core resources.
      cryptoAddressResolver = new com.obdavex.cryptotransfer.CryptoAddressResolverImpl(getValidatorFactory(), getCryptoTransferService(), getGlobalActionsUseCase(), core.resources());
    }
    return cryptoAddressResolver;
  }

  private com.obdavex.domain.card.CardActionsProvider cardActionsProvider;

  @Override
  public synchronized com.obdavex.domain.card.CardActionsProvider getCardActionsProvider() {
    if (cardActionsProvider == null) {
      cardActionsProvider = new com.obdavex.domain.card.CardActionsProviderImpl(getAccountsManager());
    }
    return cardActionsProvider;
  }

  private com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase bankTransferRequisitesUseCase;

  @Override
  public synchronized com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase getBankTransferRequisitesUseCase() {
    if (bankTransferRequisitesUseCase == null) {
      // Over the bank transfer details source, the accounts manager and the core bank transfer
      // tracker.
      bankTransferRequisitesUseCase = new com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCaseImpl(getBankTransferDetailsSource(), getAccountsManager(), core.bankTransferTracker());
    }
    return bankTransferRequisitesUseCase;
  }

  private com.obdavex.onboarding.WaitingListQueueSource waitingListQueueSource;

  @Override
  public synchronized com.obdavex.onboarding.WaitingListQueueSource getWaitingListQueueSource() {
    if (waitingListQueueSource == null) {
      // The availability source inside is new here, over the global actions use case and the
      // actions sync.
      waitingListQueueSource = new com.obdavex.onboarding.WaitingListQueueRepository(new com.obdavex.onboarding.WaitingListAvailabilitySource(getGlobalActionsUseCase(), getActionsSync()), getFeatureFlags());
    }
    return waitingListQueueSource;
  }

  private com.obdavex.domain.bankTransferOut.TransferAmountCalculator transferAmountCalculator;

  @Override
  public synchronized com.obdavex.domain.bankTransferOut.TransferAmountCalculator getTransferAmountCalculator() {
    if (transferAmountCalculator == null) {
      // The fee calculator here is a new one; the max amount use case it takes holds another, over
      // the same limits-and-fee source.
      transferAmountCalculator = new com.obdavex.domain.bankTransferOut.TransferAmountCalculatorImpl(new com.obdavex.domain.bankTransferOut.ServiceFeeCalculator(getBankTransferLimitsAndFeeSource()), getMaxAmountUseCase(), getLimitsValidator(), getBankTransferLimitsAndFeeSource());
    }
    return transferAmountCalculator;
  }

  private com.obdavex.profile.domain.AddressUpdater addressUpdater;

  @Override
  public synchronized com.obdavex.profile.domain.AddressUpdater getAddressUpdater() {
    if (addressUpdater == null) {
      addressUpdater = new com.obdavex.profile.domain.AddressUpdateUseCase(getProfileStore(), new com.obdavex.domain.misc.FutureEventUseCaseImpl(core.eventBus(), getProfileUseCase(), getGlobalActionsUseCase()), getProfileUseCase());
    }
    return addressUpdater;
  }

  private com.obdavex.account.factory.SourceOfFundsWarnings sourceOfFundsWarnings;

  @Override
  public synchronized com.obdavex.account.factory.SourceOfFundsWarnings getSourceOfFundsWarnings() {
    if (sourceOfFundsWarnings == null) {
      sourceOfFundsWarnings = new com.obdavex.account.factory.SourceOfFundsWarningsImpl(getVerificationUseCase(), core.expiryStorageProvider());
    }
    return sourceOfFundsWarnings;
  }

  private com.obdavex.domain.accounts.bonus.BonusWithdrawal bonusWithdrawal;

  @Override
  public synchronized com.obdavex.domain.accounts.bonus.BonusWithdrawal getBonusWithdrawal() {
    // The withdraw method reference binds to one BonusWithdrawalImpl made here over the bonus
    // account API; the cached bonus account use case goes in twice, once directly and once inside
    // the balance coordinator.
    if (bonusWithdrawal == null) {
      // The withdrawal call itself is the bonus API's (accounts.BonusWithdrawalImpl), the ActionsService it names.
      bonusWithdrawal = new com.obdavex.domain.accounts.bonus.BonusWithdrawalImpl(new com.obdavex.accounts.BonusWithdrawalImpl(
          new com.obdavex.accounts.BonusAccountModule().provideBonusAccountApi(getRetrofit()), core.ioScheduler())::withdraw,
          getBonusAccountUseCase(), new com.obdavex.domain.balance.BonusBalanceCoordinator(getBonusAccountUseCase(), getBalanceUseCase()),
          getCryptoAccountsUseCase(), getOrderCardInteractor());
    }
    return bonusWithdrawal;
  }

  private com.obdavex.domain.device.DeviceListUseCase deviceListUseCase;

  @Override
  public synchronized com.obdavex.domain.device.DeviceListUseCase getDeviceListUseCase() {
    if (deviceListUseCase == null) {
      // Over the same cached device repository as the delete-device use case.
      deviceListUseCase = new com.obdavex.domain.device.DeviceListUseCaseImpl(getCachedDeviceRepository());
    }
    return deviceListUseCase;
  }

  private com.obdavex.account.factory.VerificationInfoStream verificationInfoStream;

  @Override
  public synchronized com.obdavex.account.factory.VerificationInfoStream getVerificationInfoStream() {
    if (verificationInfoStream == null) {
      verificationInfoStream = new com.obdavex.account.factory.VerificationInfoStreamImpl(getVerificationUseCase(), core.expiryStorageProvider());
    }
    return verificationInfoStream;
  }

  private com.obdavex.profile.terms.WxtTermsAgreement tokenTermsAgreement;

  @Override
  public synchronized com.obdavex.profile.terms.WxtTermsAgreement getTokenTermsAgreement() {
    if (tokenTermsAgreement == null) {
      tokenTermsAgreement = new com.obdavex.profile.terms.ProfileWxtTermsAgreement(getProfileStore());
    }
    return tokenTermsAgreement;
  }

  private com.obdavex.cryptotransfer.WalletAddressValidator walletAddressValidator;

  @Override
  public synchronized com.obdavex.cryptotransfer.WalletAddressValidator getWalletAddressValidator() {
    if (walletAddressValidator == null) {
      walletAddressValidator = new com.obdavex.cryptotransfer.WalletAddressValidatorImpl(getValidatorFactory(), getBlockchainSource(), new com.obdavex.utils.cryptotag.CryptoTagProviderImpl());
    }
    return walletAddressValidator;
  }

  private com.obdavex.domain.bankTransferOut.TransferProcessor transferProcessor;

  @Override
  public synchronized com.obdavex.domain.bankTransferOut.TransferProcessor getTransferProcessor() {
    if (transferProcessor == null) {
      // Over the cached bank transfer out sender and the core bank transfer tracker.
      transferProcessor = new com.obdavex.domain.bankTransferOut.TransferProcessorImpl(getBankTransferOutSender(), core.bankTransferTracker());
    }
    return transferProcessor;
  }

  private com.obdavex.twofactor.TwoFactorRepository twoFactorRepository;

  @Override
  public synchronized com.obdavex.twofactor.TwoFactorRepository getTwoFactorRepository() {
    if (twoFactorRepository == null) {
      // The one two-factor repository, returned under three types; built over the profile store,
      // the session preferences and the security tracker.
      twoFactorRepository = new com.obdavex.twofactor.TwoFactorRepositoryImpl(getProfileStore(), core.sessionPreferencesManager(), core.securityTracker());
    }
    return twoFactorRepository;
  }

  private com.obdavex.usecases.memorableword.MemorableWordRepository memorableWordRepository;

  @Override
  public synchronized com.obdavex.usecases.memorableword.MemorableWordRepository getMemorableWordRepository() {
    if (memorableWordRepository == null) {
      // This memorable-word member is over the profile store; the device one further down is over
      // the device repository, and both take the service-state use case and the memo-word tracker.
      memorableWordRepository = new com.obdavex.usecases.memorableword.ProfileMemorableWordService(getProfileStore(), getServiceStateUseCase(), core.memoWordTracker());
    }
    return memorableWordRepository;
  }

  private com.obdavex.profile.domain.StreamUploader streamUploader;

  @Override
  public synchronized com.obdavex.profile.domain.StreamUploader getStreamUploader() {
    if (streamUploader == null) {
      // Shares its name with the private streamUploader() above, but this field is the
      // profile-side type, built over the profile store.
      streamUploader = new com.obdavex.profile.domain.ProfileAvatarUploader(getProfileStore());
    }
    return streamUploader;
  }

  private com.obdavex.domain.card.CardActivator cardActivator;

  @Override
  public synchronized com.obdavex.domain.card.CardActivator getCardActivator() {
    if (cardActivator == null) {
      cardActivator = new com.obdavex.domain.card.CardActivationService(getCardManagement(), getAccountsManager(), getAccountsUseCase());
    }
    return cardActivator;
  }

  private com.obdavex.features.FeatureFlags featureFlags;

  @Override
  public synchronized com.obdavex.features.FeatureFlags getFeatureFlags() {
    if (featureFlags == null) {
      // Needs no dependencies; the total balance, sync contract and waiting list members read it.
      featureFlags = new com.obdavex.features.LocalFeatureFlags();
    }
    return featureFlags;
  }

  private com.obdavex.domain.exchange.ExchangeUseCase exchangeUseCase;

  @Override
  public synchronized com.obdavex.domain.exchange.ExchangeUseCase getExchangeUseCase() {
    if (exchangeUseCase == null) {
      // Over the cached exchange gateway and reference rates use case, with a new mappers factory.
      exchangeUseCase = new com.obdavex.domain.exchange.ExchangeInteractor(getExchangeGateway(), getReferenceRatesUseCase(), new com.obdavex.model.exchange.ExchangeMappersFactory(), core.exchangeTracker());
    }
    return exchangeUseCase;
  }

  private com.obdavex.address.lookup.AddressDetailsProvider addressDetailsProvider;

  @Override
  public synchronized com.obdavex.address.lookup.AddressDetailsProvider getAddressDetailsProvider() {
    if (addressDetailsProvider == null) {
      // The address details provider and the address search service both wrap the one cached
      // address lookup service.
      addressDetailsProvider = new com.obdavex.address.lookup.AddressDetailsRepository(getAddressLookupService());
    }
    return addressDetailsProvider;
  }

  private com.obdavex.profile.terms.TermsAgreement termsAgreement;

  @Override
  public synchronized com.obdavex.profile.terms.TermsAgreement getTermsAgreement() {
    if (termsAgreement == null) {
      termsAgreement = new com.obdavex.profile.terms.ProfileTermsAgreement(getProfileStore(), getServiceStateUseCase(), core.termsTracker());
    }
    return termsAgreement;
  }

  private com.obdavex.domain.auth.SignUpUseCase signUpUseCase;

  @Override
  public synchronized com.obdavex.domain.auth.SignUpUseCase getSignUpUseCase() {
    if (signUpUseCase == null) {
      // Takes the cached referrer use case, the same one the splash affiliate and referral
      // deep-link handlers get.
      signUpUseCase = new com.obdavex.domain.auth.SignUpUseCaseImpl(getSignUpRepository(), getReferrerUseCase());
    }
    return signUpUseCase;
  }

  private com.obdavex.card.linking.CardCodeConfirmer cardCodeConfirmer;

  @Override
  public synchronized com.obdavex.card.linking.CardCodeConfirmer getCardCodeConfirmer() {
    if (cardCodeConfirmer == null) {
      cardCodeConfirmer = new com.obdavex.card.linking.ExternalCardConfirmation(getCheckoutService(), core.linkCardTracker(), getValidatorFactory());
    }
    return cardCodeConfirmer;
  }

  private com.obdavex.unlock.FingerprintSettings fingerprintSettings;

  @Override
  public synchronized com.obdavex.unlock.FingerprintSettings getFingerprintSettings() {
    if (fingerprintSettings == null) {
      // Reads the cached screenshot preferences.
      fingerprintSettings = new com.obdavex.unlock.FingerprintSettingsImpl(getScreenshotPreferences());
    }
    return fingerprintSettings;
  }

  private com.obdavex.onboarding.CountryPickerRepository countryPickerRepository;

  @Override
  public synchronized com.obdavex.onboarding.CountryPickerRepository getCountryPickerRepository() {
    if (countryPickerRepository == null) {
      countryPickerRepository = new com.obdavex.onboarding.ProfileCountryUseCase(getProfileStore(), getCountryRepository(), getServiceStateUseCase(), core.countryTracker());
    }
    return countryPickerRepository;
  }

  private com.obdavex.account.factory.PhoneVerificationUseCase phoneVerificationUseCase;

  @Override
  public synchronized com.obdavex.account.factory.PhoneVerificationUseCase getPhoneVerificationUseCase() {
    if (phoneVerificationUseCase == null) {
      // Reads the core phone number util and user attribute sink along with the profile store.
      phoneVerificationUseCase = new com.obdavex.account.factory.PhoneVerificationUseCaseImpl(getProfileStore(), core.sessionPreferencesManager(), core.phoneNumberUtil(), core.userAttributeSink());
    }
    return phoneVerificationUseCase;
  }

  private com.obdavex.usecases.memorableword.MemorableWordService memorableWordService;

  @Override
  public synchronized com.obdavex.usecases.memorableword.MemorableWordService getMemorableWordService() {
    if (memorableWordService == null) {
      memorableWordService = new com.obdavex.usecases.memorableword.DeviceMemorableWordService(getCachedDeviceRepository(), getServiceStateUseCase(), core.memoWordTracker());
    }
    return memorableWordService;
  }

  private com.obdavex.domain.card.CardStatusUseCase cardStatusUseCase;

  @Override
  public synchronized com.obdavex.domain.card.CardStatusUseCase getCardStatusUseCase() {
    if (cardStatusUseCase == null) {
      // The card status use case and the card blocker are two objects over the same card
      // management and card tracker.
      cardStatusUseCase = new com.obdavex.domain.card.CardOperationsImpl(getCardManagement(), core.cardTracker());
    }
    return cardStatusUseCase;
  }

  private com.obdavex.domain.card.CardBlocker cardBlocker;

  @Override
  public synchronized com.obdavex.domain.card.CardBlocker getCardBlocker() {
    if (cardBlocker == null) {
      cardBlocker = new com.obdavex.domain.card.DefaultCardBlocker(getCardManagement(), core.cardTracker());
    }
    return cardBlocker;
  }

  private com.obdavex.di.actions.GlobalActionsUseCase globalActionsUseCase;

  @Override
  public synchronized com.obdavex.di.actions.GlobalActionsUseCase getGlobalActionsUseCase() {
    if (globalActionsUseCase == null) {
      globalActionsUseCase = new com.obdavex.di.actions.GlobalActionsUseCaseImpl(getActionsSync());
    }
    return globalActionsUseCase;
  }

  private com.obdavex.domain.exchange.ExchangeAvailabilityChecker exchangeAvailabilityChecker;

  @Override
  public synchronized com.obdavex.domain.exchange.ExchangeAvailabilityChecker getExchangeAvailabilityChecker() {
    if (exchangeAvailabilityChecker == null) {
      exchangeAvailabilityChecker = new com.obdavex.domain.exchange.ExchangeAvailabilityUseCase(getAccountsFilter(), getAccountsUseCase(), getProfileUseCase(), getActionsSync());
    }
    return exchangeAvailabilityChecker;
  }

  private com.obdavex.cryptotransfer.AmountSource amountSource;

  @Override
  public synchronized com.obdavex.cryptotransfer.AmountSource getAmountSource() {
    if (amountSource == null) {
      amountSource = new com.obdavex.cryptotransfer.WalletAmountSource(getAccountsUseCase(), getAmountWithFeeCalculator());
    }
    return amountSource;
  }

  private com.obdavex.unlock.LockStatusProvider lockStatusProvider;

  @Override
  public synchronized com.obdavex.unlock.LockStatusProvider getLockStatusProvider() {
    if (lockStatusProvider == null) {
      // The lock status, PIN setup, PIN unlock and fingerprint unlock members all wrap the one
      // cached unlock service.
      lockStatusProvider = new com.obdavex.unlock.LockStatusProviderImpl(getUnlockService());
    }
    return lockStatusProvider;
  }

  private com.obdavex.domain.serviceState.MaintenanceUseCase maintenanceUseCase;

  @Override
  public synchronized com.obdavex.domain.serviceState.MaintenanceUseCase getMaintenanceUseCase() {
    if (maintenanceUseCase == null) {
      // The maintenance and force update use cases each wrap the cached service-state use case.
      maintenanceUseCase = new com.obdavex.domain.serviceState.MaintenanceUseCaseImpl(getServiceStateUseCase());
    }
    return maintenanceUseCase;
  }

  private com.obdavex.onboarding.EditCountryAllowedSource editCountryAllowedSource;

  @Override
  public synchronized com.obdavex.onboarding.EditCountryAllowedSource getEditCountryAllowedSource() {
    if (editCountryAllowedSource == null) {
      editCountryAllowedSource = new com.obdavex.onboarding.ProfileEditCountryAllowedSource(getProfileUseCase());
    }
    return editCountryAllowedSource;
  }

  private com.obdavex.domain.balance.BalanceUseCase balanceUseCase;

  @Override
  public synchronized com.obdavex.domain.balance.BalanceUseCase getBalanceUseCase() {
    if (balanceUseCase == null) {
      // The exchange balance use case inside is new, distinct from the one inside
      // getExchangeBalanceSource().
      balanceUseCase = new com.obdavex.domain.balance.CachedBalanceUseCase(new com.obdavex.domain.balance.ExchangeBalanceUseCaseImpl(getAccountsUseCase(), getReferenceRatesUseCase()), getCurrencyRepository());
    }
    return balanceUseCase;
  }

  private com.obdavex.address.lookup.AddressSearchService addressSearchService;

  @Override
  public synchronized com.obdavex.address.lookup.AddressSearchService getAddressSearchService() {
    if (addressSearchService == null) {
      addressSearchService = new com.obdavex.address.lookup.AddressSearchAdapter(getAddressLookupService());
    }
    return addressSearchService;
  }

  private com.obdavex.domain.auth.PasswordChangeUseCase passwordChangeUseCase;

  @Override
  public synchronized com.obdavex.domain.auth.PasswordChangeUseCase getPasswordChangeUseCase() {
    if (passwordChangeUseCase == null) {
      passwordChangeUseCase = new com.obdavex.domain.auth.PasswordChangeUseCaseImpl(getProfileStore(), core.securityTracker());
    }
    return passwordChangeUseCase;
  }

  private com.obdavex.checkout.topup.TopUpPaymentUseCase topUpPaymentUseCase;

  @Override
  public synchronized com.obdavex.checkout.topup.TopUpPaymentUseCase getTopUpPaymentUseCase() {
    if (topUpPaymentUseCase == null) {
      topUpPaymentUseCase = new com.obdavex.checkout.topup.CheckoutTopUpService(getCheckoutService(), getExternalCardsUseCase(), getLimitsValidator(), getCurrencyRepository(), core.ioScheduler());
    }
    return topUpPaymentUseCase;
  }

  private com.obdavex.domain.card.CardFinder cardFinder;

  @Override
  public synchronized com.obdavex.domain.card.CardFinder getCardFinder() {
    if (cardFinder == null) {
      cardFinder = new com.obdavex.domain.card.AccountCardFinder(getAccountsManager());
    }
    return cardFinder;
  }

  private com.obdavex.unlock.PinSetup pinSetup;

  @Override
  public synchronized com.obdavex.unlock.PinSetup getPinSetup() {
    if (pinSetup == null) {
      pinSetup = new com.obdavex.unlock.PinSetupImpl(getUnlockService(), core.securityTracker());
    }
    return pinSetup;
  }

  private com.obdavex.domain.balance.TotalBalanceSyncContract totalBalanceSyncContract;

  @Override
  public synchronized com.obdavex.domain.balance.TotalBalanceSyncContract getTotalBalanceSyncContract() {
    if (totalBalanceSyncContract == null) {
      // Over the total balance syncable and the feature flags; getUserServices() takes it.
      totalBalanceSyncContract = new com.obdavex.domain.balance.TotalBalanceSyncer(getTotalBalanceSyncable(), getFeatureFlags());
    }
    return totalBalanceSyncContract;
  }

  private com.obdavex.domain.rate.RefreshIntervalSource refreshIntervalSource;

  @Override
  public synchronized com.obdavex.domain.rate.RefreshIntervalSource getRefreshIntervalSource() {
    if (refreshIntervalSource == null) {
      refreshIntervalSource = new com.obdavex.domain.rate.ConfigRefreshIntervalSource(getConfigProvider());
    }
    return refreshIntervalSource;
  }

  private com.obdavex.profile.domain.AddressStream addressStream;

  @Override
  public synchronized com.obdavex.profile.domain.AddressStream getAddressStream() {
    if (addressStream == null) {
      // A second CompositeProfileRepository, built the same way as getProfileUseCase()'s but a
      // separate instance with its own lazy.
      addressStream = new com.obdavex.profile.domain.CompositeProfileRepository(getProfileStore(), DoubleCheck.lazy(() -> getVerificationUseCase()), getCurrencyRepository());
    }
    return addressStream;
  }

  private com.obdavex.cryptotransfer.BalanceSource balanceSource;

  @Override
  public synchronized com.obdavex.cryptotransfer.BalanceSource getBalanceSource() {
    if (balanceSource == null) {
      balanceSource = new com.obdavex.cryptotransfer.ProfileBalanceSource(getProfileUseCase(), getConfigProvider());
    }
    return balanceSource;
  }

  private com.obdavex.deeplink.DeepLinkFilter deepLinkFilter;

  @Override
  public synchronized com.obdavex.deeplink.DeepLinkFilter getDeepLinkFilter() {
    if (deepLinkFilter == null) {
      // The deep-link filter is a com.obdavex.deeplink.DeepLinkHandler, a different type from the
      // core's analytics DeepLinkHandler.
      deepLinkFilter = new com.obdavex.deeplink.DeepLinkHandler(core.dataCipher(), core.accountSettings(), core.routerSettings(), core.deviceStateStorage());
    }
    return deepLinkFilter;
  }

  private com.obdavex.card.linking.CardsPresenceSource cardsPresenceSource;

  @Override
  public synchronized com.obdavex.card.linking.CardsPresenceSource getCardsPresenceSource() {
    if (cardsPresenceSource == null) {
      cardsPresenceSource = new com.obdavex.card.linking.CardsPresenceChecker(getExternalCardsUseCase());
    }
    return cardsPresenceSource;
  }

  private com.obdavex.domain.exchange.ExchangeConfirmUseCase exchangeConfirmUseCase;

  @Override
  public synchronized com.obdavex.domain.exchange.ExchangeConfirmUseCase getExchangeConfirmUseCase() {
    if (exchangeConfirmUseCase == null) {
      // Its ExchangeWithLimitsUseCase and fee use case are new here, while the exchange use case
      // inside is the cached one.
      exchangeConfirmUseCase = new com.obdavex.domain.exchange.ExchangeValidationUseCase(new com.obdavex.model.exchange.ExchangeMappersFactory(), getExchangeUseCase(), new com.obdavex.domain.exchange.ExchangeWithLimitsUseCase(getExchangeGateway(), getLimitsValidator(), getExchangeWithRateUseCase(), new com.obdavex.domain.exchange.ExchangeFeeUseCaseImpl(getExchangeGateway())));
    }
    return exchangeConfirmUseCase;
  }

  private com.obdavex.di.providers.PoiDocsService poiDocsService;

  @Override
  public synchronized com.obdavex.di.providers.PoiDocsService getPoiDocsService() {
    if (poiDocsService == null) {
      // Two IdentityCheckModule instances are used: one wraps the use case, the other supplies the
      // API key.
      poiDocsService = new com.obdavex.di.providers.IdentityCheckModule().providePoiDocsService(new com.obdavex.di.providers.IdentityCheckUseCase(getSyncingDataSource(), getVerificationUseCase(), getIdentityCheckService(), new com.obdavex.domain.misc.FutureEventUseCaseImpl(core.eventBus(), getProfileUseCase(), getGlobalActionsUseCase()), new com.obdavex.di.providers.IdentityCheckModule().provideApiKey()));
    }
    return poiDocsService;
  }

  private com.obdavex.unlock.PinUnlockHandler pinUnlockHandler;

  @Override
  public synchronized com.obdavex.unlock.PinUnlockHandler getPinUnlockHandler() {
    if (pinUnlockHandler == null) {
      pinUnlockHandler = new com.obdavex.unlock.PinUnlockHandlerImpl(getUnlockService());
    }
    return pinUnlockHandler;
  }

  private com.obdavex.domain.rate.ReferenceRatesUseCase referenceRatesUseCase;

  @Override
  public synchronized com.obdavex.domain.rate.ReferenceRatesUseCase getReferenceRatesUseCase() {
    if (referenceRatesUseCase == null) {
      // Over the cached ticker service and currency repository; the exchange, balance and amounts
      // members read it.
      referenceRatesUseCase = new com.obdavex.domain.rate.ExchangeRatesUseCase(getTickerService(), getCurrencyRepository());
    }
    return referenceRatesUseCase;
  }

  private com.obdavex.account.factory.SofDocumentsResender sofDocumentsResender;

  @Override
  public synchronized com.obdavex.account.factory.SofDocumentsResender getSofDocumentsResender() {
    if (sofDocumentsResender == null) {
      sofDocumentsResender = new com.obdavex.account.factory.SofDocumentsResenderImpl(getSyncingDataSource(), core.verificationTracker());
    }
    return sofDocumentsResender;
  }

  private com.obdavex.domain.accounts.view.CryptoAccountActivation cryptoAccountActivation;

  @Override
  public synchronized com.obdavex.domain.accounts.view.CryptoAccountActivation getCryptoAccountActivation() {
    if (cryptoAccountActivation == null) {
      cryptoAccountActivation = new com.obdavex.domain.accounts.view.CryptoAccountActivationImpl(getCryptoAccountRepository(), getAccountsManager(), core.accountTracker());
    }
    return cryptoAccountActivation;
  }

  private com.obdavex.onboarding.VerificationRequiredSource verificationRequiredSource;

  @Override
  public synchronized com.obdavex.onboarding.VerificationRequiredSource getVerificationRequiredSource() {
    if (verificationRequiredSource == null) {
      // Over the verification use case; the warnings observer in getDependencies() reads it.
      verificationRequiredSource = new com.obdavex.onboarding.VerificationRequiredRepository(getVerificationUseCase());
    }
    return verificationRequiredSource;
  }

  private com.obdavex.domain.serviceState.ForceUpdateUseCase forceUpdateUseCase;

  @Override
  public synchronized com.obdavex.domain.serviceState.ForceUpdateUseCase getForceUpdateUseCase() {
    if (forceUpdateUseCase == null) {
      forceUpdateUseCase = new com.obdavex.domain.serviceState.ForceUpdateUseCaseImpl(getServiceStateUseCase());
    }
    return forceUpdateUseCase;
  }

  private com.obdavex.cryptotransfer.TransferExecutor transferExecutor;

  @Override
  public synchronized com.obdavex.cryptotransfer.TransferExecutor getTransferExecutor() {
    if (transferExecutor == null) {
      transferExecutor = new com.obdavex.cryptotransfer.CryptoTransferRouter(getCryptoTransferService(), core.sendTracker());
    }
    return transferExecutor;
  }

  private com.obdavex.di.factories.WaitingListRepository waitingListRepository;

  @Override
  public synchronized com.obdavex.di.factories.WaitingListRepository getWaitingListRepository() {
    if (waitingListRepository == null) {
      waitingListRepository = new com.obdavex.di.factories.WaitingListManager(getWaitingListService());
    }
    return waitingListRepository;
  }

  private com.obdavex.domain.card.CardBalanceProvider cardBalanceProvider;

  @Override
  public synchronized com.obdavex.domain.card.CardBalanceProvider getCardBalanceProvider() {
    if (cardBalanceProvider == null) {
      // Both balance sources inside are new: one over the accounts use case, one over the cards
      // use case.
      cardBalanceProvider = new com.obdavex.domain.card.CardBalanceSource(new com.obdavex.domain.balance.AccountBalanceSource(getAccountsUseCase()), new com.obdavex.domain.balance.CardBalanceSource(getCardsUseCase()));
    }
    return cardBalanceProvider;
  }

  private com.obdavex.domain.auth.SessionEventSource sessionEventSource;

  @Override
  public synchronized com.obdavex.domain.auth.SessionEventSource getSessionEventSource() {
    if (sessionEventSource == null) {
      // Read by injectReloginObserver; built over the core bus and the UI scheduler.
      sessionEventSource = new com.obdavex.domain.auth.RxSessionEventSource(core.eventBus(), core.uiScheduler());
    }
    return sessionEventSource;
  }

  private com.obdavex.domain.accounts.fiat.FiatAccountsUseCase fiatAccountsUseCase;

  @Override
  public synchronized com.obdavex.domain.accounts.fiat.FiatAccountsUseCase getFiatAccountsUseCase() {
    if (fiatAccountsUseCase == null) {
      // Over the fiat account repository, which wraps the shared accounts service, and the cards
      // use case.
      fiatAccountsUseCase = new com.obdavex.domain.accounts.fiat.FiatAccountsUseCaseImpl(getFiatAccountRepository(), getCardsUseCase());
    }
    return fiatAccountsUseCase;
  }

  private com.obdavex.account.factory.DocumentUploadUseCase documentUploadUseCase;

  @Override
  public synchronized com.obdavex.account.factory.DocumentUploadUseCase getDocumentUploadUseCase() {
    if (documentUploadUseCase == null) {
      documentUploadUseCase = new com.obdavex.account.factory.VerificationDocumentsService(getSyncingDataSource(), core.trackingAnalytics());
    }
    return documentUploadUseCase;
  }

  private com.obdavex.di.actions.TokenActionsUseCase tokenActionsUseCase;

  @Override
  public synchronized com.obdavex.di.actions.TokenActionsUseCase getTokenActionsUseCase() {
    if (tokenActionsUseCase == null) {
      // Read by both token information screens and the banner panel.
      tokenActionsUseCase = new com.obdavex.di.actions.TokenActionsUseCaseImpl(getGlobalActionsUseCase());
    }
    return tokenActionsUseCase;
  }

  private com.obdavex.profile.domain.ResidenceRegionSource residenceRegionSource;

  @Override
  public synchronized com.obdavex.profile.domain.ResidenceRegionSource getResidenceRegionSource() {
    if (residenceRegionSource == null) {
      // Reads the address stream, the second profile repository, not getProfileUseCase().
      residenceRegionSource = new com.obdavex.profile.domain.ResidenceRegionRepository(getCountryRepository(), getAddressStream());
    }
    return residenceRegionSource;
  }

  private com.obdavex.unlock.FingerprintUnlock fingerprintUnlock;

  @Override
  public synchronized com.obdavex.unlock.FingerprintUnlock getFingerprintUnlock() {
    if (fingerprintUnlock == null) {
      fingerprintUnlock = new com.obdavex.unlock.FingerprintUnlockImpl(getUnlockService(), core.securityTracker());
    }
    return fingerprintUnlock;
  }

  private com.obdavex.domain.rate.ExchangeWithRateUseCase exchangeWithRateUseCase;

  @Override
  public synchronized com.obdavex.domain.rate.ExchangeWithRateUseCase getExchangeWithRateUseCase() {
    if (exchangeWithRateUseCase == null) {
      // Needs no dependencies; the exchange amounts use case and both ExchangeWithLimitsUseCase
      // instances read it.
      exchangeWithRateUseCase = new com.obdavex.domain.rate.DefaultExchangeWithRateUseCase();
    }
    return exchangeWithRateUseCase;
  }

  private com.obdavex.discount.user.UserDiscountSource userDiscountSource;

  @Override
  public synchronized com.obdavex.discount.user.UserDiscountSource getUserDiscountSource() {
    if (userDiscountSource == null) {
      // Over the cached discount sync service, which the sync manager and the discount_refresh
      // handler also use.
      userDiscountSource = new com.obdavex.discount.user.DefaultUserDiscountSource(getDiscountSyncService());
    }
    return userDiscountSource;
  }

  private com.obdavex.di.validation.ValidationRulesService validationRulesService;

  @Override
  public synchronized com.obdavex.di.validation.ValidationRulesService getValidationRulesService() {
    if (validationRulesService == null) {
      // Layers from the inside out: the rules API from Retrofit, a repository, a cached service
      // with a freshener and a parcel DAO, and the module's final wrap with the session manager.
      validationRulesService = new com.obdavex.di.validation.ValidationRulesModule().provideValidationRulesService(new com.obdavex.di.validation.CachedValidationRulesService(new com.obdavex.di.validation.ValidationRulesModule().provideValidationRulesSource(new com.obdavex.di.validation.ValidationRulesRepository(new com.obdavex.di.validation.ValidationRulesModule().provideValidationRulesApi(getRetrofit()), core.ioScheduler(), new com.obdavex.di.validation.ValidationRulesModule().provideValidationRulesMapper())), new com.obdavex.di.validation.ValidationRulesModule().provideFreshenerProvider(new com.obdavex.di.validation.FreshenerProviderImpl(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), new com.obdavex.di.validation.ValidationRulesModule().provideValidationRulesDao(parcelDaoFactory()), core.ioScheduler()), getServiceManager());
    }
    return validationRulesService;
  }

  private com.obdavex.config.ConfigProvider configProvider;

  @Override
  public synchronized com.obdavex.config.ConfigProvider getConfigProvider() {
    if (configProvider == null) {
      // Same layering as the rules service: API, repository, config service with a freshener and a
      // parcel DAO, then a wrap with the session manager.
      configProvider = new com.obdavex.config.ConfigModule().bindConfigService(new com.obdavex.config.ConfigServiceImpl(new com.obdavex.config.ConfigModule().bindFreshenerFactory(new com.obdavex.config.FreshenerProviderImpl(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), new com.obdavex.config.ConfigModule().bindConfigSource(new com.obdavex.config.ConfigRepository(com.obdavex.config.ConfigModule_ProvideConfigApiFactory.create(new com.obdavex.config.ConfigModule(), () -> getRetrofit()).get(), core.ioScheduler(), new com.obdavex.services.config.api.model.ConfigMapperImpl())), new com.obdavex.config.ConfigModule().createAppConfigDao(parcelDaoFactory()), core.ioScheduler()), getServiceManager());
    }
    return configProvider;
  }

  private com.obdavex.d.errors.TotalBalanceService totalBalanceService;

  @Override
  public synchronized com.obdavex.d.errors.TotalBalanceService getTotalBalanceService() {
    if (totalBalanceService == null) {
      // Same layering again, with the total balance DAO cache over the parcel DAO factory.
      totalBalanceService = new com.obdavex.d.errors.TotalBalanceModule().provideTotalBalanceService(new com.obdavex.d.errors.TotalBalanceServiceImpl(new com.obdavex.d.errors.TotalBalanceModule().provideTotalBalanceDataSource(new com.obdavex.d.errors.TotalBalanceRemoteDataSource(new com.obdavex.d.errors.TotalBalanceModule().provideTotalBalanceApi(getRetrofit()), core.ioScheduler(), new com.obdavex.d.errors.TotalBalanceModule().provideTotalBalanceMapper())), core.ioScheduler(), new com.obdavex.d.errors.TotalBalanceModule().provideDaoProvider(new com.obdavex.d.errors.TotalBalanceDaoCache(parcelDaoFactory())), new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider())), getServiceManager());
    }
    return totalBalanceService;
  }

  private com.obdavex.referral.data.ReferralLinkService referralLinkService;

  @Override
  public synchronized com.obdavex.referral.data.ReferralLinkService getReferralLinkService() {
    if (referralLinkService == null) {
      // A referral link source is also built, separately, inside getProfileStore().
      referralLinkService = new com.obdavex.referral.data.ReferralModule().provideReferralLinkService(new com.obdavex.referral.data.ReferralLinkServiceImpl(new com.obdavex.referral.data.ReferralModule().provideReferralLinkSource(new com.obdavex.referral.data.ReferralLinkRepository(new com.obdavex.referral.data.ReferralModule().provideReferrerApi(getRetrofit()), core.ioScheduler(), new com.obdavex.referral.data.ReferralModule().provideReferrerMapper())), getProfileStore()));
    }
    return referralLinkService;
  }

  private com.obdavex.core.components.preferences.ReferralPreferences referralPreferences;

  @Override
  public synchronized com.obdavex.core.components.preferences.ReferralPreferences getReferralPreferences() {
    if (referralPreferences == null) {
      // Reads settingsPreferences() through a provider, so the cached wrapper is shared with the
      // other preference stores.
      referralPreferences = new com.obdavex.core.components.preferences.ReferralPreferencesFactory(new com.obdavex.core.components.preferences.PreferencesProvider(), () -> settingsPreferences()).get();
    }
    return referralPreferences;
  }

  private com.obdavex.waitinglist.data.WaitingListService waitingListService;

  @Override
  public synchronized com.obdavex.waitinglist.data.WaitingListService getWaitingListService() {
    if (waitingListService == null) {
      // The repository receives the I/O scheduler twice.
      waitingListService = new com.obdavex.waitinglist.data.WaitingListModule().provideService(new com.obdavex.waitinglist.data.WaitingListRepository(new com.obdavex.waitinglist.data.WaitingListModule().provideWaitingListApi(getRetrofit()), new com.obdavex.waitinglist.data.WaitingListModule().provideWaitingListMapper(), core.ioScheduler(), core.ioScheduler()));
    }
    return waitingListService;
  }

  private com.obdavex.services.auth.AuthUseCase authUseCase;

  @Override
  public synchronized com.obdavex.services.auth.AuthUseCase getAuthUseCase() {
    if (authUseCase == null) {
      // The first call builds the auth chain: the API from Retrofit, the client id and secret, a
      // device hasher, the advertising id source and the core uid source, then wraps it with the
      // ping repository and the login tracker.
      authUseCase = new com.obdavex.services.auth.AuthInteractor(core.accountSettings(), new com.obdavex.services.auth.AuthModule().provideRepository(new com.obdavex.services.auth.DelegatingAuthDataSource(new com.obdavex.services.auth.AuthModule().provideDataSource(new com.obdavex.services.auth.AuthDataSourceImpl(new com.obdavex.services.auth.AuthModule().provideApi(getRetrofit()), clientId(), clientSecret(), core.ioScheduler(), new com.obdavex.services.auth.AuthModule().provideMapper(), () -> core.deviceInfo(), new com.obdavex.deviceinfo.DeviceHasher(() -> core.deviceInfo(), core.dataCipher(), clientId(), clientSecret()), new com.obdavex.analytics.AnalyticsProvidersModule().provideAdvertisingId(core.context()), core.uidSource())))), getPingRepository(), core.loginTracker(), clientId(), clientSecret());
    }
    return authUseCase;
  }

  private com.obdavex.accounts.AccountsService accountsService;

  /** The accounts, cards and their UI settings: one service behind the accounts interfaces. */
  private synchronized com.obdavex.accounts.AccountsService accountsService() {
    if (accountsService == null) {
      // The first call builds six DAOs, and so the database; the accounts manager, bonus account
      // stream, crypto account repository and fiat account repository all wrap this one service.
      com.obdavex.accounts.AccountsApiModule apiModule = new com.obdavex.accounts.AccountsApiModule();
      com.obdavex.accounts.AccountsUiModule uiModule = new com.obdavex.accounts.AccountsUiModule();
      accountsService = new com.obdavex.accounts.AccountsService(
          apiModule.createAccountsFreshener(new com.obdavex.accounts.FreshenerProviderImpl(
              new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))),
          fiatAccountDao(), cryptoAccountDao(), bonusAccountDao(), balanceDao(), accountUiDao(), cardDao(),
          apiModule.createAccountsDataSource(new com.obdavex.accounts.NetworkAccountsDataSource(
              apiModule.createAccountsApi(getRetrofit()), core.ioScheduler(), apiModule.createAccountsMapper(),
              new com.obdavex.accounts.CardsApiModule().provideCardsMapper())),
          uiModule.provideAccountUiRepository(new com.obdavex.accounts.AccountUiRepositoryImpl(
              uiModule.provideAccountsUiApi(getRetrofit()), core.ioScheduler(), uiModule.provideAccountUiMapper())),
          core.ioScheduler());
    }
    return accountsService;
  }

  private com.obdavex.accounts.AccountsManager accountsManager;

  @Override
  public synchronized com.obdavex.accounts.AccountsManager getAccountsManager() {
    if (accountsManager == null) {
      // The accounts manager also reaches the session manager; card management below takes this
      // manager in turn.
      accountsManager = new com.obdavex.accounts.AccountsModule().provideAccountsManager(accountsService(), getServiceManager());
    }
    return accountsManager;
  }

  private com.obdavex.identitycheck.data.IdentityCheckService identityCheckService;

  @Override
  public synchronized com.obdavex.identitycheck.data.IdentityCheckService getIdentityCheckService() {
    if (identityCheckService == null) {
      identityCheckService = new com.obdavex.identitycheck.data.IdentityCheckModule().provideService(new com.obdavex.identitycheck.data.IdentityCheckDelegatingService(new com.obdavex.identitycheck.data.IdentityCheckModule().provideDataSource(new com.obdavex.identitycheck.data.IdentityCheckRepository(new com.obdavex.identitycheck.data.IdentityCheckModule().provideIdentityCheckApi(getRetrofit()), new com.obdavex.identitycheck.data.IdentityCheckModule().provideIdentityCheckMapper(), core.ioScheduler()))));
    }
    return identityCheckService;
  }

  private com.obdavex.exchange.data.ExchangeGateway exchangeGateway;

  @Override
  public synchronized com.obdavex.exchange.data.ExchangeGateway getExchangeGateway() {
    if (exchangeGateway == null) {
      exchangeGateway = new com.obdavex.exchange.data.ExchangeModule().provideExchangeService(new com.obdavex.exchange.data.ExchangeDataSourceWrapper(new com.obdavex.exchange.data.ExchangeModule().provideExchangeDataSource(new com.obdavex.exchange.data.ExchangeRepository(new com.obdavex.exchange.data.ExchangeModule().provideExchangeApi(getRetrofit()), core.ioScheduler(), new com.obdavex.exchange.data.ExchangeModule().provideExchangeMapper()))));
    }
    return exchangeGateway;
  }

  private com.obdavex.accounts.BonusAccountStream bonusAccountStream;

  @Override
  public synchronized com.obdavex.accounts.BonusAccountStream getBonusAccountStream() {
    if (bonusAccountStream == null) {
      bonusAccountStream = new com.obdavex.accounts.AccountsModule().provideBonusAccountStream(accountsService());
    }
    return bonusAccountStream;
  }

  private com.obdavex.services.checkout.CheckoutCardsService checkoutService;

  @Override
  public synchronized com.obdavex.services.checkout.CheckoutCardsService getCheckoutService() {
    if (checkoutService == null) {
      // Two checkout APIs go in: one from Retrofit, the other from the di4 checkout factory over
      // the config provider and the Retrofit factory.
      checkoutService = new com.obdavex.services.checkout.CheckoutModule().provideCheckoutService(new com.obdavex.services.checkout.CheckoutCardsServiceImpl(externalCardDao(), new com.obdavex.services.checkout.CheckoutModule().provideFreshenerProvider(new com.obdavex.services.checkout.CheckoutFreshenerProvider(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), new com.obdavex.services.checkout.CheckoutModule().provideCheckoutDataSource(new com.obdavex.services.checkout.CheckoutRemoteDataSource(com.obdavex.services.checkout.CheckoutApiFactory.create(new com.obdavex.services.checkout.CheckoutModule(), () -> getRetrofit()).get(), new com.obdavex.di4.CheckoutModule().provideCheckoutApi(new com.obdavex.di4.CheckoutApiFactory(getConfigProvider(), retrofitFactory())), new com.obdavex.services.checkout.CheckoutModule().provideCheckoutMapper(), new com.obdavex.profile.ProfileModule().provideAddressMapper(), core.ioScheduler())), core.ioScheduler()), getServiceManager());
    }
    return checkoutService;
  }

  private com.obdavex.preferences.di.ResetCleaner resetCleaner;

  @Override
  public synchronized com.obdavex.preferences.di.ResetCleaner getResetCleaner() {
    if (resetCleaner == null) {
      // The DAO cache goes in lazily, so the cleaner does not force all thirteen DAOs until it
      // first uses the cache.
      resetCleaner = new com.obdavex.preferences.di.ResetCleanerModule().provideResetCleaner(new com.obdavex.preferences.di.ResetCleanerImpl(core.sessionPreferencesManager(), DoubleCheck.lazy(() -> daoCache())));
    }
    return resetCleaner;
  }

  private com.obdavex.core.components.preferences.UserCountryPreferences userCountryPreferences;

  @Override
  public synchronized com.obdavex.core.components.preferences.UserCountryPreferences getUserCountryPreferences() {
    if (userCountryPreferences == null) {
      userCountryPreferences = com.obdavex.core.components.preferences.CredentialsStoreFactory.create(new com.obdavex.core.components.preferences.PreferencesProvider(), () -> settingsPreferences()).get();
    }
    return userCountryPreferences;
  }

  private com.obdavex.address.AddressLookupService addressLookupService;

  @Override
  public synchronized com.obdavex.address.AddressLookupService getAddressLookupService() {
    if (addressLookupService == null) {
      addressLookupService = new com.obdavex.address.AddressModule().provideAddressService(new com.obdavex.address.DelegatingAddressService(new com.obdavex.address.AddressModule().provideAddressRepository(new com.obdavex.address.AddressRepository(new com.obdavex.address.AddressModule().createAddressLookupApi(getRetrofit()), new com.obdavex.services.address.api.model.AddressLookupMapperImpl(), new com.obdavex.profile.ProfileModule().provideAddressMapper(), core.ioScheduler()))));
    }
    return addressLookupService;
  }

  private com.obdavex.accounts.CardManagement cardManagement;

  @Override
  public synchronized com.obdavex.accounts.CardManagement getCardManagement() {
    if (cardManagement == null) {
      // The card service gets its own cards API and mapper and the cached accounts manager.
      cardManagement = com.obdavex.accounts.CardsStoreFactory.provideCardsStore(new com.obdavex.accounts.AccountsServiceBinder(),
          new com.obdavex.accounts.CardServiceImpl(new com.obdavex.accounts.CardsApiModule().createCardsApi(getRetrofit()),
              core.ioScheduler(), new com.obdavex.accounts.CardsApiModule().provideCardsMapper(), getAccountsManager()));
    }
    return cardManagement;
  }

  private com.obdavex.d.serviceState.ServiceStateRepository serviceStateRepository;

  @Override
  public synchronized com.obdavex.d.serviceState.ServiceStateRepository getServiceStateRepository() {
    if (serviceStateRepository == null) {
      // The remote source takes the client id as computed at this build.
      serviceStateRepository = new com.obdavex.d.serviceState.ServiceStateModule().provideServiceStateRepository(new com.obdavex.d.serviceState.ServiceStateDelegate(new com.obdavex.d.serviceState.ServiceStateModule().provideServiceStateDataSource(new com.obdavex.d.serviceState.ServiceStateRemoteDataSource(new com.obdavex.d.serviceState.ServiceStateModule().provideServiceStateApi(getRetrofit()), core.ioScheduler(), clientId()))));
    }
    return serviceStateRepository;
  }

  private com.obdavex.ratelimit.base.RateLimiterWithTracker rateLimiterWithTracker;

  @Override
  public synchronized com.obdavex.ratelimit.base.RateLimiterWithTracker getRateLimiterWithTracker() {
    if (rateLimiterWithTracker == null) {
      // The monitor tracks the reports that the limiter publishes on their one channel.
      com.obdavex.ratelimit.PublishRateLimiterChannel reports = new com.obdavex.ratelimit.PublishRateLimiterChannel(core.ioScheduler());
      // The scout and dredd are the cached ones the HTTP client also holds; the strategies set is
      // built fresh here.
      rateLimiterWithTracker = new com.obdavex.ratelimit.base.RateLimiterWithTracker(new com.obdavex.ratelimit.RateLimiter(networkScout(), networkDredd(), rateLimitStrategies(), reports), new com.obdavex.ratelimit.PerformanceMonitor(core.performanceTracker(), reports));
    }
    return rateLimiterWithTracker;
  }

  private com.obdavex.d.signUp.SignUpRepository signUpRepository;

  @Override
  public synchronized com.obdavex.d.signUp.SignUpRepository getSignUpRepository() {
    if (signUpRepository == null) {
      // Sign-up builds its own device hasher with the client id and secret, as do auth and
      // recovery.
      signUpRepository = new com.obdavex.d.signUp.SignUpModule().provideSignUpRepository(new com.obdavex.d.signUp.SignUpService(core.accountSettings(), new com.obdavex.d.signUp.SignUpModule().provideSignUpDataSource(new com.obdavex.d.signUp.SignUpRemoteDataSource(new com.obdavex.d.signUp.SignUpModule().provideSignUpApi(getRetrofit()), core.ioScheduler(), () -> core.deviceInfo(), clientId(), clientSecret(), new com.obdavex.deviceinfo.DeviceHasher(() -> core.deviceInfo(), core.dataCipher(), clientId(), clientSecret())))));
    }
    return signUpRepository;
  }

  private com.obdavex.services.ticker.TickerService tickerService;

  @Override
  public synchronized com.obdavex.services.ticker.TickerService getTickerService() {
    if (tickerService == null) {
      // Rates are stored through the cached rates DAO; the sync manager reads this service lazily
      // and the rates use cases directly.
      tickerService = new com.obdavex.services.ticker.TickerModule().provideTickerService(new com.obdavex.services.ticker.DefaultTickerService(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()), new com.obdavex.services.ticker.TickerModule().provideRatesSource(new com.obdavex.services.ticker.RemoteRatesSource(new com.obdavex.services.ticker.TickerModule().provideTickerApi(getRetrofit()), core.ioScheduler(), new com.obdavex.services.ticker.TickerModule().provideTickerMapper())), ratesDao(), core.ioScheduler()), getServiceManager());
    }
    return tickerService;
  }

  private com.obdavex.countries.CountriesService countriesService;

  @Override
  public synchronized com.obdavex.countries.CountriesService getCountriesService() {
    if (countriesService == null) {
      countriesService = new com.obdavex.countries.CountriesModule().bindCountriesService(new com.obdavex.countries.CountriesServiceImpl(new com.obdavex.countries.CountriesModule().bindFreshenerFactory(new com.obdavex.countries.DefaultFreshenerCreator(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), new com.obdavex.countries.CountriesModule().bindCountriesSource(new com.obdavex.countries.CountriesRemoteDataSource(com.obdavex.countries.CountriesModule_ProvideCountriesApiFactory.create(new com.obdavex.countries.CountriesModule(), () -> getRetrofit()).get(), core.ioScheduler(), new com.obdavex.services.countries.api.model.CountriesMapperImpl())), countryDao(), core.ioScheduler()), getServiceManager());
    }
    return countriesService;
  }

  private com.obdavex.crypto.transfer.CryptoTransferService cryptoTransferService;

  @Override
  public synchronized com.obdavex.crypto.transfer.CryptoTransferService getCryptoTransferService() {
    if (cryptoTransferService == null) {
      // Two APIs from the same Retrofit: the crypto transfer API and the federation address API.
      cryptoTransferService = new com.obdavex.crypto.transfer.CryptoTransferModule().provideCryptoTransferService(new com.obdavex.crypto.transfer.DelegatingCryptoTransferService(new com.obdavex.crypto.transfer.CryptoTransferModule().provideCryptoTransferDataSource(new com.obdavex.crypto.transfer.RemoteCryptoTransferDataSource(com.obdavex.crypto.transfer.CryptoTransferApiFactory.create(new com.obdavex.crypto.transfer.CryptoTransferModule(), () -> getRetrofit()).get(), com.obdavex.crypto.transfer.FederationAddressApiFactory.create(new com.obdavex.crypto.transfer.CryptoTransferModule(), () -> getRetrofit()).get(), core.ioScheduler(), new com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapperImpl()))));
    }
    return cryptoTransferService;
  }

  private com.obdavex.services.ticker.TickerResettable tickerSyncManager;

  @Override
  public synchronized com.obdavex.services.ticker.TickerResettable getTickerSyncManager() {
    if (tickerSyncManager == null) {
      // Reads the cached ticker service and config provider and the core activity tracker.
      tickerSyncManager = new com.obdavex.services.ticker.TickerSyncController(getTickerService(), getConfigProvider(), core.activityTracker());
    }
    return tickerSyncManager;
  }

  private com.obdavex.di4.AppSessionManager serviceManager;

  @Override
  public synchronized com.obdavex.di4.AppSessionManager getServiceManager() {
    if (serviceManager == null) {
      // The HTTP client goes in lazily, while the cookie jar, unlock service and auth use case are
      // built now if missing; many services here are wrapped with this manager.
      serviceManager = new com.obdavex.di4.AppSessionManager(DoubleCheck.lazy(() -> okHttpClient()), cookieJar(), getUnlockService(), core.routerSettings(), getAuthUseCase(), core.eventBus());
    }
    return serviceManager;
  }

  private com.obdavex.discount.data.DiscountSyncService discountSyncService;

  @Override
  public synchronized com.obdavex.discount.data.DiscountSyncService getDiscountSyncService() {
    if (discountSyncService == null) {
      discountSyncService = new com.obdavex.discount.data.DiscountModule().provideDiscountService(new com.obdavex.discount.data.DiscountSyncServiceImpl(new com.obdavex.discount.data.DiscountModule().provideDiscountDataSource(new com.obdavex.discount.data.DiscountRepository(new com.obdavex.discount.data.DiscountModule().provideDiscountApi(getRetrofit()), core.ioScheduler(), new com.obdavex.discount.data.DiscountModule().provideDiscountMapper())), new com.obdavex.discount.data.DiscountModule().provideDiscountDao(parcelDaoFactory()), new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()), core.ioScheduler()));
    }
    return discountSyncService;
  }

  private com.obdavex.verification.data.SyncingDataSource syncingDataSource;

  @Override
  public synchronized com.obdavex.verification.data.SyncingDataSource getSyncingDataSource() {
    if (syncingDataSource == null) {
      // The verification repository gets a new stream uploader and the source reads the cached
      // profile store.
      syncingDataSource = new com.obdavex.verification.data.VerificationModule().provideSyncingDataSource(new com.obdavex.verification.data.ProfileSyncingDataSource(new com.obdavex.verification.data.VerificationModule().provideDataSource(new com.obdavex.verification.data.VerificationRepository(new com.obdavex.verification.data.VerificationModule().provideVerificationApi(getRetrofit()), streamUploader(), new com.obdavex.verification.data.VerificationModule().provideVerificationMapper(), core.ioScheduler())), getProfileStore()));
    }
    return syncingDataSource;
  }

  private com.obdavex.blockchain.BlockchainSource blockchainSource;

  @Override
  public synchronized com.obdavex.blockchain.BlockchainSource getBlockchainSource() {
    if (blockchainSource == null) {
      blockchainSource = new com.obdavex.blockchain.BlockchainModule().provideService(new com.obdavex.blockchain.BlockchainService(new com.obdavex.blockchain.BlockchainModule().provideDataSource(new com.obdavex.blockchain.BlockchainRemoteDataSource(new com.obdavex.blockchain.BlockchainModule().provideApi(getRetrofit()), new com.obdavex.blockchain.BlockchainModule().provideMapper(), core.ioScheduler()))));
    }
    return blockchainSource;
  }

  private com.obdavex.cards.order.CardOrdering cardOrdering;

  @Override
  public synchronized com.obdavex.cards.order.CardOrdering getCardOrdering() {
    if (cardOrdering == null) {
      // Builds its own cards API and mappers, separate from those in getCardManagement().
      cardOrdering = new com.obdavex.cards.order.ApiCardOrdering(new com.obdavex.accounts.CardsApiModule().createCardsApi(getRetrofit()),
          core.ioScheduler(), new com.obdavex.accounts.CardsApiModule().provideCardsMapper());
    }
    return cardOrdering;
  }

  private com.obdavex.services.accounts.api.model.CardFormatMapper cardFormatMapper;

  @Override
  public synchronized com.obdavex.services.accounts.api.model.CardFormatMapper getCardFormatMapper() {
    if (cardFormatMapper == null) {
      // Needs only the cards API module; the order card deep link at splash reads it.
      cardFormatMapper = new com.obdavex.accounts.CardsApiModule().provideCardFormatMapper();
    }
    return cardFormatMapper;
  }

  private com.obdavex.realtime.PushHookRegistrar pushHookRegistrar;

  @Override
  public synchronized com.obdavex.realtime.PushHookRegistrar getPushHookRegistrar() {
    if (pushHookRegistrar == null) {
      pushHookRegistrar = new com.obdavex.d.p.di.PushHandlerModule().provideSource(new com.obdavex.realtime.PushHookRegistrarImpl(getPushTokenUseCase()));
    }
    return pushHookRegistrar;
  }

  private com.obdavex.device.di.CachedDeviceRepository cachedDeviceRepository;

  @Override
  public synchronized com.obdavex.device.di.CachedDeviceRepository getCachedDeviceRepository() {
    if (cachedDeviceRepository == null) {
      // Device memorable words are mapped with a mapper from the auth recovery module.
      cachedDeviceRepository = new com.obdavex.device.di.DeviceModule().provideCachedDeviceRepository$main(new com.obdavex.device.di.DeviceRepositoryImpl(new com.obdavex.device.di.DeviceModule().provideDeviceFreshenerCreator$main(new com.obdavex.device.di.DeviceFreshenerFactory(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), verifiedDevicesDao(), new com.obdavex.device.di.DeviceModule().provideDeviceDataSource$main(new com.obdavex.device.di.ApiDeviceDataSource(new com.obdavex.device.di.DeviceModule().provideDeviceApi$main(getRetrofit()), new com.obdavex.device.di.DeviceModule().provideDeviceMapper$main(), new com.obdavex.services.authRecovery.AuthRecoveryModule().provideMemorableWordMapper(), core.ioScheduler())), core.ioScheduler()), getServiceManager());
    }
    return cachedDeviceRepository;
  }

  private com.obdavex.banktransfer.BankTransferDetailsSource bankTransferDetailsSource;

  @Override
  public synchronized com.obdavex.banktransfer.BankTransferDetailsSource getBankTransferDetailsSource() {
    if (bankTransferDetailsSource == null) {
      // A new bank transfer API here, separate from those the three bank transfer services build.
      bankTransferDetailsSource = new com.obdavex.banktransfer.BankTransferModule().provideDetailsSource(new com.obdavex.banktransfer.BankTransferDetailsRepository(com.obdavex.banktransfer.BankTransferApiFactory.create(new com.obdavex.banktransfer.BankTransferModule(), () -> getRetrofit()).get(), core.ioScheduler()));
    }
    return bankTransferDetailsSource;
  }

  private com.obdavex.core.components.preferences.ScreenshotPreferences screenshotPreferences;

  @Override
  public synchronized com.obdavex.core.components.preferences.ScreenshotPreferences getScreenshotPreferences() {
    if (screenshotPreferences == null) {
      screenshotPreferences = new com.obdavex.core.components.preferences.ScreenshotPreferencesFactory(new com.obdavex.core.components.preferences.PreferencesProvider(), () -> settingsPreferences()).get();
    }
    return screenshotPreferences;
  }

  private com.obdavex.d.unlock.LockTrigger lockTrigger;

  @Override
  public synchronized com.obdavex.d.unlock.LockTrigger getLockTrigger() {
    if (lockTrigger == null) {
      com.obdavex.d.unlock.UnlockBindings bindings = new com.obdavex.d.unlock.UnlockBindings();
      // The lock controller gets the application, the cached unlock service, the session manager,
      // a timeout over the time source, a router and a no-op unlocked tracker.
      lockTrigger = bindings.bindLockTrigger(new com.obdavex.d.unlock.ActivityLockController(core.baseApplication(),
          getUnlockService(), core.accountSettings(),
          bindings.bindUnlockTimeout(new com.obdavex.d.unlock.DeviceModule(core.timeSource())),
          bindings.bindLockRouter(new com.obdavex.d.unlock.LockRouterImpl()),
          bindings.bindAppUnlockedTracker(new com.obdavex.d.unlock.NoOpAppUnlockedTracker())));
    }
    return lockTrigger;
  }

  private com.obdavex.profile.ProfileStore profileStore;

  @Override
  public synchronized com.obdavex.profile.ProfileStore getProfileStore() {
    if (profileStore == null) {
      // The build pulls in two DAOs, the user country preferences, four profile APIs, a referral
      // link source and a new stream uploader, then wraps the service with the session manager.
      profileStore = new com.obdavex.profile.ProfileModule().provideProfileStore$main(new com.obdavex.profile.ProfileServiceImpl(new com.obdavex.profile.ProfileModule().provideFreshenerProvider$main(new com.obdavex.profile.ProfileFreshenerProviderImpl(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), profileDao(), referenceCurrenciesDao(), getUserCountryPreferences(), core.userAttributeSink(), core.userDataMapper(), new com.obdavex.profile.ProfileModule().provideProfileDataSource$main(new com.obdavex.profile.ProfileRepository(new com.obdavex.profile.ProfileModule().provideProfileApi(getRetrofit()), new com.obdavex.profile.ProfileModule().provideUserApi(getRetrofit()), new com.obdavex.profile.ProfileModule().providePhoneNumberApi(getRetrofit()), new com.obdavex.profile.ProfileModule().provideTwoFactorAuthApi(getRetrofit()), new com.obdavex.referral.data.ReferralModule().provideReferralLinkSource(new com.obdavex.referral.data.ReferralLinkRepository(new com.obdavex.referral.data.ReferralModule().provideReferrerApi(getRetrofit()), core.ioScheduler(), new com.obdavex.referral.data.ReferralModule().provideReferrerMapper())), new com.obdavex.profile.ProfileModule().provideProfileMapper(), core.ioScheduler(), streamUploader())), core.eventBus(), core.ioScheduler()), getServiceManager());
    }
    return profileStore;
  }

  private com.obdavex.core.components.network.JsonConverter jsonConverter;

  @Override
  public synchronized com.obdavex.core.components.network.JsonConverter getJsonConverter() {
    if (jsonConverter == null) {
      // Built once over the cached object mapper; the network logger, the error converter and the
      // realtime handlers use it.
      jsonConverter = new com.obdavex.core.components.network.JacksonJsonConverter(objectMapper());
    }
    return jsonConverter;
  }

  private com.obdavex.notifications.NotificationsStore notificationsStore;

  @Override
  public synchronized com.obdavex.notifications.NotificationsStore getNotificationsStore() {
    if (notificationsStore == null) {
      notificationsStore = new com.obdavex.notifications.NotificationsStoreImpl(new com.obdavex.notifications.NotificationsModule().provideSyncFactory(new com.obdavex.notifications.NotificationSyncFactoryImpl(core.countdownScheduler(), new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()), core.ioScheduler())), notificationDao(), core.ioScheduler(), new com.obdavex.notifications.NotificationsModule().provideRepository(new com.obdavex.notifications.NotificationsRepositoryImpl(new com.obdavex.notifications.NotificationsModule().provideApi(getRetrofit()), new com.obdavex.notifications.NotificationsModule().provideMapper(), core.ioScheduler())));
    }
    return notificationsStore;
  }

  private com.obdavex.d.p.di.PushTokenUseCase pushTokenUseCase;

  @Override
  public synchronized com.obdavex.d.p.di.PushTokenUseCase getPushTokenUseCase() {
    if (pushTokenUseCase == null) {
      // The token source is an FcmTokenSource over the core bus; the push token manager and the
      // hook registrar read this use case.
      pushTokenUseCase = new com.obdavex.d.p.di.PushHandlerModule().provideTokenUseCase(new com.obdavex.services.realtimeEvents.push.fcm.FcmTokenSource(core.eventBus(), core.ioScheduler()));
    }
    return pushTokenUseCase;
  }

  private com.obdavex.accounts.CryptoAccountRepository cryptoAccountRepository;

  @Override
  public synchronized com.obdavex.accounts.CryptoAccountRepository getCryptoAccountRepository() {
    if (cryptoAccountRepository == null) {
      cryptoAccountRepository = new com.obdavex.accounts.AccountsModule().provideCryptoAccountRepository(accountsService());
    }
    return cryptoAccountRepository;
  }

  private com.obdavex.ratelimit.pushsubscribe.PushSubscribeReporter pushSubscribeReporter;

  @Override
  public synchronized com.obdavex.ratelimit.pushsubscribe.PushSubscribeReporter getPushSubscribeReporter() {
    if (pushSubscribeReporter == null) {
      // Shared by the realtime push manager and the subscribe rate limit strategy.
      pushSubscribeReporter = new com.obdavex.ratelimit.pushsubscribe.PushSubscribeScout(core.ioScheduler());
    }
    return pushSubscribeReporter;
  }

  private com.obdavex.d.unlock.UnlockService unlockService;

  @Override
  public synchronized com.obdavex.d.unlock.UnlockService getUnlockService() {
    if (unlockService == null) {
      com.obdavex.d.unlock.UnlockModule module = new com.obdavex.d.unlock.UnlockModule();
      // One preferences object from the session preferences, shared by the service, its
      // subcomponent and the fingerprint unlock.
      com.obdavex.core.components.preferences.Preferences preferences =
          module.getUnlockPreferences(core.sessionPreferencesManager());
      unlockService = module.getUnlockService(new com.obdavex.d.unlock.UnlockServiceImpl(core.accountSettings(),
          preferences, new com.obdavex.d.unlock.UnlockSubcomponent(core.dataCipher(), preferences),
          new com.obdavex.d.unlock.FingerprintUnlock(preferences,
              new com.obdavex.domain.unlock.fingerprint.RxFingerprint(core.context())),
          core.ioScheduler(), core.timeSource(), core.securityTracker()));
    }
    return unlockService;
  }

  private com.obdavex.services.authRecovery.AuthRecoveryService authRecoveryService;

  @Override
  public synchronized com.obdavex.services.authRecovery.AuthRecoveryService getAuthRecoveryService() {
    if (authRecoveryService == null) {
      // Recovery computes the client id and secret again, for the data source and for the device
      // hasher.
      authRecoveryService = new com.obdavex.services.authRecovery.AuthRecoveryServiceImpl(new com.obdavex.services.authRecovery.ApiAuthRecoveryDataSource(new com.obdavex.services.authRecovery.AuthRecoveryModule().provideAuthRecoveryApi(getRetrofit()), core.ioScheduler(), new com.obdavex.services.authRecovery.AuthRecoveryModule().provideMemorableWordMapper(), () -> core.deviceInfo(), clientId(), clientSecret()), new com.obdavex.deviceinfo.DeviceHasher(() -> core.deviceInfo(), core.dataCipher(), clientId(), clientSecret()));
    }
    return authRecoveryService;
  }

  private com.obdavex.actions.ActionsSync actionsSync;

  @Override
  public synchronized com.obdavex.actions.ActionsSync getActionsSync() {
    if (actionsSync == null) {
      // Global and UI actions are stored through two parcel DAOs, both from the one parcel DAO
      // factory.
      actionsSync = new com.obdavex.actions.ActionsModule().provideActionsService$main(new com.obdavex.actions.ActionsRepository(new com.obdavex.actions.ActionsModule().provideFreshenerProvider$main(new com.obdavex.actions.FreshenerProviderImpl(new com.obdavex.services.common.sync.DefaultFreshenerFactory(core.eventBus(), core.ioScheduler(), core.expiryStorageProvider()))), new com.obdavex.actions.ActionsModule().provideActionsSource$main(new com.obdavex.actions.ApiActionsSource(new com.obdavex.actions.ActionsModule().provideActionsApi$main(getRetrofit()), new com.obdavex.actions.ActionsModule().provideGlobalActionsMapper$main(), core.ioScheduler())), new com.obdavex.actions.ActionsModule().provideGlobalActionsDao$main(parcelDaoFactory()), new com.obdavex.actions.ActionsModule().provideUiActionsDao$main(parcelDaoFactory()), core.ioScheduler()), getServiceManager());
    }
    return actionsSync;
  }

  private com.obdavex.selfupdate.data.SelfUpdateGateway selfUpdateGateway;

  @Override
  public synchronized com.obdavex.selfupdate.data.SelfUpdateGateway getSelfUpdateGateway() {
    if (selfUpdateGateway == null) {
      // The app name is looked up once for each module and once for the downloader; the repository
      // also gets the version name.
      selfUpdateGateway = new com.obdavex.selfupdate.data.SelfUpdateModule(core.resources().getString(com.obdavex.R.string.app_name)).provideSelfUpdateGateway(new com.obdavex.selfupdate.data.SelfUpdateServiceImpl(new com.obdavex.selfupdate.data.SelfUpdateModule(core.resources().getString(com.obdavex.R.string.app_name)).provideSelfUpdateSource(new com.obdavex.selfupdate.data.SelfUpdateRepository(appVersionName(), new com.obdavex.selfupdate.data.SelfUpdateModule(core.resources().getString(com.obdavex.R.string.app_name)).provideSelfUpdateApi(getRetrofit()), new com.obdavex.selfupdate.data.ApkDownloader(core.context(), core.resources().getString(com.obdavex.R.string.app_name)), core.ioScheduler(), new com.obdavex.selfupdate.data.SelfUpdateModule(core.resources().getString(com.obdavex.R.string.app_name)).provideSelfUpdateMapper()))));
    }
    return selfUpdateGateway;
  }

  private com.obdavex.core.components.preferences.PushTokenStore pushTokenStore;

  @Override
  public synchronized com.obdavex.core.components.preferences.PushTokenStore getPushTokenStore() {
    if (pushTokenStore == null) {
      pushTokenStore = new com.obdavex.core.components.preferences.PushTokenStoreFactory(new com.obdavex.core.components.preferences.PreferencesProvider(), () -> settingsPreferences()).get();
    }
    return pushTokenStore;
  }

  private com.obdavex.ping.data.PingRepository pingRepository;

  @Override
  public synchronized com.obdavex.ping.data.PingRepository getPingRepository() {
    if (pingRepository == null) {
      pingRepository = new com.obdavex.ping.data.PingModule().bindPingService(new com.obdavex.ping.data.PingDataSourceDelegate(new com.obdavex.ping.data.PingModule().bindPingDataSource(new com.obdavex.ping.data.PingDataSourceImpl(com.obdavex.ping.data.PingApiFactory.create(new com.obdavex.ping.data.PingModule(), () -> getRetrofit()).get(), core.ioScheduler(), new com.obdavex.services.ping.api.model.PingMapperImpl()))));
    }
    return pingRepository;
  }

  private com.obdavex.referral.data.ReferrerInfoGateway referrerInfoGateway;

  @Override
  public synchronized com.obdavex.referral.data.ReferrerInfoGateway getReferrerInfoGateway() {
    if (referrerInfoGateway == null) {
      referrerInfoGateway = new com.obdavex.referral.data.ReferralUnauthorizedModule().provideReferrerInfoRepository(new com.obdavex.referral.data.ReferrerInfoRepository(new com.obdavex.referral.data.ReferralUnauthorizedModule().provideReferralUnauthorizedApi(getRetrofit()), core.ioScheduler(), new com.obdavex.referral.data.ReferralUnauthorizedModule().provideReferralMapper()));
    }
    return referrerInfoGateway;
  }

  private com.obdavex.d.errors.TotalBalanceSyncable totalBalanceSyncable;

  @Override
  public synchronized com.obdavex.d.errors.TotalBalanceSyncable getTotalBalanceSyncable() {
    if (totalBalanceSyncable == null) {
      totalBalanceSyncable = new com.obdavex.d.errors.TotalBalanceSync(getTotalBalanceService(), getConfigProvider(), core.activityTracker());
    }
    return totalBalanceSyncable;
  }

  private com.obdavex.accounts.FiatAccountRepository fiatAccountRepository;

  @Override
  public synchronized com.obdavex.accounts.FiatAccountRepository getFiatAccountRepository() {
    if (fiatAccountRepository == null) {
      fiatAccountRepository = new com.obdavex.accounts.AccountsModule().provideFiatAccountRepository(accountsService());
    }
    return fiatAccountRepository;
  }

  private com.obdavex.di.limits.LimitsValidator2 limitsValidator;

  @Override
  public synchronized com.obdavex.di.limits.LimitsValidator2 getLimitsValidator() {
    if (limitsValidator == null) {
      limitsValidator = new com.obdavex.di.limits.LimitsValidator();
    }
    return limitsValidator;
  }

  private com.obdavex.presenters.common.accounts.AccountViewModelUseCase accountViewModelUseCase;

  @Override
  public synchronized com.obdavex.presenters.common.accounts.AccountViewModelUseCase getAccountViewModelUseCase() {
    if (accountViewModelUseCase == null) {
      accountViewModelUseCase = new com.obdavex.presenters.common.accounts.AccountViewModelUseCaseImpl(getAccountsUseCase());
    }
    return accountViewModelUseCase;
  }

  private com.obdavex.presenters.common.accounts.CardViewModelUseCase cardViewModelUseCase;

  @Override
  public synchronized com.obdavex.presenters.common.accounts.CardViewModelUseCase getCardViewModelUseCase() {
    if (cardViewModelUseCase == null) {
      cardViewModelUseCase = new com.obdavex.presenters.common.accounts.CardViewModelUseCaseImpl(getAccountsUseCase(), getCardsUseCase());
    }
    return cardViewModelUseCase;
  }

  private com.obdavex.presenters.home.bannerPanel.BannerUseCase bannerPanel;

  @Override
  public synchronized com.obdavex.presenters.home.bannerPanel.BannerUseCase getBannerPanel() {
    if (bannerPanel == null) {
      // The verification status reducer inside is new, over the cached warnings sources.
      bannerPanel = new com.obdavex.presenters.home.bannerPanel.BannerPanelModule().provideUseCase(new com.obdavex.presenters.home.bannerPanel.BannerPanelInteractor(core.eventBus(), core.deviceStateStorage(), core.networkStatus(), getCardsPresenceSource(), getVerificationUseCase(), getBonusAccountUseCase(), core.amountFormatter(), getOrderCardInteractor(), core.bannerAmountStore(), new com.obdavex.presenters.verification.flow.VerificationStatusReducer(getSourceOfFundsWarnings(), getProofOfAddressWarnings()), getCardsUseCase(), getTokenActionsUseCase()));
    }
    return bannerPanel;
  }

  private com.obdavex.core.limits.TextResolver settingsStore2;

  @Override
  public synchronized com.obdavex.core.limits.TextResolver getSettingsStore2() {
    if (settingsStore2 == null) {
      // The user country preferences go in lazily; resources and context come from the core.
      settingsStore2 = new com.obdavex.di2.SettingsModule().provideSettings(new com.obdavex.utils.cryptotag.CountryStringResolver(DoubleCheck.lazy(() -> getUserCountryPreferences()), core.resources(), core.context()));
    }
    return settingsStore2;
  }
  // ---- the core component's members

  @Override
  public com.obdavex.di.activityresult.ActivityResultHandler activityResultHandler() {
    // The members from here on forward to the core component and cache nothing themselves, so each
    // returns whatever the core returns.
    return core.activityResultHandler();
  }

  @Override
  public com.obdavex.emoji.EmojiTextProcessor emojiTextProcessor() {
    return core.emojiTextProcessor();
  }

  @Override
  public com.obdavex.analytics.PerformanceMonitor analyticsTracker() {
    return core.analyticsTracker();
  }

  @Override
  public com.mobile.core.common.JumpFactory<com.obdavex.core.components.navigation.Jumper> jumperProvider() {
    return core.jumperProvider();
  }

  @Override
  public com.obdavex.core.components.inAppPush.InAppPushCore inAppPushCore() {
    return core.inAppPushCore();
  }

  @Override
  public io.reactivex.Maybe<String> advIdSource() {
    return core.advIdSource();
  }

  @Override
  public com.obdavex.analytics.appsflyer.UidSource uidSource() {
    return core.uidSource();
  }

  @Override
  public com.obdavex.analytics.appsflyer.DeepLinkHandler deepLinkHandler() {
    return core.deepLinkHandler();
  }

  @Override
  public com.obdavex.analytics.branch.BranchApi branchApi() {
    return core.branchApi();
  }

  @Override
  public com.obdavex.di.cache.EventBus eventBus() {
    return core.eventBus();
  }

  @Override
  public com.obdavex.analytics.UserDataMapper userDataMapper() {
    return core.userDataMapper();
  }

  @Override
  public com.obdavex.analytics.UserAttributeSink userAttributeSink() {
    return core.userAttributeSink();
  }

  @Override
  public com.obdavex.di.session.TransactionExplorer transactionExplorer() {
    return core.transactionExplorer();
  }

  @Override
  public com.obdavex.analytics.AnalyticsStorage analyticsStorage() {
    return core.analyticsStorage();
  }

  @Override
  public java.util.Set<com.obdavex.model.currency.Currency> supportedCryptoCurrencies() {
    return core.supportedCryptoCurrencies();
  }

  @Override
  public com.obdavex.core.components.amountFormatter.RateAmountFormatter rateAmountFormatter() {
    return core.rateAmountFormatter();
  }

  @Override
  public com.obdavex.analytics.tracking.ExchangeTracker exchangeTracker() {
    return core.exchangeTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.LoginTracker loginTracker() {
    return core.loginTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.CardTracker cardTracker() {
    return core.cardTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.ProfileTracker profileTracker() {
    return core.profileTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.BankAccountDetailsTracker bankAccountDetailsTracker() {
    return core.bankAccountDetailsTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.BankTransferTracker bankTransferTracker() {
    return core.bankTransferTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.WaitlistTracker waitlistTracker() {
    return core.waitlistTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.AnalyticsTracker trackingAnalytics() {
    return core.trackingAnalytics();
  }

  @Override
  public com.obdavex.analytics.tracking.LinkCardTracker linkCardTracker() {
    return core.linkCardTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.AddressPickerTracker addressPickerTracker() {
    return core.addressPickerTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.TermsTracker termsTracker() {
    return core.termsTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.MemoWordTracker memoWordTracker() {
    return core.memoWordTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.OrderCardTracker orderCardTracker() {
    return core.orderCardTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.RewardsTracker rewardsTracker() {
    return core.rewardsTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.SendTracker sendTracker() {
    return core.sendTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.ConfirmEmailTracker confirmEmailTracker() {
    return core.confirmEmailTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.AccountTracker accountTracker() {
    return core.accountTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.VerificationTracker verificationTracker() {
    return core.verificationTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.SupportTracker supportTracker() {
    return core.supportTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.AddFundsTracker addFundsTracker() {
    return core.addFundsTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.MainNavigationTracker mainNavigationTracker() {
    return core.mainNavigationTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.CountryTracker countryTracker() {
    return core.countryTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.PhoneConfirmTracker phoneConfirmTracker() {
    return core.phoneConfirmTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.SecurityTracker securityTracker() {
    return core.securityTracker();
  }

  @Override
  public com.obdavex.analytics.tracking.PerformanceTracker performanceTracker() {
    return core.performanceTracker();
  }

  @Override
  public com.obdavex.core.components.amountFormatter.InputAmountFormatter inputAmountFormatter() {
    return core.inputAmountFormatter();
  }

  @Override
  public com.obdavex.core.components.amountFormatter.CommonAmountFormatter commonAmountFormatter() {
    return core.commonAmountFormatter();
  }

  @Override
  public com.obdavex.core.components.amountFormatter.BalanceAmountFormatter balanceAmountFormatter() {
    return core.balanceAmountFormatter();
  }

  @Override
  public com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter formatterSettings() {
    return core.formatterSettings();
  }

  @Override
  public com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter amountFormatter() {
    return core.amountFormatter();
  }

  @Override
  public com.obdavex.realtime.PushHook pushHook() {
    return core.pushHook();
  }

  @Override
  public com.obdavex.analytics.appboy.PushStateProvider pushStateProvider() {
    return core.pushStateProvider();
  }

  @Override
  public com.obdavex.core.components.crypt.DataCipher dataCipher() {
    return core.dataCipher();
  }

  @Override
  public com.obdavex.core.components.preferences.DeviceStateStorage deviceStateStorage() {
    return core.deviceStateStorage();
  }

  @Override
  public com.obdavex.session.SessionManager accountSettings() {
    return core.accountSettings();
  }

  @Override
  public com.obdavex.session.AuthSessionState routerSettings() {
    return core.routerSettings();
  }

  @Override
  public com.obdavex.core.cache.TimeSource timeSource() {
    return core.timeSource();
  }

  @Override
  public com.obdavex.core.components.preferences.BannerAmountStore bannerAmountStore() {
    return core.bannerAmountStore();
  }

  @Override
  public com.obdavex.core.timetable.ExpiryStorageProvider expiryStorageProvider() {
    return core.expiryStorageProvider();
  }

  @Override
  public com.obdavex.core.components.preferences.SessionPreferencesManager sessionPreferencesManager() {
    return core.sessionPreferencesManager();
  }

  @Override
  public com.obdavex.di.activityresult.ActivityTracker activityTracker() {
    return core.activityTracker();
  }

  @Override
  public android.content.Context context() {
    return core.context();
  }

  @Override
  public com.obdavex.core.components.network.connectivity.NetworkStatus networkStatus() {
    return core.networkStatus();
  }

  @Override
  public java.util.concurrent.Executor executor() {
    return core.executor();
  }

  @Override
  public io.reactivex.Scheduler executorScheduler() {
    return core.executorScheduler();
  }

  /**
   * The core's trampoline scheduler; tokenRefresher() uses Schedulers.trampoline() directly
   * instead of this one.
   */
  @Override
  public io.reactivex.Scheduler trampolineScheduler() {
    return core.trampolineScheduler();
  }

  @Override
  public io.reactivex.Scheduler ioScheduler() {
    return core.ioScheduler();
  }

  @Override
  public io.reactivex.Scheduler uiScheduler() {
    return core.uiScheduler();
  }

  @Override
  public io.reactivex.Scheduler computationScheduler() {
    return core.computationScheduler();
  }

  @Override
  public android.accounts.AccountManager accountManager() {
    return core.accountManager();
  }

  @Override
  public android.content.res.Resources resources() {
    return core.resources();
  }

  @Override
  public android.app.NotificationManager notificationManager() {
    return core.notificationManager();
  }

  @Override
  public androidx.core.app.NotificationCompat.Builder notificationBuilder() {
    return core.notificationBuilder();
  }

  @Override
  public com.obdavex.clipboard.Clipboard clipboard() {
    return core.clipboard();
  }

  @Override
  public com.obdavex.deviceinfo.DeviceInfo deviceInfo() {
    return core.deviceInfo();
  }

  @Override
  public com.obdavex.presenters.common.mapping.ExtendedModelMapper modelMapper() {
    return core.modelMapper();
  }

  @Override
  public com.obdavex.di.phone.PhoneFormatter cardComponent() {
    return core.cardComponent();
  }

  @Override
  public com.obdavex.di.datetime.DateFormatter transferComponent() {
    return core.transferComponent();
  }

  @Override
  public com.obdavex.di.repositories.TestUserProvider testUserProvider() {
    return core.testUserProvider();
  }

  @Override
  public com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil() {
    return core.phoneNumberUtil();
  }

  @Override
  public com.obdavex.BaseApplication baseApplication() {
    return core.baseApplication();
  }

  @Override
  public com.obdavex.countdown.CountdownFactory countdownFactory() {
    return core.countdownFactory();
  }

  @Override
  public com.obdavex.countdown.ActionScheduler countdownScheduler() {
    // Passed to presenters as uiHandler and to the view lifecycle manager, DAO factories, realtime
    // channels and sync manager.
    return core.countdownScheduler();
  }

  @Override
  public com.garnodor.wand.text.MoneyFormatter wandTextComponent() {
    return core.wandTextComponent();
  }

  @Override
  public com.obdavex.core.ledger.LocaleSource localeSource() {
    return core.localeSource();
  }

  @Override
  public com.obdavex.session.di.SessionManager paymentComponent() {
    // The session.di SessionManager, a different type from the one accountSettings() returns.
    return core.paymentComponent();
  }
}
