/*
 * Builds and holds the app-wide object graph. The Builder fills in default modules. The
 * constructor keeps the modules that later per-call methods need and passes every module to
 * initialize, which links factory providers into chains in dependency order. Providers wrapped in
 * DoubleCheck create one shared instance on their first get(). The others, along with the lambdas
 * and the private new… helpers, are not cached by this component. Public CoreComponent accessors
 * either read one of these providers or build a fresh object from cached parts. A second graph,
 * AppComponent3, is created lazily on top of this component and handed back by two accessors.
 */
package com.obdavex.di.component;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;

import androidx.core.app.NotificationCompat;

import com.mobile.core.common.JumpFactory;

import com.appboy.Appboy;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.BaseApplication;
import com.obdavex.analytics.AdvertisingIdFactory;
import com.obdavex.analytics.AmplitudeAnalyticsFactory;
import com.obdavex.analytics.AnalyticsProviderSetFactory;
import com.obdavex.analytics.AnalyticsStorageFactory;
import com.obdavex.analytics.AnalyticsTrackerFactory;
import com.obdavex.analytics.AppCenterAnalyticsFactory;
import com.obdavex.analytics.AppboyAnalyticsFactory;
import com.obdavex.analytics.AppsFlyerAnalyticsFactory;
import com.obdavex.analytics.BranchAnalyticsFactory;
import com.obdavex.analytics.EventNameFormatterFactory;
import com.obdavex.analytics.PushHookFactory;
import com.obdavex.analytics.TrackingEventsFactory;
import com.obdavex.analytics.UidSourceFactory;
import com.obdavex.analytics.UserAttributeSinkFactory;
import com.obdavex.analytics.UserDataMapperFactory;
import com.obdavex.analytics.amplitude.AmplitudeArgsConverterFactory;
import com.obdavex.analytics.appboy.AppboyArgsConverterFactory;
import com.obdavex.analytics.appboy.AppboyEventTrackerFactory;
import com.obdavex.analytics.appboy.AppboyWrapperFactory;
import com.obdavex.analytics.appboy.PushStateProviderFactory;
import com.obdavex.analytics.appcenter.AppCenterArgsConverterFactory;
import com.obdavex.analytics.appsflyer.AppsFlyerEventMapperFactory;
import com.obdavex.analytics.appsflyer.AppsFlyerUidSourceFactory;
import com.obdavex.analytics.branch.BranchApiFactory;
import com.obdavex.analytics.branch.BranchArgsConverterFactory;
import com.obdavex.analytics.branch.BranchEventMapperFactory;
import com.obdavex.analytics.branch.BranchFacadeFactory;
import com.obdavex.analytics.AnalyticsModule;
import com.obdavex.analytics.AnalyticsProvider;
import com.obdavex.analytics.AnalyticsProvidersModule;
import com.obdavex.analytics.AnalyticsStorage;
import com.obdavex.analytics.AppBoyMessageHandler;
import com.obdavex.analytics.AppBoyMessageHandlerFactory;
import com.obdavex.analytics.AppsFlyerMessageHandler;
import com.obdavex.analytics.AppsFlyerMessageHandlerFactory;
import com.obdavex.analytics.CompositeAnalytics;
import com.obdavex.analytics.CompositeAnalyticsFactory;
import com.obdavex.analytics.PerformanceMonitor;
import com.obdavex.analytics.PerformanceMonitorFactory;
import com.obdavex.analytics.PreferencesAnalyticsStorage;
import com.obdavex.analytics.PreferencesAnalyticsStorageFactory;
import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.amplitude.AmplitudeAnalytics;
import com.obdavex.analytics.amplitude.AmplitudeArgsConverter;
import com.obdavex.analytics.appboy.AppboyAnalytics;
import com.obdavex.analytics.appboy.AppboyFactory;
import com.obdavex.analytics.appboy.AppboyModule;
import com.obdavex.analytics.appboy.AppboyWrapper;
import com.obdavex.analytics.appboy.FeedRepository;
import com.obdavex.analytics.appboy.PushStateProvider;
import com.obdavex.analytics.appcenter.AppCenterAnalytics;
import com.obdavex.analytics.appcenter.AppCenterArgsConverter;
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics;
import com.obdavex.analytics.appsflyer.AppsFlyerUidSource;
import com.obdavex.analytics.appsflyer.DeepLinkHandler;
import com.obdavex.analytics.appsflyer.UidSource;
import com.obdavex.analytics.branch.BranchApi;
import com.obdavex.analytics.branch.BranchApiProvider;
import com.obdavex.analytics.branch.BranchFacade;
import com.obdavex.analytics.tracking.AccountTracker;
import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.analytics.tracking.AddressPickerTracker;
import com.obdavex.analytics.tracking.AnalyticsTracker;
import com.obdavex.analytics.tracking.BankAccountDetailsTracker;
import com.obdavex.analytics.tracking.BankTransferTracker;
import com.obdavex.analytics.tracking.CardTracker;
import com.obdavex.analytics.tracking.ConfirmEmailTracker;
import com.obdavex.analytics.tracking.CountryTracker;
import com.obdavex.analytics.tracking.ExchangeTracker;
import com.obdavex.analytics.tracking.LinkCardTracker;
import com.obdavex.analytics.tracking.LoginTracker;
import com.obdavex.analytics.tracking.MainNavigationTracker;
import com.obdavex.analytics.tracking.MemoWordTracker;
import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.analytics.tracking.PerformanceTracker;
import com.obdavex.analytics.tracking.PhoneConfirmTracker;
import com.obdavex.analytics.tracking.RewardsTracker;
import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.analytics.tracking.SendTracker;
import com.obdavex.analytics.tracking.SupportTracker;
import com.obdavex.analytics.tracking.TermsTracker;
import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.analytics.tracking.WaitlistTracker;
import com.obdavex.core.components.amountFormatter.AbsoluteCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.AmountFormatterFactory;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatterImpl;
import com.obdavex.core.components.amountFormatter.BalanceFormatterModule;
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatterImpl;
import com.obdavex.core.components.amountFormatter.CommonFormatterModule;
import com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.InputAmountFormatter;
import com.obdavex.core.components.amountFormatter.InputAmountFormatterImpl;
import com.obdavex.core.components.amountFormatter.InputFormatterModule;
import com.obdavex.core.components.amountFormatter.MoneyFormatterFactory;
import com.obdavex.core.components.amountFormatter.RateAmountFormatter;
import com.obdavex.core.components.amountFormatter.RateAmountFormatterImpl;
import com.obdavex.core.components.amountFormatter.RateFormatterModule;
import com.obdavex.core.components.amountFormatter.RawFormatterModule;
import com.obdavex.core.components.amountFormatter.SatoshiBalanceFormatter;
import com.obdavex.core.components.amountFormatter.SecondaryFormatterModule;
import com.obdavex.core.components.cache.CacheFactory;
import com.obdavex.core.components.cache.LruCacheFactory;
import com.obdavex.core.components.crypt.AesCryptoAlgorithmFactory;
import com.obdavex.core.components.crypt.CipherFactory;
import com.obdavex.core.components.crypt.CryptoModule;
import com.obdavex.core.components.crypt.CryptorFactory;
import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.components.crypt.DataCipherProvider;
import com.obdavex.core.components.crypt.EncryptedKeyStoreFactory;
import com.obdavex.core.components.crypt.KeyHolderFactory;
import com.obdavex.core.components.crypt.KeyStorage;
import com.obdavex.core.components.crypt.SharedPrefsKeyStore;
import com.obdavex.core.components.crypt.SharedPrefsKeyStoreFactory;
import com.obdavex.core.components.inAppPush.InAppMessageManager;
import com.obdavex.core.components.inAppPush.InAppPushCore;
import com.obdavex.core.components.inAppPush.InAppPushCoreFactory;
import com.obdavex.core.components.inAppPush.InAppPushCoreImpl;
import com.obdavex.core.components.inAppPush.InAppPushModule;
import com.obdavex.core.components.inAppPush.InAppPushServiceFactory;
import com.obdavex.core.components.navigation.AppJumper;
import com.obdavex.core.components.navigation.Jumper;
import com.obdavex.core.components.navigation.JumperFactory;
import com.obdavex.core.components.navigation.JumperModule;
import com.obdavex.core.components.navigation.SupportJumpFactory;
import com.obdavex.core.components.navigation.SupportJumper;
import com.obdavex.core.components.navigation.JumperProvidesFactory;
import com.obdavex.core.components.network.connectivity.ConnectivityMonitorFactory;
import com.obdavex.core.components.network.connectivity.ConnectivityProviderFactory;
import com.obdavex.core.components.network.connectivity.NetworkStatus;
import com.obdavex.core.components.network.connectivity.NetworkStatusMapper;
import com.obdavex.core.components.preferences.BannerAmountStore;
import com.obdavex.core.components.preferences.DeviceStateStorage;
import com.obdavex.core.components.preferences.EncryptedPreferencesFactory;
import com.obdavex.core.components.preferences.NestedPreferencesFactory;
import com.obdavex.core.components.preferences.Preferences;
import com.obdavex.core.components.preferences.PreferencesFactory;
import com.obdavex.core.components.preferences.PreferencesModule;
import com.obdavex.core.components.preferences.PreferencesStoreFactory;
import com.obdavex.core.components.preferences.PrefsRegistryFactory;
import com.obdavex.core.components.preferences.PrefsStringFactory;
import com.obdavex.core.components.preferences.SessionPreferencesImplFactory;
import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.components.preferences.SessionStateFactory;
import com.obdavex.core.components.preferences.SessionStoreFactory;
import com.obdavex.core.components.preferences.TagRegistryFactory;
import com.obdavex.core.components.preferences.StoreFactory;
import com.obdavex.core.components.preferences.TagStoreFactory;
import com.obdavex.core.components.preferences.UserSessionPreferences;
import com.obdavex.core.components.preferences.UserStoreFactory;
import com.obdavex.di.activityresult.ActivityEventFactory;
import com.obdavex.di.activityresult.ActivityLifecycleTrackerFactory;
import com.obdavex.di.activityresult.ActivityResultDispatcher;
import com.obdavex.di.activityresult.ProvidedRFactory;
import com.obdavex.di.activityresult.ActivityResultHandler;
import com.obdavex.di.activityresult.ActivityResultModule;
import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.di.activityresult.LifecycleBindingFactory;
import com.obdavex.di.appmodule.AccountManagerFactory;
import com.obdavex.di.appmodule.AppContextModule;
import com.obdavex.di.appmodule.ApplicationFactory;
import com.obdavex.di.appmodule.AssetManagerFactory;
import com.obdavex.di.appmodule.ClipboardManagerFactory;
import com.obdavex.di.appmodule.ContextFactory;
import com.obdavex.di.appmodule.LongFactory;
import com.obdavex.di.appmodule.ResourcesFactory;
import com.obdavex.di.appmodule.SystemServicesModule;
import com.obdavex.clipboard.Clipboard;
import com.obdavex.clipboard.ClipboardHelperFactory;
import com.obdavex.clipboard.ClipboardProvider;
import com.obdavex.clipboard.SystemClipboard;
import com.obdavex.countdown.CountdownFactory;
import com.obdavex.countdown.CountdownModule;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.countdown.CountdownTimer;
import com.obdavex.countdown.HandlerDispatcherFactory;
import com.obdavex.countdown.HandlerScheduler;
import com.obdavex.countdown.ProvideHandlerFactory;
import com.obdavex.countdown.ProvideLooperFactory;
import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.di.datetime.DateFormatterBinder;
import com.obdavex.di.datetime.DateFormatterProviderFactory;
import com.obdavex.di.datetime.RelativeDateFormatterFactory;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.deviceinfo.DeviceInfoProvider;
import com.obdavex.deviceinfo.ProvideLocaleFactory;
import com.obdavex.deviceinfo.ProvideLocaleSettingsFactory;
import com.obdavex.emoji.EmojiModule;
import com.obdavex.emoji.EmojiTextProcessor;
import com.obdavex.emoji.TextProcessor;
import com.obdavex.di.cache.EventBus;
import com.obdavex.di.cache.EventBusProvider;
import com.obdavex.di.cache.SharedCacheStoreFactory;
import com.obdavex.core.timetable.ExpiryModule;
import com.obdavex.core.timetable.ExpiryStorageProvider;
import com.obdavex.di.session.ExplorerProvider;
import com.obdavex.di.session.SessionFactory;
import com.obdavex.di.session.SharedSessionDataFactory;
import com.obdavex.di.session.TransactionExplorer;
import com.obdavex.core.ledger.LocaleModule;
import com.obdavex.core.ledger.LocaleSource;
import com.obdavex.core.ledger.SystemLocaleSource;
import com.obdavex.a.a.notification.NotificationHelper;
import com.obdavex.a.a.notification.ProvideNotificationBuilderFactory;
import com.obdavex.a.a.notification.ProvideNotificationManagerFactory;
import com.obdavex.di.phone.PhoneModule;
import com.obdavex.di.phone.PhoneNumberUtilFactory;
import com.obdavex.di.phone.PhoneFormatter;
import com.obdavex.di.phone.PhoneRegionSourceFactory;
import com.obdavex.a.a.rx.ProvideComputationSchedulerFactory;
import com.obdavex.a.a.rx.ProvideExecutorFactory;
import com.obdavex.a.a.rx.ProvideExecutorSchedulerFactory;
import com.obdavex.a.a.rx.ProvideIoSchedulerFactory;
import com.obdavex.a.a.rx.ProvideTrampolineSchedulerFactory;
import com.obdavex.a.a.rx.ProvideUiSchedulerFactory;
import com.obdavex.a.a.rx.SchedulerProvider;
import com.obdavex.session.di.SessionModule;
import com.obdavex.session.di.SessionModule_ProvideSessionManagerFactory;
import com.obdavex.core.cache.TimeModule;
import com.obdavex.core.cache.TimeSource;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.session.SessionManagerFactory;
import com.obdavex.session.UserSessionFactory;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.currency.CurrencyCodesModule;
import com.obdavex.model.currency.CurrencyCodesModule_ProvideSupportedCryptoCurrencyCodesFactory;
import com.obdavex.presenters.common.mapping.ExtendedModelMapper;
import com.obdavex.presenters.common.mapping.ExtendedModelMapperFactory;
import com.obdavex.presenters.common.mapping.MappingModule;
import com.obdavex.realtime.PushHook;
import com.obdavex.di.repositories.TestUserProvider;
import com.obdavex.di2.AppComponent3;
import com.obdavex.di2.AppDependencies;
import com.obdavex.repositories.TestUserProviderFactory;
import com.garnodor.wand.text.MoneyFormatter;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private; callers see the
 * result as a CoreComponent.
 */
public final class AppComponent implements CoreComponent {
  /**
   * Cached BaseApplication from appContextModule. Plain and encrypted preferences, the analytics
   * SDK wrappers, activity lifecycle tracking and the system locale source are built on it, and
   * baseApplication() returns it.
   */
  private Provider<BaseApplication> appProvider;

  /**
   * Cached Context and the most widely shared link. Clipboard, crypto, connectivity, notification,
   * Appboy, Branch, emoji, phone, session, date and money factories take it, and several per-call
   * accessors read it directly.
   */
  private Provider<Context> contextProvider;

  /**
   * Despite its name this holds the cached TimeSource from timeModule. Expiry storage, the in-app
   * push service, jumper dependencies, the test user provider and each countdown timer factory
   * read this one instance, and timeSource() returns it.
   */
  private Provider<TimeSource> httpProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<SystemClipboard> systemClipboardProvider;

  private Provider<Clipboard> clipboardProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<SharedPrefsKeyStore> sharedPrefsKeyStoreProvider;

  private Provider<KeyStorage> keyStorageProvider;

  private Provider cryptorProvider;

  private Provider cipherProvider;

  private Provider encryptedKeyStoreProvider;

  /**
   * Uncached link read only by KeyHolderFactory. The cached DataCipher that callers share is
   * cryptoProvider below.
   */
  private Provider<DataCipher> cryptoSessionProvider;

  private Provider<DataCipher> cryptoProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Preferences> preferencesProvider;

  private Provider<Preferences> encryptedPreferencesProvider;

  private Provider<String> prefsString;

  private Provider<StoreFactory> tagStoreProvider;

  private Provider<NestedPreferencesFactory> nestedPreferencesProvider;

  /**
   * Uncached combination of plain and encrypted preferences, the prefs string and the two store
   * registries. Only the cached sessionPreferencesManagerProvider reads it.
   */
  private Provider sessionPreferencesImpl;

  /**
   * The cached SessionPreferencesManager that most storage in the graph is built on: expiry,
   * device state, user session preferences, banner amounts, analytics storage, the session manager
   * and every SupportJumpFactory.
   */
  private Provider<SessionPreferencesManager> sessionPreferencesManagerProvider;

  private Provider<ExpiryStorageProvider> expiryStorageProvider;

  private Provider activityLifecycleTracker;

  private Provider<ActivityTracker> activityTrackerProvider;

  private Provider<ActivityResultDispatcher> activityResultDispatcherProvider;

  private Provider<ActivityResultHandler> activityResultHandlerProvider;

  private Provider<SystemLocaleSource> systemLocaleSourceProvider;

  private Provider<LocaleSource> localeSourceProvider;

  private Provider<DeviceStateStorage> deviceStateStorageProvider;

  private Provider connectivityMonitorProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<TransactionExplorer> transactionExplorerProvider;

  private Provider<CacheFactory> cacheFactoryProvider;

  private Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private Provider<BannerAmountStore> bannerAmountStoreProvider;

  private Provider<Executor> executorProvider;

  private Provider<Scheduler> executorSchedulerProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  /**
   * settingsProvider and analyticsSettings are uncached and feed only the composite analytics.
   * analyticsStorage() does not read them and builds its own PreferencesAnalyticsStorage.
   */
  private Provider<PreferencesAnalyticsStorage> settingsProvider;

  private Provider<AnalyticsStorage> analyticsSettings;

  private Provider<com.obdavex.analytics.appboy.AppboyArgsConverter> appboyEventTrackerProvider;

  /**
   * Cached AppboyAnalytics. Besides joining the analytics set, it is passed into AppsFlyer
   * analytics and into the AppBoy message handler.
   */
  private Provider<AppboyAnalytics> trackerSet;

  private Provider<com.obdavex.analytics.appsflyer.AppsFlyerArgsConverter> appsFlyerEventMapperProvider;

  private Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  private Provider<AmplitudeArgsConverter> amplitudeArgsConverterProvider;

  private Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;

  private Provider<AppCenterArgsConverter> appCenterArgsConverterProvider;

  private Provider<AppCenterAnalytics> appCenterAnalyticsProvider;

  private Provider<BranchFacade> branchFacadeProvider;

  private Provider<BranchApi> branchApiProvider;

  private Provider<com.obdavex.analytics.branch.EventParamsMapper> branchArgsConverterProvider;

  private Provider<com.obdavex.analytics.branch.BranchTracker> branchTrackerProvider;

  /**
   * Not cached here, but compositeAnalyticsProvider is, so the one composite keeps whichever set
   * it received.
   */
  private Provider<Set<AnalyticsProvider>> analyticsSetProvider;

  private Provider<CompositeAnalytics> compositeAnalyticsProvider;

  /**
   * The cached AnalyticsTracker. Every tracker accessor returns this same object, so its type must
   * implement each of those tracker interfaces for the returns to compile.
   */
  private Provider<AnalyticsTracker> trackingProvider;

  private Provider<UserAttributeSink> userAttributeSinkProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  /**
   * Holds the cached com.obdavex.session.SessionManager, not the
   * com.obdavex.session.di.SessionManager kept in walletCache. accountSettings() returns it, and
   * the user data mapper, in-app push manager, jumper dependencies and walletCache are built on
   * it.
   */
  private Provider<SessionManager> createAuthHelper;

  /**
   * Uncached PhoneNumberUtil link read only by the user data mapper; phoneNumberUtil() calls the
   * module method directly instead.
   */
  private Provider<PhoneNumberUtil> createLimitFormatter;

  /**
   * Cached Appboy instance. createPriceFormatter wraps it, and feedRepository() wraps that wrapper
   * for push state.
   */
  private Provider<Appboy> createFormatterN;

  private Provider<AppboyWrapper> createPriceFormatter;

  private Provider<AppsFlyerUidSource> appsFlyerUidSourceProvider;

  private Provider<UidSource> trackerProvider;

  /**
   * Cached Maybe<String> from AdvertisingIdFactory; advIdSource() hands out the same Maybe object
   * on every call.
   */
  private Provider<Maybe<String>> createRateFormatter;

  /**
   * createInputFormatter, tokenProvider and tokenSource form the uncached Handler,
   * HandlerScheduler and ActionScheduler chain given to the in-app push service.
   */
  private Provider<Handler> createInputFormatter;

  private Provider<HandlerScheduler> tokenProvider;

  private Provider<ActionScheduler> tokenSource;

  /**
   * Cached InAppMessageManager built from the event bus, the IO scheduler, the activity tracker,
   * the time source and the ActionScheduler chain above.
   */
  private Provider<InAppMessageManager> pushHandler;

  private Provider<TextProcessor> syncProvider;

  private Provider<EmojiTextProcessor> emojiTextProcessorProvider;

  /**
   * Uncached InAppPushCoreImpl link. createCommonFormatter holds the cached InAppPushCore that
   * inAppPushCore() and the jumper dependencies read.
   */
  private Provider<InAppPushCoreImpl> createEventTracker;

  private Provider<InAppPushCore> createCommonFormatter;

  /**
   * navigationProvider, navigator and jumperProvider are lambdas that construct a new object on
   * every get(). Only createAnalyticsInfo, the cached JumpFactory that jumperProvider() returns,
   * keeps a result.
   */
  private Provider<SupportJumpFactory> navigationProvider;

  private Provider<AppJumper.Dependencies> navigator;

  private Provider<JumperFactory> jumperProvider;

  private Provider<JumpFactory<Jumper>> createAnalyticsInfo;

  /**
   * Cached PhoneFormatter from PhoneRegionSourceFactory; cardComponent() returns it.
   */
  private Provider<PhoneFormatter> signerProvider;

  /**
   * Cached com.obdavex.session.di.SessionManager returned by paymentComponent(). It is built on
   * createAuthHelper, the event bus, the IO scheduler and the context.
   */
  private Provider<com.obdavex.session.di.SessionManager> walletCache;

  private Provider nameProvider;

  /**
   * Cached DateFormatter wrapping the uncached relative date formatter held in nameProvider;
   * transferComponent() returns it.
   */
  private Provider<DateFormatter> paymentProvider;

  private Provider<TestUserProvider> clientProvider;

  /**
   * The cached MoneyFormatter shared by every amount formatter the new… helpers construct, so they
   * all format through one instance.
   */
  private Provider<MoneyFormatter> textProvider;

  /**
   * Uncached Long from appContextModule, read only by the performance monitor.
   */
  private Provider<Long> sessionIdProvider;

  /**
   * Cached PerformanceMonitor. analyticsTracker() returns this, not the AnalyticsTracker in
   * trackingProvider.
   */
  private Provider<PerformanceMonitor> analyticsProvider;

  private Provider<AppBoyMessageHandler> eventProvider;

  private Provider<AppsFlyerMessageHandler> userProvider;

  /**
   * Cached PushHook combining the AppBoy and AppsFlyer message handlers, which wrap the cached
   * AppboyAnalytics and AppsFlyerAnalytics.
   */
  private Provider<PushHook> pushProvider;

  private Provider<AuthSessionState> authSessionStateProvider;

  private Provider<ExtendedModelMapper> extendedModelMapperProvider;

  /**
   * Null until graph() first runs; written and read only inside the synchronized graph().
   */
  private AppComponent3 graph;

  /**
   * Holds the CountdownModule under the name initialize. handlerScheduler(), countdownScheduler()
   * and countdownTimerFactory() call it on every use.
   */
  private final CountdownModule initialize;

  private final SystemServicesModule systemServicesModule;

  /**
   * Kept for deviceInfo() and locale(), which call it on each request.
   */
  private final DeviceInfoProvider deviceInfoProvider;

  /**
   * Kept for notificationBuilder(), which goes to this helper on every call.
   */
  private final NotificationHelper notificationHelper;

  private final PhoneModule phoneModule;

  /**
   * Kept for trampolineScheduler(), which asks the module directly on each call instead of going
   * through a cached provider.
   */
  private final SchedulerProvider schedulerProvider;

  /**
   * Kept for supportedCryptoCurrencies(), which asks it on each call.
   */
  private final CurrencyCodesModule currencyCodesModule;

  /**
   * Kept for userAttributeSink(), which calls the module's provider method with the cached
   * composite analytics.
   */
  private final AnalyticsProvidersModule analyticsProvidersModule;

  private final AnalyticsModule analyticsModule;

  /**
   * Kept for branchApi(), which builds a new BranchApi through this module on each call.
   */
  private final BranchApiProvider branchApiModule;

  /**
   * Kept for pushStateProvider(), which passes it a new FeedRepository each time.
   */
  private final AppboyModule appboyModule;

  /**
   * Kept for accountManager(), which looks the service up through this module on each call.
   */
  private final AppContextModule appContextModule;

  /**
   * Passed as the module argument to each of the five amount formatter accessors.
   */
  private final AmountFormatterFactory amountFormatterFactory;

  /**
   * Reached only from Builder.build, which has already rejected a missing appContextModule or
   * preferencesModule and put defaults in place of the other null modules.
   */
  private AppComponent(
      AppContextModule appContextModule,
      SystemServicesModule systemServicesModule,
      SchedulerProvider schedulerProvider,
      JumperModule jumperModule,
      UserSessionFactory userSessionFactory,
      PreferencesModule preferencesModule,
      EventBusProvider eventBusSource,
      InAppPushModule inAppPushModule,
      DataCipherProvider dataCipherProvider,
      CryptoModule cryptoModule,
      CountdownModule countdownModule,
      ExpiryModule expiryModule,
      TimeModule timeModule,
      DateFormatterBinder dateFormatterBinder,
      SessionModule sessionModule,
      PhoneModule phoneModule,
      AnalyticsProvidersModule analyticsProvidersModule,
      AppboyModule appboyModule,
      BranchApiProvider branchApiModule,
      AnalyticsModule analyticsModule,
      ClipboardProvider clipboardModule,
      NotificationHelper notificationHelper,
      ActivityResultModule activityResultModule,
      EmojiModule emojiModule,
      DeviceInfoProvider deviceInfoProvider,
      MappingModule mappingModule,
      NetworkStatusMapper networkStatusMapper,
      LocaleModule localeModule,
      ExplorerProvider explorerProvider,
      AmountFormatterFactory amountFormatterFactory,
      CurrencyCodesModule currencyCodesModule) {
    // Only modules that accessors or helpers call after construction are stored; initialize works
    // from its parameters, and its lambdas capture those parameters rather than these fields.
    this.initialize = countdownModule;
    this.systemServicesModule = systemServicesModule;
    this.deviceInfoProvider = deviceInfoProvider;
    this.notificationHelper = notificationHelper;
    this.phoneModule = phoneModule;
    this.schedulerProvider = schedulerProvider;
    this.currencyCodesModule = currencyCodesModule;
    this.analyticsProvidersModule = analyticsProvidersModule;
    this.analyticsModule = analyticsModule;
    this.branchApiModule = branchApiModule;
    this.appboyModule = appboyModule;
    this.appContextModule = appContextModule;
    this.amountFormatterFactory = amountFormatterFactory;
    // Every provider the accessors read is assigned here, so no accessor may run before the
    // constructor returns.
    initialize(
        appContextModule,
        systemServicesModule,
        schedulerProvider,
        jumperModule,
        userSessionFactory,
        preferencesModule,
        eventBusSource,
        inAppPushModule,
        dataCipherProvider,
        cryptoModule,
        countdownModule,
        expiryModule,
        timeModule,
        dateFormatterBinder,
        sessionModule,
        phoneModule,
        analyticsProvidersModule,
        appboyModule,
        branchApiModule,
        analyticsModule,
        clipboardModule,
        notificationHelper,
        activityResultModule,
        emojiModule,
        deviceInfoProvider,
        mappingModule,
        networkStatusMapper,
        localeModule,
        explorerProvider,
        amountFormatterFactory,
        currencyCodesModule);
  }

  /**
   * The returned Builder needs appContextModule and preferencesModule set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppContextModule appContextModule,
      final SystemServicesModule systemServicesModule,
      final SchedulerProvider schedulerProvider,
      final JumperModule jumperModule,
      final UserSessionFactory userSessionFactory,
      final PreferencesModule preferencesModule,
      final EventBusProvider eventBusSource,
      final InAppPushModule inAppPushModule,
      final DataCipherProvider dataCipherProvider,
      final CryptoModule cryptoModule,
      final CountdownModule countdownModule,
      final ExpiryModule expiryModule,
      final TimeModule timeModule,
      final DateFormatterBinder dateFormatterBinder,
      final SessionModule sessionModule,
      final PhoneModule phoneModule,
      final AnalyticsProvidersModule analyticsProvidersModule,
      final AppboyModule appboyModule,
      final BranchApiProvider branchApiModule,
      final AnalyticsModule analyticsModule,
      final ClipboardProvider clipboardModule,
      final NotificationHelper notificationHelper,
      final ActivityResultModule activityResultModule,
      final EmojiModule emojiModule,
      final DeviceInfoProvider deviceInfoProvider,
      final MappingModule mappingModule,
      final NetworkStatusMapper networkStatusMapper,
      final LocaleModule localeModule,
      final ExplorerProvider explorerProvider,
      final AmountFormatterFactory amountFormatterFactory,
      final CurrencyCodesModule currencyCodesModule) {
    // Assigned first because most later factories take it. A create call receives the field's
    // current value, so passing a field before its assignment would hand the factory null; the
    // order below therefore follows dependencies.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(appContextModule));

    this.appProvider =
        DoubleCheck.provider(
            ApplicationFactory.create(appContextModule));

    // Cached so the many consumers listed on the field share one TimeSource.
    this.httpProvider =
        DoubleCheck.provider(com.obdavex.core.cache.CacheModuleProvidesFactory.create(timeModule));

    // Not cached; only the Clipboard built from it two steps later is cached.
    this.clipboardManagerProvider =
        ClipboardManagerFactory.create(systemServicesModule, contextProvider);

    this.systemClipboardProvider =
        ClipboardHelperFactory.create(clipboardManagerProvider);

    // clipboard() returns this cached Clipboard, built from the module and the system clipboard
    // helper.
    this.clipboardProvider =
        DoubleCheck.provider(com.obdavex.clipboard.SessionProviderFactory.create(clipboardModule, systemClipboardProvider));

    this.resourcesProvider =
        DoubleCheck.provider(ResourcesFactory.create(appContextModule, contextProvider));

    // Start of the crypto chain. The shared-prefs key store feeds key storage; a cryptor, an
    // AES-based cipher and both feed the encrypted key store; that store feeds a DataCipher;
    // KeyHolderFactory then wraps it with dataCipherProvider.
    this.sharedPrefsKeyStoreProvider =
        SharedPrefsKeyStoreFactory.create(contextProvider);

    this.keyStorageProvider =
      com.obdavex.core.components.crypt.KeyStorageFactory.create(cryptoModule, sharedPrefsKeyStoreProvider);

    this.cryptorProvider =
        CryptorFactory.create(cryptoModule, contextProvider);

    // AesCryptoAlgorithmFactory.getInstance() supplies the algorithm provider; the cipher link
    // itself is not cached.
    this.cipherProvider =
      CipherFactory.create(cryptoModule, AesCryptoAlgorithmFactory.getInstance());

    this.encryptedKeyStoreProvider =
        EncryptedKeyStoreFactory.create(
            contextProvider,
            keyStorageProvider,
            cryptorProvider,
            cipherProvider);

    this.cryptoSessionProvider =
        com.obdavex.core.components.crypt.DataCipherFactory.create(cryptoModule, encryptedKeyStoreProvider);

    // The only cached link in the crypto chain. Encrypted preferences, the user data mapper and
    // dataCipher() all share this DataCipher.
    this.cryptoProvider =
        DoubleCheck.provider(
            KeyHolderFactory.create(
                dataCipherProvider,
                cryptoSessionProvider));

    // Cached EventBus built from eventBusSource and the shared cache store. Activity tracking,
    // device state, connectivity, the session managers and in-app push all take it.
    this.eventBusProvider =
        DoubleCheck.provider(
            com.obdavex.di.cache.CacheFactory.create(
                eventBusSource,
                SharedCacheStoreFactory.getInstance()));

    // Plain and encrypted preferences are both cached and both built on the application. The
    // encrypted one also needs the cached DataCipher, so cryptoProvider must be assigned above.
    this.preferencesProvider =
        DoubleCheck.provider(PreferencesFactory.create(preferencesModule, appProvider));

    this.encryptedPreferencesProvider =
        DoubleCheck.provider(
            EncryptedPreferencesFactory.create(
                preferencesModule,
                appProvider,
                cryptoProvider));

    this.prefsString =
        PrefsStringFactory.create(preferencesModule);

    // Tag and nested stores each get a fresh registry provider from their factory and are cached
    // separately.
    this.tagStoreProvider =
      DoubleCheck.provider(TagStoreFactory.create(preferencesModule, TagRegistryFactory.create()));
    this.nestedPreferencesProvider =
      DoubleCheck.provider(SessionStoreFactory.create(preferencesModule, PrefsRegistryFactory.create()));
    // Combines the five inputs; it is read only through the cached manager below.
    this.sessionPreferencesImpl =
      SessionPreferencesImplFactory.create(
        preferencesProvider,
        encryptedPreferencesProvider,
        prefsString,
        tagStoreProvider,
        nestedPreferencesProvider);
    this.sessionPreferencesManagerProvider =
      DoubleCheck.provider(
        PreferencesStoreFactory.create(
          preferencesModule, sessionPreferencesImpl));

    // Cached expiry storage built on session preferences and the TimeSource held in httpProvider.
    this.expiryStorageProvider =
      DoubleCheck.provider(
        com.obdavex.core.timetable.TimeTableStoreFactory.create(
          expiryModule, sessionPreferencesManagerProvider, httpProvider));

    // Uncached lifecycle tracker on the application and event bus; the cached ActivityTracker
    // below wraps it through the activity result module.
    this.activityLifecycleTracker =
      ActivityLifecycleTrackerFactory.create(appProvider, eventBusProvider);
    this.activityTrackerProvider =
      DoubleCheck.provider(
        LifecycleBindingFactory.create(
          activityResultModule, activityLifecycleTracker));
    // The result dispatcher is uncached and sits on the event bus; activityResultHandler() returns
    // the cached handler built from it.
    this.activityResultDispatcherProvider =
      ProvidedRFactory.create(eventBusProvider);
    this.activityResultHandlerProvider =
      DoubleCheck.provider(
        ActivityEventFactory.create(
          activityResultModule, activityResultDispatcherProvider));

    // Uncached system locale source on the application; localeSource() returns the cached
    // LocaleSource the locale module builds from it.
    this.systemLocaleSourceProvider =
        com.obdavex.core.ledger.LedgerFactory.create(appProvider);

    this.localeSourceProvider =
      DoubleCheck.provider(
        com.obdavex.core.ledger.LedgerModuleProvidesFactory.create(
          localeModule, systemLocaleSourceProvider));

    // Cached DeviceStateStorage over session preferences and the event bus; deviceStateStorage()
    // and deviceInfo() read it.
    this.deviceStateStorageProvider =
      DoubleCheck.provider(
        UserStoreFactory.create(
          preferencesModule, sessionPreferencesManagerProvider, eventBusProvider));

    // Cached connectivity monitor on context and event bus. networkStatus() returns the cached
    // NetworkStatus that the mapper builds from it.
    this.connectivityMonitorProvider =
        DoubleCheck.provider(
            ConnectivityMonitorFactory.create(
                contextProvider,
                eventBusProvider));

    this.networkStatusProvider =
      DoubleCheck.provider(
        ConnectivityProviderFactory.create(
          networkStatusMapper,
          connectivityMonitorProvider));

    // Cached NotificationManager; besides the context it takes resourcesProvider, which must be
    // assigned above.
    this.notificationManagerProvider =
        DoubleCheck.provider(
            ProvideNotificationManagerFactory.create(
                notificationHelper,
                contextProvider,
                resourcesProvider));

    this.assetManagerProvider =
        DoubleCheck.provider(AssetManagerFactory.create(appContextModule, contextProvider));

    // Cached TransactionExplorer, built from explorerProvider and the shared session data
    // factory's instance.
    this.transactionExplorerProvider =
        DoubleCheck.provider(SessionFactory.create(explorerProvider, SharedSessionDataFactory.getInstance()));

    // DoubleCheck around a constructor reference, so the first get() creates one LruCacheFactory
    // and later calls return it.
    this.cacheFactoryProvider =
        DoubleCheck.provider((Provider<CacheFactory>) LruCacheFactory::new);

    // Cached UserSessionPreferences over the session preferences manager; the session manager
    // takes it.
    this.userSessionPreferencesProvider =
      DoubleCheck.provider(
        SessionStateFactory.create(
          preferencesModule, sessionPreferencesManagerProvider));
    // The lambda reads the session preferences manager only when first asked, and DoubleCheck
    // keeps the BannerAmountStore it makes, so createSettingsStore runs at most once per
    // component.
    this.bannerAmountStoreProvider =
      DoubleCheck.provider((Provider<BannerAmountStore>)
        () -> preferencesModule.createSettingsStore(sessionPreferencesManagerProvider.get()));

    // The executor is assigned before the executor scheduler because that scheduler's factory
    // takes it.
    this.executorProvider =
      DoubleCheck.provider(
        ProvideExecutorFactory.create(schedulerProvider));
    this.executorSchedulerProvider =
      DoubleCheck.provider(
        ProvideExecutorSchedulerFactory.create(schedulerProvider, executorProvider));
    // IO, UI and computation schedulers are cached; trampolineScheduler() is the only scheduler
    // accessor that is not.
    this.ioSchedulerProvider =
        DoubleCheck.provider(ProvideIoSchedulerFactory.create(schedulerProvider));
    this.uiSchedulerProvider =
      DoubleCheck.provider(
        ProvideUiSchedulerFactory.create(schedulerProvider));
    this.computationSchedulerProvider =
        DoubleCheck.provider(ProvideComputationSchedulerFactory.create(schedulerProvider));

    this.settingsProvider =
      PreferencesAnalyticsStorageFactory.create(sessionPreferencesManagerProvider);
    this.analyticsSettings =
      AnalyticsStorageFactory.create(analyticsModule, settingsProvider);

    // AppboyArgsConverterFactory.create() is called twice: one converter provider goes into the
    // event tracker, a separate one goes straight into AppboyAnalytics.
    this.appboyEventTrackerProvider =
      AppboyEventTrackerFactory.create(AppboyArgsConverterFactory.create());
    this.trackerSet =
      DoubleCheck.provider(
        AppboyAnalyticsFactory.create(
          analyticsProvidersModule,
          appProvider,
          AppboyArgsConverterFactory.create(),
          appboyEventTrackerProvider));

    this.appsFlyerEventMapperProvider =
      AppsFlyerEventMapperFactory.create(EventNameFormatterFactory.create());
    // Takes trackerSet, so AppsFlyer analytics depend on the cached AppboyAnalytics as well as the
    // event mapper.
    this.appsFlyerAnalyticsProvider =
        DoubleCheck.provider(
            AppsFlyerAnalyticsFactory.create(
                analyticsProvidersModule,
                appProvider,
                trackerSet, appsFlyerEventMapperProvider));

    // Amplitude, AppCenter and Branch converters each get their own
    // EventNameFormatterFactory.create() provider.
    this.amplitudeArgsConverterProvider =
      AmplitudeArgsConverterFactory.create(EventNameFormatterFactory.create());
    this.amplitudeAnalyticsProvider =
      DoubleCheck.provider(
        AmplitudeAnalyticsFactory.create(
          analyticsProvidersModule,
          appProvider,
          amplitudeArgsConverterProvider));

    this.appCenterArgsConverterProvider =
      AppCenterArgsConverterFactory.create(EventNameFormatterFactory.create());
    this.appCenterAnalyticsProvider =
      DoubleCheck.provider(
        AppCenterAnalyticsFactory.create(
          analyticsProvidersModule,
          appProvider,
          appCenterArgsConverterProvider));

    // BranchFacade and BranchApi links are uncached; only the Branch tracker that consumes them is
    // cached.
    this.branchFacadeProvider =
        BranchFacadeFactory.create(
            contextProvider);

    this.branchApiProvider =
        BranchApiFactory.create(branchApiModule, branchFacadeProvider);

    this.branchArgsConverterProvider =
      BranchArgsConverterFactory.create(EventNameFormatterFactory.create());
    this.branchTrackerProvider =
      DoubleCheck.provider(
       BranchAnalyticsFactory.create(
         analyticsProvidersModule,
         branchApiProvider,
         BranchEventMapperFactory.create(),
         branchArgsConverterProvider));

    // Gathers the five analytics providers (AppsFlyer, Appboy, Amplitude, AppCenter, Branch)
    // through the analytics module.
    this.analyticsSetProvider = AnalyticsProviderSetFactory.create(analyticsModule,
      appsFlyerAnalyticsProvider, trackerSet, amplitudeAnalyticsProvider,
      appCenterAnalyticsProvider, branchTrackerProvider);

    // Cached composite of the analytics set and storage. The tracker, the attribute sink and
    // userAttributeSink() all work through it.
    this.compositeAnalyticsProvider =
      DoubleCheck.provider(
        CompositeAnalyticsFactory.create(analyticsSettings, analyticsSetProvider));

    this.trackingProvider = DoubleCheck.provider(
        AnalyticsTrackerFactory.create(
            analyticsProvidersModule, TrackingEventsFactory.create(), compositeAnalyticsProvider));
    // Uncached sink over the composite. The session manager and the auth session state take it.
    this.userAttributeSinkProvider =
      UserAttributeSinkFactory.create(
        analyticsProvidersModule, compositeAnalyticsProvider);

    // Session manager and user data mapper depend on each other, so the mapper is bound late.
    this.userDataMapperProvider =
        new DelegateFactory<>();

    // The session manager takes userDataMapperProvider while that DelegateFactory is still
    // unbound. This is fine only because DoubleCheck defers creation to the first get(), which
    // must not happen until setDelegate below has run.
    this.createAuthHelper =
        DoubleCheck.provider(
            SessionManagerFactory.create(
                userSessionFactory,
                sessionPreferencesManagerProvider,
                userSessionPreferencesProvider,
                userAttributeSinkProvider,
                userDataMapperProvider,
                eventBusProvider));

    // Assigned before setDelegate because the mapper's factory takes it.
    this.createLimitFormatter =
        PhoneNumberUtilFactory.create(phoneModule);

    // Binds the delegate to a cached mapper built from the session manager, the cached DataCipher
    // and the PhoneNumberUtil provider. From here on, the session manager and userDataMapper()
    // reach the same mapper.
    DelegateFactory.setDelegate(userDataMapperProvider, DoubleCheck.provider(
      UserDataMapperFactory.create(
        analyticsProvidersModule,
        createAuthHelper,
        cryptoProvider,
        createLimitFormatter)));

    // Cached Appboy on context, then a cached AppboyWrapper around it. feedRepository() reads the
    // wrapper.
    this.createFormatterN =
      DoubleCheck.provider(
        AppboyFactory.create(
          appboyModule, contextProvider));
    this.createPriceFormatter =
      DoubleCheck.provider(
        AppboyWrapperFactory.create(
          appboyModule, createFormatterN));

    // The uid source links AppsFlyer analytics with the context; uidSource() returns the cached
    // UidSource wrapped by the analytics providers module.
    this.appsFlyerUidSourceProvider =
      AppsFlyerUidSourceFactory.create(appsFlyerAnalyticsProvider, contextProvider);
    this.trackerProvider =
      DoubleCheck.provider(UidSourceFactory.create(analyticsProvidersModule, appsFlyerUidSourceProvider));

    this.createRateFormatter =
      DoubleCheck.provider(
        AdvertisingIdFactory.create(
          analyticsProvidersModule, contextProvider));

    // Handler, then HandlerScheduler, then ActionScheduler. None is cached here; the push service
    // below is their consumer.
    this.createInputFormatter =
      ProvideHandlerFactory.create(countdownModule);
    this.tokenProvider =
      HandlerDispatcherFactory.create(createInputFormatter);
    this.tokenSource =
      ProvideLooperFactory.create(countdownModule, tokenProvider);

    // The IO scheduler, activity tracker and handler chain must all be assigned above before this
    // is created.
    this.pushHandler = DoubleCheck.provider(
      InAppPushServiceFactory.create(
        eventBusProvider,
        ioSchedulerProvider,
        activityTrackerProvider,
        httpProvider,
        tokenSource));

    // Assigned before syncProvider because the emoji module wraps this cached EmojiTextProcessor
    // into the TextProcessor.
    this.emojiTextProcessorProvider =
      DoubleCheck.provider(com.obdavex.emoji.StorageModuleFactory.create(contextProvider));
    this.syncProvider =
      DoubleCheck.provider(com.obdavex.emoji.ProvideStoreFactory.create(emojiModule, emojiTextProcessorProvider));

    // Needs the push service, the session manager and the text processor; only the InAppPushCore
    // wrapping it is cached.
    this.createEventTracker =
      com.obdavex.core.components.inAppPush.InAppPushManagerFactory.create(
        eventBusProvider,
        pushHandler,
        createAuthHelper,
        syncProvider);

    this.createCommonFormatter =
      DoubleCheck.provider(
        InAppPushCoreFactory.create(inAppPushModule, createEventTracker));

    // Each get() builds a new SupportJumpFactory on the cached session preferences manager.
    this.navigationProvider =
        () -> new SupportJumpFactory(sessionPreferencesManagerProvider.get());

    // Each get() reads the cached session manager, in-app push core and TimeSource, and adds a new
    // SupportJumpFactory and a new SupportJumper.
    this.navigator =
        () -> new AppJumper.Dependencies(
            createAuthHelper.get(),
            createCommonFormatter.get(),
            httpProvider.get(),
            navigationProvider.get(),
            new SupportJumper());

    // Each get() builds a new JumperFactory from a newly built Dependencies.
    this.jumperProvider =
        () -> new JumperFactory(navigator.get());

    // The DoubleCheck caches whatever JumperProvidesFactory yields, so jumperProvider() returns
    // one JumpFactory for the component's lifetime.
    this.createAnalyticsInfo =
        DoubleCheck.provider(JumperProvidesFactory.create(jumperModule, jumperProvider));

    this.signerProvider =
      DoubleCheck.provider(PhoneRegionSourceFactory.create(phoneModule, contextProvider));

    // Requires the session manager, event bus and IO scheduler to be assigned above.
    this.walletCache =
        DoubleCheck.provider(
            SessionModule_ProvideSessionManagerFactory.create(
                sessionModule,
                createAuthHelper,
                eventBusProvider,
                ioSchedulerProvider,
                contextProvider));

    // Uncached relative date formatter on context and the cached LocaleSource.
    this.nameProvider =
        RelativeDateFormatterFactory.create(contextProvider, localeSourceProvider);

    this.paymentProvider =
        DoubleCheck.provider(DateFormatterProviderFactory.create(dateFormatterBinder, nameProvider));

    // Cached TestUserProvider built on the TimeSource.
    this.clientProvider =
        DoubleCheck.provider(TestUserProviderFactory.create(httpProvider));

    // Cached MoneyFormatter from the amount formatter module and context; the formatter accessors
    // share it.
    this.textProvider =
      DoubleCheck.provider(
        MoneyFormatterFactory.create(amountFormatterFactory, contextProvider));

    this.sessionIdProvider =
        LongFactory.create(appContextModule);

    // Takes the session id, the application and the AnalyticsTracker; trackingProvider is passed
    // through a raw Provider cast.
    this.analyticsProvider =
      DoubleCheck.provider(PerformanceMonitorFactory.create(sessionIdProvider, appProvider, (Provider) trackingProvider));

    // Both message handlers are uncached and wrap the cached Appboy and AppsFlyer analytics; only
    // the PushHook combining them is cached.
    this.eventProvider =
      AppBoyMessageHandlerFactory.create(trackerSet);

    this.userProvider =
      AppsFlyerMessageHandlerFactory.create(appsFlyerAnalyticsProvider);

    this.pushProvider =
      DoubleCheck.provider(PushHookFactory.create(analyticsProvidersModule, eventProvider, userProvider));

    // The mapper delegate is bound by now, so the auth session state may read it.
    this.authSessionStateProvider =
      DoubleCheck.provider(
        com.obdavex.session.AnalyticsProviderFactory.create(userAttributeSinkProvider, userDataMapperProvider));

    this.extendedModelMapperProvider =
      DoubleCheck.provider(ExtendedModelMapperFactory.create(mappingModule));
  }

  @Override
  public ActivityResultHandler activityResultHandler() {
    return activityResultHandlerProvider.get();
  }

  @Override
  public EmojiTextProcessor emojiTextProcessor() {
    return emojiTextProcessorProvider.get();
  }

  /**
   * Returns the cached PerformanceMonitor. The AnalyticsTracker itself comes from
   * trackingAnalytics().
   */
  @Override
  public PerformanceMonitor analyticsTracker() {
    return analyticsProvider.get();
  }

  @Override
  public JumpFactory<Jumper> jumperProvider() {
    // The cached JumpFactory; the navigation lambdas behind it are not cached.
    return createAnalyticsInfo.get();
  }

  @Override
  public InAppPushCore inAppPushCore() {
    return createCommonFormatter.get();
  }

  @Override
  public Maybe<String> advIdSource() {
    return createRateFormatter.get();
  }

  @Override
  public UidSource uidSource() {
    return trackerProvider.get();
  }

  @Override
  public DeepLinkHandler deepLinkHandler() {
    // A new DeepLinkHandler on each call; this component keeps none.
    return new DeepLinkHandler();
  }

  @Override
  public BranchApi branchApi() {
    // Builds a new BranchApi on each call through the module's static method around a new
    // BranchFacade. It does not go through branchApiProvider, which feeds the Branch tracker.
    return BranchApiFactory.provideBranchApi(branchApiModule, branchFacade());
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public UserDataMapper userDataMapper() {
    // Returns the delegate, which reaches the cached mapper once setDelegate has run in
    // initialize.
    return userDataMapperProvider.get();
  }

  @Override
  public UserAttributeSink userAttributeSink() {
    // Calls the module's provider method on each call with the cached composite.
    // userAttributeSinkProvider, used by the session manager, is a separate path over the same
    // composite.
    return UserAttributeSinkFactory.provideUserAttributeSink(analyticsProvidersModule, compositeAnalyticsProvider.get());
  }

  @Override
  public TransactionExplorer transactionExplorer() {
    return transactionExplorerProvider.get();
  }

  @Override
  public AnalyticsStorage analyticsStorage() {
    // A new PreferencesAnalyticsStorage is wrapped by the analytics module on each call.
    return AnalyticsStorageFactory.provideAnalyticsStorage(analyticsModule, preferencesAnalyticsStorage());
  }

  @Override
  public Set<Currency> supportedCryptoCurrencies() {
    // The module is asked on every call; the set is not cached here.
    return CurrencyCodesModule_ProvideSupportedCryptoCurrencyCodesFactory.proxyProvideSupportedCryptoCurrencyCodes(currencyCodesModule);
  }

  @Override
  public RateAmountFormatter rateAmountFormatter() {
    // Each call makes a new RateAmountFormatterImpl over the shared MoneyFormatter and hands it to
    // the rate module.
    return RateFormatterModule.provideRateFormatter(amountFormatterFactory, newRateAmountFormatterImpl());
  }

  @Override
  public ExchangeTracker exchangeTracker() {
    // This and the other tracker accessors all return the one cached AnalyticsTracker, each under
    // a narrower interface.
    return trackingProvider.get();
  }

  @Override
  public LoginTracker loginTracker() {
    return trackingProvider.get();
  }

  @Override
  public CardTracker cardTracker() {
    return trackingProvider.get();
  }

  @Override
  public com.obdavex.analytics.tracking.ProfileTracker profileTracker() {
    return trackingProvider.get();
  }

  @Override
  public BankAccountDetailsTracker bankAccountDetailsTracker() {
    return trackingProvider.get();
  }

  @Override
  public BankTransferTracker bankTransferTracker() {
    return trackingProvider.get();
  }

  @Override
  public WaitlistTracker waitlistTracker() {
    return trackingProvider.get();
  }

  @Override
  public AnalyticsTracker trackingAnalytics() {
    // The same cached object as the tracker accessors, typed as AnalyticsTracker.
    return trackingProvider.get();
  }

  @Override
  public LinkCardTracker linkCardTracker() {
    return trackingProvider.get();
  }

  @Override
  public AddressPickerTracker addressPickerTracker() {
    return trackingProvider.get();
  }

  @Override
  public TermsTracker termsTracker() {
    return trackingProvider.get();
  }

  @Override
  public MemoWordTracker memoWordTracker() {
    return trackingProvider.get();
  }

  @Override
  public OrderCardTracker orderCardTracker() {
    return trackingProvider.get();
  }

  @Override
  public RewardsTracker rewardsTracker() {
    return trackingProvider.get();
  }

  @Override
  public SendTracker sendTracker() {
    return trackingProvider.get();
  }

  @Override
  public ConfirmEmailTracker confirmEmailTracker() {
    return trackingProvider.get();
  }

  @Override
  public AccountTracker accountTracker() {
    return trackingProvider.get();
  }

  @Override
  public VerificationTracker verificationTracker() {
    return trackingProvider.get();
  }

  @Override
  public SupportTracker supportTracker() {
    return trackingProvider.get();
  }

  @Override
  public AddFundsTracker addFundsTracker() {
    return trackingProvider.get();
  }

  @Override
  public MainNavigationTracker mainNavigationTracker() {
    return trackingProvider.get();
  }

  @Override
  public CountryTracker countryTracker() {
    return trackingProvider.get();
  }

  @Override
  public PhoneConfirmTracker phoneConfirmTracker() {
    return trackingProvider.get();
  }

  @Override
  public SecurityTracker securityTracker() {
    return trackingProvider.get();
  }

  @Override
  public PerformanceTracker performanceTracker() {
    // The shared AnalyticsTracker, not the PerformanceMonitor that analyticsTracker() returns.
    return trackingProvider.get();
  }

  @Override
  public InputAmountFormatter inputAmountFormatter() {
    // Input, common and balance accessors each wrap a new formatter over the shared MoneyFormatter
    // on every call.
    return InputFormatterModule.provideInputFormatter(amountFormatterFactory, newInputAmountFormatterImpl());
  }

  @Override
  public CommonAmountFormatter commonAmountFormatter() {
    return CommonFormatterModule.provideCommonFormatter(amountFormatterFactory, newCommonAmountFormatterImpl());
  }

  @Override
  public BalanceAmountFormatter balanceAmountFormatter() {
    return BalanceFormatterModule.provideBalanceFormatter(amountFormatterFactory, newBalanceAmountFormatterImpl());
  }

  @Override
  public DecimalCurrencyFormatter formatterSettings() {
    // Wraps a new AbsoluteCurrencyFormatter through the raw formatter module.
    return RawFormatterModule.provideRawFormatter(amountFormatterFactory, newAbsoluteCurrencyFormatter());
  }

  @Override
  public BalanceWithCurrencyFormatter amountFormatter() {
    // Each call builds a new SatoshiBalanceFormatter, which in turn builds its own balance
    // formatter through balanceAmountFormatter().
    return SecondaryFormatterModule.provideSecondaryFormatter(amountFormatterFactory, newSatoshiBalanceFormatter());
  }

  @Override
  public PushHook pushHook() {
    return pushProvider.get();
  }

  @Override
  public PushStateProvider pushStateProvider() {
    // A new FeedRepository around the cached AppboyWrapper is passed to the Appboy module on each
    // call.
    return PushStateProviderFactory.providePushStateProvider(appboyModule, feedRepository());
  }

  @Override
  public DataCipher dataCipher() {
    // The same cached DataCipher used by encrypted preferences and the user data mapper.
    return cryptoProvider.get();
  }

  @Override
  public DeviceStateStorage deviceStateStorage() {
    return deviceStateStorageProvider.get();
  }

  @Override
  public SessionManager accountSettings() {
    // Returns the session manager the user data mapper depends on, not the
    // com.obdavex.session.di.SessionManager.
    return createAuthHelper.get();
  }

  @Override
  public AuthSessionState routerSettings() {
    return authSessionStateProvider.get();
  }

  @Override
  public TimeSource timeSource() {
    return httpProvider.get();
  }

  @Override
  public BannerAmountStore bannerAmountStore() {
    return bannerAmountStoreProvider.get();
  }

  @Override
  public ExpiryStorageProvider expiryStorageProvider() {
    return expiryStorageProvider.get();
  }

  @Override
  public SessionPreferencesManager sessionPreferencesManager() {
    return sessionPreferencesManagerProvider.get();
  }

  @Override
  public ActivityTracker activityTracker() {
    return activityTrackerProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public NetworkStatus networkStatus() {
    return networkStatusProvider.get();
  }

  @Override
  public Executor executor() {
    return executorProvider.get();
  }

  @Override
  public Scheduler executorScheduler() {
    return executorSchedulerProvider.get();
  }

  @Override
  public Scheduler trampolineScheduler() {
    // Not cached: the module is asked on every call, unlike the other scheduler accessors.
    return ProvideTrampolineSchedulerFactory.provideTrampolineScheduler(schedulerProvider);
  }

  @Override
  public Scheduler ioScheduler() {
    return ioSchedulerProvider.get();
  }

  @Override
  public Scheduler uiScheduler() {
    return uiSchedulerProvider.get();
  }

  @Override
  public Scheduler computationScheduler() {
    return computationSchedulerProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    // Looks the AccountManager up through the app context module on every call, using the cached
    // Context.
    return AccountManagerFactory.provideAccountManager(appContextModule, contextProvider.get());
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public NotificationCompat.Builder notificationBuilder() {
    // This component keeps no builder; each call goes to the notification helper with the cached
    // Context.
    return ProvideNotificationBuilderFactory.provideNotificationBuilder(notificationHelper, contextProvider.get());
  }

  @Override
  public Clipboard clipboard() {
    return clipboardProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    // Built per call from the cached device state storage and a locale looked up per call.
    return ProvideLocaleSettingsFactory.provideLocaleSettings(deviceInfoProvider, deviceStateStorageProvider.get(), locale());
  }

  @Override
  public ExtendedModelMapper modelMapper() {
    return extendedModelMapperProvider.get();
  }

  @Override
  public PhoneFormatter cardComponent() {
    return signerProvider.get();
  }

  @Override
  public DateFormatter transferComponent() {
    return paymentProvider.get();
  }

  @Override
  public TestUserProvider testUserProvider() {
    return clientProvider.get();
  }

  @Override
  public PhoneNumberUtil phoneNumberUtil() {
    // Goes straight to phoneModule, bypassing the createLimitFormatter provider the mapper uses.
    return PhoneNumberUtilFactory.providePhoneNumberUtil(phoneModule);
  }

  @Override
  public BaseApplication baseApplication() {
    return appProvider.get();
  }

  @Override
  public CountdownFactory countdownFactory() {
    // A new CountdownTimer.Factory on each call, each with its own ActionScheduler.
    return countdownTimerFactory();
  }

  @Override
  public ActionScheduler countdownScheduler() {
    // A new Handler, HandlerScheduler and ActionScheduler on every call. These are separate
    // from the scheduler the push service got.
    return ProvideLooperFactory.provideLooper(initialize, handlerScheduler());
  }

  @Override
  public MoneyFormatter wandTextComponent() {
    return textProvider.get();
  }

  @Override
  public LocaleSource localeSource() {
    return localeSourceProvider.get();
  }

  @Override
  public com.obdavex.session.di.SessionManager paymentComponent() {
    return walletCache.get();
  }

  @Override
  public com.obdavex.di2.AppComponent appComponent() {
    // Both this and appDependencies() return the one lazily built AppComponent3, so that class
    // must be a subtype of both return types.
    return graph();
  }

  @Override
  public AppDependencies appDependencies() {
    return graph();
  }

  /**
   * The graph of the screens, the session and storage, built on this component on the first call
   * and the same one after that.
   */
  private synchronized AppComponent3 graph() {
    // The check runs under the method's lock, so concurrent first calls through appComponent() and
    // appDependencies() still create only one AppComponent3.
    if (graph == null) {
      graph = new AppComponent3(this);
    }
    return graph;
  }

  /**
   * The app's shared preferences, the one instance the graph's settings stores are built on.
   */
  public Preferences preferences() {
    return preferencesProvider.get();
  }

  private PreferencesAnalyticsStorage preferencesAnalyticsStorage() {
    // A new instance on each call over the cached session preferences manager, separate from
    // whatever settingsProvider makes for the composite analytics.
    return new PreferencesAnalyticsStorage(sessionPreferencesManagerProvider.get());
  }

  private FeedRepository feedRepository() {
    // A new repository per call; only the AppboyWrapper it wraps is shared.
    return new FeedRepository(createPriceFormatter.get());
  }

  private BranchFacade branchFacade() {
    // A new facade per call for branchApi(), apart from the facades branchFacadeProvider supplies
    // to the Branch tracker's chain.
    return new BranchFacade(contextProvider.get());
  }

  private HandlerScheduler handlerScheduler() {
    // A new Handler and HandlerScheduler on each call, taken from the countdown module.
    return new HandlerScheduler(ProvideHandlerFactory.provideHandler(initialize));
  }

  private Locale locale() {
    // The module is asked per call with the current cached Context; deviceInfo() is its only
    // caller.
    return ProvideLocaleFactory.provideLocale(deviceInfoProvider, contextProvider.get());
  }

  private CountdownTimer.Factory countdownTimerFactory() {
    // The tick interval comes from the countdown module; each factory gets a fresh ActionScheduler
    // but the shared TimeSource.
    return new CountdownTimer.Factory(countdownScheduler(), httpProvider.get(), initialize.getTickInterval());
  }

  private CommonAmountFormatterImpl newCommonAmountFormatterImpl() {
    // This and the next three helpers construct a new formatter on each call, all over the shared
    // MoneyFormatter.
    return new CommonAmountFormatterImpl(textProvider.get());
  }

  private AbsoluteCurrencyFormatter newAbsoluteCurrencyFormatter() {
    return new AbsoluteCurrencyFormatter(textProvider.get());
  }

  private InputAmountFormatterImpl newInputAmountFormatterImpl() {
    return new InputAmountFormatterImpl(textProvider.get());
  }

  private RateAmountFormatterImpl newRateAmountFormatterImpl() {
    return new RateAmountFormatterImpl(textProvider.get());
  }

  private BalanceAmountFormatterImpl newBalanceAmountFormatterImpl() {
    return new BalanceAmountFormatterImpl(textProvider.get());
  }

  private SatoshiBalanceFormatter newSatoshiBalanceFormatter() {
    // Calls the public balanceAmountFormatter(), so each SatoshiBalanceFormatter gets a newly
    // built balance formatter plus the shared MoneyFormatter.
    return new SatoshiBalanceFormatter(balanceAmountFormatter(), textProvider.get());
  }

  /**
   * Collects modules; any left null is replaced in build(), except the two required ones.
   */
  public static final class Builder {
    private DeviceInfoProvider deviceInfoProvider;

    private NotificationHelper notificationHelper;

    private AppContextModule appContextModule;

    private SystemServicesModule systemServicesModule;

    private SchedulerProvider schedulerProvider;

    private JumperModule jumperModule;

    private UserSessionFactory userSessionFactory;

    private PreferencesModule preferencesModule;

    private EventBusProvider eventBusProvider;

    private InAppPushModule inAppPushModule;

    private DataCipherProvider dataCipherProvider;

    private CryptoModule cryptoModule;

    private CountdownModule countdownModule;

    private ExpiryModule expiryModule;

    private TimeModule timeModule;

    private DateFormatterBinder dateFormatterBinder;

    private SessionModule sessionModule;

    private PhoneModule phoneModule;

    private AnalyticsProvidersModule analyticsProvidersModule;

    private AppboyModule appboyModule;

    private BranchApiProvider branchApiModule;

    private AnalyticsModule analyticsModule;

    private ClipboardProvider clipboardModule;

    private ActivityResultModule activityResultModule;

    private EmojiModule emojiModule;

    private MappingModule mappingModule;

    private NetworkStatusMapper networkStatusMapper;

    private LocaleModule localeModule;

    private ExplorerProvider explorerProvider;

    private AmountFormatterFactory amountFormatterFactory;

    private CurrencyCodesModule currencyCodesModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Two modules have no default and must be set. A missing one throws IllegalStateException
     * whose message is the canonical class name followed by " must be set", for example
     * "com.obdavex.di.appmodule.AppContextModule must be set". Every other missing module is
     * replaced with a new default instance.
     */
    public CoreComponent build() {
      // Checked before any default is filled in. With both required modules missing, the message
      // names only AppContextModule.
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (systemServicesModule == null) {
        // Defaults are stored in the builder's own fields, so after build() the builder holds
        // them, and a later build() reuses those same module objects.
        this.systemServicesModule = new SystemServicesModule();
      }
      if (schedulerProvider == null) {
        this.schedulerProvider = new SchedulerProvider();
      }
      if (jumperModule == null) {
        this.jumperModule = new JumperModule();
      }
      if (userSessionFactory == null) {
        this.userSessionFactory = new UserSessionFactory();
      }
      if (preferencesModule == null) {
        // Runs after the first four defaults are stored, so a throw here leaves
        // systemServicesModule, schedulerProvider, jumperModule and userSessionFactory already
        // defaulted on the builder.
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (eventBusProvider == null) {
        this.eventBusProvider = new EventBusProvider();
      }
      if (inAppPushModule == null) {
        this.inAppPushModule = new InAppPushModule();
      }
      if (dataCipherProvider == null) {
        this.dataCipherProvider = new DataCipherProvider();
      }
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      if (countdownModule == null) {
        this.countdownModule = new CountdownModule();
      }
      if (expiryModule == null) {
        this.expiryModule = new ExpiryModule();
      }
      if (timeModule == null) {
        this.timeModule = new TimeModule();
      }
      if (dateFormatterBinder == null) {
        this.dateFormatterBinder = new DateFormatterBinder();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (phoneModule == null) {
        this.phoneModule = new PhoneModule();
      }
      if (analyticsProvidersModule == null) {
        this.analyticsProvidersModule = new AnalyticsProvidersModule();
      }
      if (appboyModule == null) {
        this.appboyModule = new AppboyModule();
      }
      if (branchApiModule == null) {
        this.branchApiModule = new BranchApiProvider();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (clipboardModule == null) {
        this.clipboardModule = new ClipboardProvider();
      }
      if (notificationHelper == null) {
        this.notificationHelper = new NotificationHelper();
      }
      if (activityResultModule == null) {
        this.activityResultModule = new ActivityResultModule();
      }
      if (emojiModule == null) {
        this.emojiModule = new EmojiModule();
      }
      if (deviceInfoProvider == null) {
        this.deviceInfoProvider = new DeviceInfoProvider();
      }
      if (mappingModule == null) {
        this.mappingModule = new MappingModule();
      }
      if (networkStatusMapper == null) {
        this.networkStatusMapper = new NetworkStatusMapper();
      }
      if (localeModule == null) {
        this.localeModule = new LocaleModule();
      }
      if (explorerProvider == null) {
        this.explorerProvider = new ExplorerProvider();
      }
      if (amountFormatterFactory == null) {
        this.amountFormatterFactory = new AmountFormatterFactory();
      }
      if (currencyCodesModule == null) {
        this.currencyCodesModule = new CurrencyCodesModule();
      }
      // Every build() yields a new component with its own providers, so two components from one
      // builder share module objects but no cached instances.
      return new AppComponent(
          appContextModule,
          systemServicesModule,
          schedulerProvider,
          jumperModule,
          userSessionFactory,
          preferencesModule,
          eventBusProvider,
          inAppPushModule,
          dataCipherProvider,
          cryptoModule,
          countdownModule,
          expiryModule,
          timeModule,
          dateFormatterBinder,
          sessionModule,
          phoneModule,
          analyticsProvidersModule,
          appboyModule,
          branchApiModule,
          analyticsModule,
          clipboardModule,
          notificationHelper,
          activityResultModule,
          emojiModule,
          deviceInfoProvider,
          mappingModule,
          networkStatusMapper,
          localeModule,
          explorerProvider,
          amountFormatterFactory,
          currencyCodesModule);
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      // Preconditions.checkNotNull throws NullPointerException for null, so a null never reaches
      // build(); returning this allows chaining.
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      // Same null rule; this is the other module build() cannot replace with a default.
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder expiryModule(ExpiryModule expiryModule) {
      // Optional: if it is never called, build() uses a new ExpiryModule, which drives the expiry
      // storage built on session preferences and the TimeSource.
      this.expiryModule = Preconditions.checkNotNull(expiryModule);
      return this;
    }
  }
}
