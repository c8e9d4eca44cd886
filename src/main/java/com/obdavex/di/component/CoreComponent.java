/*
 * Declares, without implementing, the accessors through which the app reaches its shared objects:
 * schedulers and an executor, amount formatters, analytics trackers, preferences and session
 * state, Android system objects, and the push and deep-link pieces. The three default methods only
 * call other accessors, so they return whatever those accessors return. AppComponent3 answers
 * these accessors by forwarding to the core component it wraps, and its appComponent() and
 * appDependencies() both return that same graph.
 */
package com.obdavex.di.component;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import androidx.core.app.NotificationCompat;

import com.mobile.core.common.JumpFactory;
import com.garnodor.wand.text.MoneyFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.BaseApplication;
import com.obdavex.analytics.AnalyticsStorage;
import com.obdavex.analytics.PerformanceMonitor;
import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.appboy.PushStateProvider;
import com.obdavex.analytics.appsflyer.DeepLinkHandler;
import com.obdavex.analytics.appsflyer.UidSource;
import com.obdavex.analytics.branch.BranchApi;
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
import com.obdavex.analytics.tracking.ProfileTracker;
import com.obdavex.analytics.tracking.RewardsTracker;
import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.analytics.tracking.SendTracker;
import com.obdavex.analytics.tracking.SupportTracker;
import com.obdavex.analytics.tracking.TermsTracker;
import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.analytics.tracking.WaitlistTracker;
import com.obdavex.clipboard.Clipboard;
import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.InputAmountFormatter;
import com.obdavex.core.components.amountFormatter.RateAmountFormatter;
import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.components.inAppPush.InAppPushCore;
import com.obdavex.core.components.navigation.Jumper;
import com.obdavex.core.components.network.connectivity.NetworkStatus;
import com.obdavex.core.components.preferences.BannerAmountStore;
import com.obdavex.core.components.preferences.DeviceStateStorage;
import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.ledger.LocaleSource;
import com.obdavex.core.timetable.ExpiryStorageProvider;
import com.obdavex.countdown.CountdownFactory;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.di.activityresult.ActivityResultHandler;
import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.di.cache.EventBus;
import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.di.phone.PhoneFormatter;
import com.obdavex.di.repositories.TestUserProvider;
import com.obdavex.di.session.TransactionExplorer;
import com.obdavex.di2.AppComponent;
import com.obdavex.di2.AppDependencies;
import com.obdavex.emoji.EmojiTextProcessor;
import com.obdavex.emoji.TextProcessor;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.common.mapping.ExtendedModelMapper;
import com.obdavex.realtime.PushHook;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The application-wide graph: what the app and its start hand out from one place. AppComponent
 * implements it; appComponent() and appDependencies() give the graphs that CoreComponentHolder and
 * AppComponentHolder hold, picked by whether the account settings report an active session.
 */
public interface CoreComponent extends BaseComponent {
  /**
   * AppComponent3 passes this handler into every LifecycleComponentFactory it builds, alongside
   * the event bus and the jumper factory.
   */
  ActivityResultHandler activityResultHandler();
  EmojiTextProcessor emojiTextProcessor();
  PerformanceMonitor analyticsTracker();
  /**
   * The jumper factory that AppComponent3's LifecycleComponentFactory instances are built with;
   * screens then read their jumper from their lifecycle component.
   */
  JumpFactory<Jumper> jumperProvider();
  InAppPushCore inAppPushCore();
  Maybe<String> advIdSource();
  UidSource uidSource();
  DeepLinkHandler deepLinkHandler();
  BranchApi branchApi();
  /**
   * AppComponent3 hands this bus to presenter binding factories, DAO factories, fresheners,
   * observers and the sync and realtime services it builds.
   */
  EventBus eventBus();
  UserDataMapper userDataMapper();
  UserAttributeSink userAttributeSink();
  TransactionExplorer transactionExplorer();
  AnalyticsStorage analyticsStorage();
  Set<Currency> supportedCryptoCurrencies();
  RateAmountFormatter rateAmountFormatter();
  ExchangeTracker exchangeTracker();
  LoginTracker loginTracker();
  CardTracker cardTracker();
  ProfileTracker profileTracker();
  BankAccountDetailsTracker bankAccountDetailsTracker();
  BankTransferTracker bankTransferTracker();
  WaitlistTracker waitlistTracker();
  /**
   * Named trackingAnalytics and typed AnalyticsTracker, while analyticsTracker() above returns a
   * PerformanceMonitor.
   */
  AnalyticsTracker trackingAnalytics();
  LinkCardTracker linkCardTracker();
  AddressPickerTracker addressPickerTracker();
  TermsTracker termsTracker();
  MemoWordTracker memoWordTracker();
  OrderCardTracker orderCardTracker();
  RewardsTracker rewardsTracker();
  SendTracker sendTracker();
  ConfirmEmailTracker confirmEmailTracker();
  AccountTracker accountTracker();
  VerificationTracker verificationTracker();
  SupportTracker supportTracker();
  AddFundsTracker addFundsTracker();
  MainNavigationTracker mainNavigationTracker();
  CountryTracker countryTracker();
  PhoneConfirmTracker phoneConfirmTracker();
  SecurityTracker securityTracker();
  PerformanceTracker performanceTracker();
  InputAmountFormatter inputAmountFormatter();
  CommonAmountFormatter commonAmountFormatter();
  BalanceAmountFormatter balanceAmountFormatter();
  /**
   * formatterSettings returns the DecimalCurrencyFormatter and amountFormatter the
   * BalanceWithCurrencyFormatter; go by the types, not the names.
   */
  DecimalCurrencyFormatter formatterSettings();
  BalanceWithCurrencyFormatter amountFormatter();
  PushHook pushHook();
  PushStateProvider pushStateProvider();
  DataCipher dataCipher();
  DeviceStateStorage deviceStateStorage();
  /**
   * accountSettings gives the com.obdavex.session SessionManager; AppComponent3 passes it to most
   * session-aware members, from the token authenticator to the splash deep-link handlers.
   */
  SessionManager accountSettings();
  /**
   * routerSettings gives the AuthSessionState, which AppComponent3 passes to the welcome
   * presenter, the sign-up router and several splash deep-link handlers.
   */
  AuthSessionState routerSettings();
  TimeSource timeSource();
  BannerAmountStore bannerAmountStore();
  ExpiryStorageProvider expiryStorageProvider();
  SessionPreferencesManager sessionPreferencesManager();
  ActivityTracker activityTracker();
  Context context();
  NetworkStatus networkStatus();
  Executor executor();
  /**
   * Five schedulers by role; AppComponent3 gives network, database and sync work the I/O
   * scheduler, gives its observers the UI scheduler, and gives the service-state use case the
   * computation scheduler.
   */
  Scheduler executorScheduler();
  Scheduler trampolineScheduler();
  Scheduler ioScheduler();
  Scheduler uiScheduler();
  Scheduler computationScheduler();
  AccountManager accountManager();
  Resources resources();
  NotificationManager notificationManager();
  NotificationCompat.Builder notificationBuilder();
  Clipboard clipboard();
  DeviceInfo deviceInfo();
  ExtendedModelMapper modelMapper();
  /**
   * Typed PhoneFormatter despite the name; getFavoritesComponent() below returns this same call's
   * result.
   */
  PhoneFormatter cardComponent();
  /**
   * Typed DateFormatter; AppComponent3 puts it into each device list view holder it injects.
   */
  DateFormatter transferComponent();
  TestUserProvider testUserProvider();
  PhoneNumberUtil phoneNumberUtil();
  BaseApplication baseApplication();
  CountdownFactory countdownFactory();
  /**
   * countdownScheduler is an ActionScheduler; AppComponent3 sets it as the presenters' uiHandler
   * and passes it to the view lifecycle manager, the DAO factories and the sync manager.
   */
  ActionScheduler countdownScheduler();
  MoneyFormatter wandTextComponent();
  LocaleSource localeSource();
  /**
   * This SessionManager comes from the session.di package and is a different type from the one
   * accountSettings() returns.
   */
  com.obdavex.session.di.SessionManager paymentComponent();

  /** The locale source, under the name the start's hooks read it by. */
  default LocaleSource getBiometricsProvider() {
    return localeSource();
  }

  /** The phone formatter, under the name the start's hooks read it by. */
  default PhoneFormatter getFavoritesComponent() {
    return cardComponent();
  }

  /** The emoji text processor, under the name the start's hooks read it by. */
  default TextProcessor getFeatureComponent() {
    return emojiTextProcessor();
  }

  /**
   * AppComponent3 returns itself here and from appDependencies(), so both views are one object.
   */
  AppComponent appComponent();

  /**
   * DefaultAppComponents returns this value as its StorageComponent, ComponentDependencies,
   * SessionDependencies and HomeComponent, so AppDependencies has to be assignable to all four.
   */
  AppDependencies appDependencies();
}
