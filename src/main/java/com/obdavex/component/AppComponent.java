/*
 * Builds the app's Room-backed storage layer and exposes it as a StorageComponent, alongside
 * values passed straight through from a CoreComponent. Builder.build() fills every module with a
 * default and requires a CoreComponent. The constructor then keeps the modules it needs later and
 * calls initProviders to link a chain of providers. In that chain, CoreComponent adapters feed the
 * database configuration, one cached AppDatabase feeds each entity's Room DAO, and each Room DAO,
 * mapper and the shared inner DAO factory yield a cached public DAO. getStorage and getParcel
 * build fresh helpers around that same database on each call, and the remaining getters forward to
 * CoreComponent.
 */
package com.obdavex.component;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.BaseApplication;
import com.obdavex.analytics.AnalyticsPreferences;
import com.obdavex.analytics.PerformanceMonitor;
import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.analytics.UserDataMapper;
import com.obdavex.analytics.appboy.PushStateProvider;
import com.obdavex.analytics.appsflyer.DeepLinkHandler;
import com.obdavex.analytics.appsflyer.UidSource;
import com.obdavex.analytics.branch.BranchApi;
import com.obdavex.analytics.tracking.AccountTracker;
import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.analytics.tracking.AnalyticsTracker;
import com.obdavex.analytics.tracking.BankAccountDetailsTracker;
import com.obdavex.analytics.tracking.BankTransferTracker;
import com.obdavex.analytics.tracking.CardTracker;
import com.obdavex.analytics.tracking.ConfirmEmailTracker;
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
import com.obdavex.analytics.tracking.TransferTracker;
import com.obdavex.analytics.tracking.UnlockTracker;
import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.analytics.tracking.WaitlistTracker;
import com.obdavex.di.component.CoreComponent;
import com.obdavex.di.activityresult.ActivityResultHandler;
import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.di.cache.EventBus;
import com.obdavex.clipboard.Clipboard;
import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.core.timetable.ExpiryStorageProvider;
import com.obdavex.di.session.TransactionExplorer;
import com.obdavex.core.ledger.LocaleSource;
import com.obdavex.app.core.payment.PaymentManager;
import com.obdavex.di.phone.PhoneFormatter;
import com.obdavex.countdown.CountdownFactory;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.session.AuthSessionState;
import com.obdavex.app.core.session.SessionManager;
import com.obdavex.emoji.TextProcessor;
import com.obdavex.core.cache.TimeSource;
import com.obdavex.e.session.SessionHolder;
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
import com.obdavex.db.common.Dao;
import com.obdavex.db.common.DaoCache;
import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.db.common.PreferencesCache;
import com.obdavex.db.common.PreferencesCacheFactory;
import com.obdavex.db.common.parcel.ParcelDaoFactory;
import com.obdavex.di.repositories.TestUserProvider;
import com.obdavex.realtime.PushHook;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.device.VerifiedDevice;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.ReferenceCurrency;
import com.obdavex.model.region.Country;
import com.obdavex.model.ticker.Rate;
import com.obdavex.model.ui.AccountUi;
import com.obdavex.presenters.common.mapping.ExtendedModelMapper;
import com.obdavex.storage.accounts.bonus.BonusAccountAsDaoFactory;
import com.obdavex.storage.accounts.bonus.BonusAccountDao;
import com.obdavex.storage.accounts.bonus.BonusAccountDaoFactory;
import com.obdavex.storage.accounts.bonus.ProvideBonusAccountDaoFactory;
import com.obdavex.storage.accounts.crypto.CryptoAccountAsDaoFactory;
import com.obdavex.storage.accounts.crypto.CryptoAccountDao;
import com.obdavex.storage.accounts.crypto.CryptoAccountDaoFactory;
import com.obdavex.storage.accounts.crypto.ProvideCryptoAccountDaoFactory;
import com.obdavex.storage.accounts.fiat.FiatAccountAsDaoFactory;
import com.obdavex.storage.accounts.fiat.FiatAccountDao;
import com.obdavex.storage.accounts.fiat.FiatAccountDaoFactory;
import com.obdavex.storage.accounts.fiat.ProvideFiatAccountDaoFactory;
import com.obdavex.storage.accounts.ui.AccountUiAsDaoFactory;
import com.obdavex.storage.accounts.ui.AccountUiDao;
import com.obdavex.storage.accounts.ui.AccountUiDaoFactory;
import com.obdavex.storage.accounts.ui.ProvideAccountUiDaoFactory;
import com.obdavex.storage.balance.BalanceAsDaoFactory;
import com.obdavex.storage.balance.BalanceDao;
import com.obdavex.storage.balance.BalanceDaoFactory;
import com.obdavex.storage.balance.ProvideBalanceDaoFactory;
import com.obdavex.storage.card.CardAsDaoFactory;
import com.obdavex.storage.card.CardDao;
import com.obdavex.storage.card.CardDaoFactory;
import com.obdavex.storage.card.ProvideCardDaoFactory;
import com.obdavex.storage.countires.CountryAsDaoFactory;
import com.obdavex.storage.countires.CountryDao;
import com.obdavex.storage.countires.CountryDaoFactory;
import com.obdavex.storage.countires.ProvideCountryDaoFactory;
import com.obdavex.storage.device.VerifiedDeviceAsDaoFactory;
import com.obdavex.storage.device.VerifiedDevicesDao;
import com.obdavex.storage.device.VerifiedDevicesDaoFactory;
import com.obdavex.storage.device.ProvideVerifiedDevicesDaoFactory;
import com.obdavex.storage.externalCard.ExternalCardAsDaoFactory;
import com.obdavex.storage.externalCard.ExternalCardDao;
import com.obdavex.storage.externalCard.ExternalCardDaoFactory;
import com.obdavex.storage.externalCard.ProvideExternalCardDaoFactory;
import com.obdavex.storage.notifications.NotificationAsDaoFactory;
import com.obdavex.storage.notifications.NotificationDao;
import com.obdavex.storage.notifications.NotificationDaoFactory;
import com.obdavex.storage.notifications.ProvideNotificationDaoFactory;
import com.obdavex.storage.profile.ProfileAsDaoFactory;
import com.obdavex.storage.profile.ProfileDao;
import com.obdavex.storage.profile.ProfileDaoFactory;
import com.obdavex.storage.profile.ProvideProfileDaoFactory;
import com.obdavex.storage.rate.RateAsDaoFactory;
import com.obdavex.storage.rate.RatesDao;
import com.obdavex.storage.rate.RatesDaoFactory;
import com.obdavex.storage.rate.ProvideRatesDaoFactory;
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesAsDaoFactory;
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao;
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDaoFactory;
import com.obdavex.storage.referenceCurrencies.ProvideReferenceCurrenciesDaoFactory;
import com.obdavex.storage.room.AccountDaoFactory;
import com.obdavex.storage.room.AccountUiRoomDaoFactory;
import com.obdavex.storage.room.AccountsDaoFactory;
import com.obdavex.storage.room.FlatCryptoAccountDaoFactory;
import com.obdavex.storage.room.AccountsQueryDaoFactory;
import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.AppDatabaseFactory;
import com.obdavex.storage.room.AppDatabaseProvider;
import com.obdavex.storage.room.BalanceRoomDaoFactory;
import com.obdavex.storage.room.CardRoomDaoFactory;
import com.obdavex.storage.room.CipherKeyProvider;
import com.obdavex.storage.room.CountryRoomDaoFactory;
import com.obdavex.storage.room.DaoCleaner;
import com.obdavex.storage.room.DaoProvider;
import com.obdavex.storage.room.DatabaseConfigFactory;
import com.obdavex.storage.room.DatabaseProvider;
import com.obdavex.storage.room.DeviceDaoFactory;
import com.obdavex.storage.room.ExternalCardRoomDaoFactory;
import com.obdavex.storage.room.InnerDaoFactoryImplFactory;
import com.obdavex.storage.room.InnerDaoFactoryProvider;
import com.obdavex.storage.room.InnerDaoFactoryProviderFactory;
import com.obdavex.storage.room.NotificationRoomDaoFactory;
import com.obdavex.storage.room.OpenHelperFactoryProvider_Create;
import com.obdavex.storage.room.ProfileRoomDaoFactory;
import com.obdavex.storage.room.RateDaoFactory;
import com.obdavex.storage.room.ReferenceCurrencyDaoFactory;
import com.obdavex.storage.room.RoomInnerDaoFactory;
import com.obdavex.storage.room.accounts.AccountEntityMapper;
import com.obdavex.storage.room.accounts.AccountEntityMapperFactory;
import com.obdavex.storage.room.accounts.AccountEntityMapperProvider;
import com.obdavex.storage.room.accounts.bonus.BonusAccountDaoProvider;
import com.obdavex.storage.room.accounts.bonus.BonusAccountInnerDaoFactory;
import com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDao;
import com.obdavex.storage.room.accounts.dao.CryptoAccountDaoProvider;
import com.obdavex.storage.room.accounts.dao.CryptoAccountInnerDaoFactory;
import com.obdavex.storage.room.accounts.dao.FullCryptoAccountDao;
import com.obdavex.storage.room.accounts.flatfiat.BaseFiatAccountDao;
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountDaoProvider;
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountInnerDaoFactory;
import com.obdavex.storage.room.accounts.ui.AbstractAccountUiDao;
import com.obdavex.storage.room.accounts.ui.AccountUiDaoModule;
import com.obdavex.storage.room.accounts.ui.AccountUiEntityMapper;
import com.obdavex.storage.room.accounts.ui.AccountUiEntityMapperProvider_Create;
import com.obdavex.storage.room.accounts.ui.AccountUiInnerDaoProvider_Create;
import com.obdavex.storage.room.balance.BalanceDaoProvideFactory;
import com.obdavex.storage.room.balance.BalanceDaoProvider;
import com.obdavex.storage.room.balance.BalanceEntityMapper;
import com.obdavex.storage.room.balance.BalanceEntityMapperFactory;
import com.obdavex.storage.room.balance.BalanceRoomDao;
import com.obdavex.storage.room.card.CardDaoFactory_Create;
import com.obdavex.storage.room.card.CardDaoProvider;
import com.obdavex.storage.room.card.CardEntityMapper;
import com.obdavex.storage.room.card.CardEntityMapperFactory;
import com.obdavex.storage.room.card.CardWithBalanceDao;
import com.obdavex.storage.room.countries.CountryDaoFactory_Create;
import com.obdavex.storage.room.countries.CountryDaoProvider;
import com.obdavex.storage.room.countries.CountryEntityMapper;
import com.obdavex.storage.room.countries.CountryEntityMapperFactory;
import com.obdavex.storage.room.countries.CountryRoomDao;
import com.obdavex.storage.room.device.InnerDaoProviderFactory;
import com.obdavex.storage.room.device.VerifiedDevicesBaseDao;
import com.obdavex.storage.room.device.VerifiedDevicesDaoModule;
import com.obdavex.storage.room.device.VerifiedDevicesEntityMapper;
import com.obdavex.storage.room.device.VerifiedDevicesEntityMapperFactory;
import com.obdavex.storage.room.externalCard.ExternalCardBaseDao;
import com.obdavex.storage.room.externalCard.ExternalCardDaoFactory_Create;
import com.obdavex.storage.room.externalCard.ExternalCardDaoModule;
import com.obdavex.storage.room.externalCard.ExternalCardEntityMapper;
import com.obdavex.storage.room.externalCard.ExternalCardEntityMapperFactory;
import com.obdavex.storage.room.notifications.NotificationRoomDao;
import com.obdavex.storage.room.notifications.NotificationDaoProvider;
import com.obdavex.storage.room.notifications.NotificationDaoProvider2_Create;
import com.obdavex.storage.room.notifications.NotificationEntityMapper;
import com.obdavex.storage.room.notifications.NotificationEntityMapperProvider_Create;
import com.obdavex.storage.room.parcel.ParcelBinderFactory;
import com.obdavex.storage.room.parcel.ParcelDaoModule;
import com.obdavex.storage.room.parcel.ParcelRoomDao;
import com.obdavex.storage.room.parcel.RoomParcelDaoFactory;
import com.obdavex.storage.room.profile.ProfileRoomDao;
import com.obdavex.storage.room.profile.ProfileDaoFactory_Create;
import com.obdavex.storage.room.profile.ProfileDaoProvider;
import com.obdavex.storage.room.profile.ProfileEntityMapper;
import com.obdavex.storage.room.profile.ProfileEntityMapperFactory;
import com.obdavex.storage.room.rate.RateDaoFactory_Create;
import com.obdavex.storage.room.rate.RateEntityDao;
import com.obdavex.storage.room.rate.RateEntityMapper;
import com.obdavex.storage.room.rate.RateEntityMapperFactory;
import com.obdavex.storage.room.rate.RateRoomModule;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyDaoFactory_Create;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyEntityDao;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyMapper;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyMapperFactory;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyRoomModule;
import com.garnodor.wand.text.MoneyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import io.reactivex.Scheduler;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Implements StorageComponent; the constructor is private, so instances come only from
 * Builder.build(). All DoubleCheck caches are fields of one instance, so two AppComponents hold
 * separate cached providers and each asks the database factory for its own AppDatabase.
 */
public final class AppComponent implements StorageComponent {
  /**
   * Source of every pass-through getter and of the scheduler, bus and ActionScheduler read again
   * by createDatabaseDependencies and createTransactionDatabase. The constructor stores it without
   * a check, relying on Builder.build() having rejected a missing one.
   */
  private final CoreComponent clientComponent;

  /**
   * Kept as a field because createInnerDaoFactory needs it on every getParcel call. initProviders
   * received the same instance for the cached innerDaoFactoryProvider, so both inner-factory paths
   * go through one module object.
   */
  private final InnerDaoFactoryProvider roomModule;

  /**
   * After construction this is used only by createDatabaseHelper, to take the parcel Room DAO from
   * the cached database. During wiring, initProviders used the same instance to build every
   * entity's Room DAO provider.
   */
  private final DaoProvider roomDatabaseModule;

  /**
   * Read only by getParcel, which pairs it with a fresh RoomParcelDaoFactory on each call.
   */
  private final ParcelDaoModule parcelDaoModule;

  /**
   * This field and the per-entity module fields below are kept because the Dao adapter methods,
   * such as countryDaoProvider(), call them after construction. Modules needed only during wiring
   * (database, cipher key, account mapper and the per-entity provider modules) go to initProviders
   * and are not stored.
   */
  private final CountryDaoFactory countriesDaoModule;

  private final ExternalCardDaoFactory externalCardDaoModule;

  private final CardDaoFactory cardDaoModule;

  private final FiatAccountDaoFactory fiatAccountDaoModule;

  private final CryptoAccountDaoFactory cryptoAccountDaoModule;

  private final BonusAccountDaoFactory bonusAccountDaoModule;

  /**
   * A different module from the accountUiModule passed to initProviders. This one turns the inner
   * DAO into the public AccountUiDao and wraps that as a Dao. The other one builds the mapper and
   * the inner DAO.
   */
  private final AccountUiDaoFactory accountUiDaoModule;

  private final BalanceDaoFactory balanceDaoModule;

  private final NotificationDaoFactory notificationsDaoModule;

  private final RatesDaoFactory ratesDaoModule;

  private final VerifiedDevicesDaoFactory verifiedDevicesDaoModule;

  private final ReferenceCurrenciesDaoFactory referenceCurrenciesDaoModule;

  private final ProfileDaoFactory profileDaoModule;

  /**
   * Used twice per getStorage call: by createTransactionRunner to turn a DaoCleaner into a
   * DaoCache, then by getStorage to wrap that result.
   */
  private final StorageProvider componentModule;

  /**
   * PreferencesCache built from the session preferences store. Its only reader in this class is
   * the OpenHelperFactoryProvider_Create step stored in countryProvider.
   */
  private Provider<PreferencesCache> daoFactoryProvider;

  /**
   * Holds what OpenHelperFactoryProvider_Create builds from the cipher key module and
   * daoFactoryProvider. Its only reader is databaseProvider; nothing in its inputs involves
   * countries.
   */
  private Provider<b.q.a.c_2.c_3> countryProvider;

  /**
   * Database configuration assembled from context, io scheduler, executor and countryProvider
   * providers. It is not cached here; appDatabaseProvider reads it when it builds the database.
   */
  private Provider<AppDatabaseProvider> databaseProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the AppDatabase and every later get() in this
   * component returns the same object. All thirteen Room DAO providers, createDatabaseHelper and
   * createTransactionDatabase read through it.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Room DAO providers like this one are not wrapped in DoubleCheck here, so this component does
   * not cache them. Only the public DAO at the end of each entity's chain is cached.
   */
  private Provider<CountryRoomDao> countryRoomDaoProvider;

  private Provider<CountryEntityMapper> countryEntityMapperProvider;

  /**
   * Inner DAO keyed by String, combining the shared inner DAO factory, the Room DAO and the
   * mapper. It is not cached itself; the cached CountryDao above it is its only reader.
   */
  private Provider<InnerDao<Country, String>> countryInnerDaoProvider;

  /**
   * Field and private method share the name countryDaoProvider, which Java allows because fields
   * and methods have separate namespaces. The field is the cached DAO; the method wraps it as a
   * Dao for the storage set.
   */
  private Provider<CountryDao> countryDaoProvider;

  private Provider<ProfileRoomDao> profileRoomDaoProvider;

  private Provider<ProfileEntityMapper> profileEntityMapperProvider;

  private Provider<InnerDao<CompleteProfile, String>> profileInnerDaoProvider;

  private Provider<ProfileDao> profileDaoProvider;

  private Provider<ReferenceCurrencyEntityDao> referenceCurrenciesRoomDaoProvider;

  private Provider<ReferenceCurrencyMapper> referenceCurrencyMapperProvider;

  private Provider<InnerDao<ReferenceCurrency, String>> referenceCurrenciesInnerDaoProvider;

  private Provider<ReferenceCurrenciesDao> referenceCurrenciesDaoProvider;

  private Provider<BalanceRoomDao> balanceRoomDaoProvider;

  private Provider<BalanceEntityMapper> balanceEntityMapperProvider;

  private Provider<InnerDao<Balance, String>> balanceInnerDaoProvider;

  private Provider<BalanceDao> balanceDaoProvider;

  private Provider<AbstractAccountUiDao> accountUiRoomDaoProvider;

  private Provider<AccountUiEntityMapper> accountUiEntityMapperProvider;

  private Provider<InnerDao<AccountUi, String>> accountUiInnerDaoProvider;

  private Provider<AccountUiDao> accountUiDaoProvider;

  private Provider<BaseFiatAccountDao> fiatAccountRoomDaoProvider;

  /**
   * One mapper provider shared by the fiat, crypto and bonus account chains. Every other entity
   * gets a mapper provider of its own.
   */
  private Provider<AccountEntityMapper> accountEntityMapperProvider;

  private Provider<InnerDao<FiatAccount, String>> fiatAccountInnerDaoProvider;

  private Provider<FiatAccountDao> fiatAccountDaoProvider;

  private Provider<FullCryptoAccountDao> cryptoAccountRoomDaoProvider;

  private Provider<InnerDao<CryptoAccount, String>> cryptoAccountInnerDaoProvider;

  private Provider<CryptoAccountDao> cryptoAccountDaoProvider;

  /**
   * Typed FlatCryptoAccountDao and built by FlatCryptoAccountDaoFactory, but its only reader is
   * the bonus account inner DAO provider.
   */
  private Provider<FlatCryptoAccountDao> bonusAccountRoomDaoProvider;

  /**
   * The only inner DAO provider in this class wrapped in DoubleCheck, so at most one bonus inner
   * DAO exists per component no matter how often it is read.
   */
  private Provider<InnerDao<BonusAccount, String>> bonusAccountInnerDaoProvider;

  private Provider<BonusAccountDao> bonusAccountDaoProvider;

  private Provider<CardWithBalanceDao> cardRoomDaoProvider;

  private Provider<CardEntityMapper> cardEntityMapperProvider;

  private Provider<InnerDao<Card, String>> cardInnerDaoProvider;

  private Provider<CardDao> cardDaoProvider;

  private Provider<RateEntityDao> rateRoomDaoProvider;

  private Provider<RateEntityMapper> rateEntityMapperProvider;

  private Provider<InnerDao<Rate, String>> rateInnerDaoProvider;

  private Provider<RatesDao> ratesDaoProvider;

  private Provider<VerifiedDevicesBaseDao> verifiedDevicesRoomDaoProvider;

  private Provider<VerifiedDevicesEntityMapper> verifiedDevicesEntityMapperProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<EventBus> clientProvider;

  private Provider<ActionScheduler> legacyServiceProvider;

  /**
   * Combines the three CoreComponent adapters and is not wrapped in DoubleCheck here.
   * innerDaoFactoryProvider reads it whenever any entity's inner DAO is built.
   */
  private Provider<RoomInnerDaoFactory> roomInnerDaoFactoryProvider;

  /**
   * Shared by all thirteen entity inner DAO providers. The parcel path does not use it; it builds
   * a separate factory through createInnerDaoFactory.
   */
  private Provider<InnerDaoFactory> innerDaoFactoryProvider;

  /**
   * Read only by databaseProvider; the public context() getter makes the same CoreComponent call
   * independently.
   */
  private Provider<Context> contextProvider;

  private Provider<Executor> executorProvider;

  /**
   * Field declaration order has no effect. What matters is the assignment order in initProviders,
   * where the verified devices inner provider is assigned before this cached DAO reads it.
   */
  private Provider<VerifiedDevicesDao> verifiedDevicesDaoProvider;

  private Provider<InnerDao<VerifiedDevice, String>> verifiedDevicesInnerDaoProvider;

  private Provider<ExternalCardBaseDao> externalCardRoomDaoProvider;

  private Provider<ExternalCardEntityMapper> externalCardEntityMapperProvider;

  private Provider<InnerDao<ExternalCard, String>> externalCardInnerDaoProvider;

  private Provider<ExternalCardDao> externalCardDaoProvider;

  /**
   * Reads CoreComponent.preferencesStore(), the same call as the public preferencesStore() getter.
   * Its only reader is the PreferencesCache in daoFactoryProvider.
   */
  private Provider<SessionPreferencesManager> preferencesProvider;

  private Provider<NotificationRoomDao> notificationRoomDaoProvider;

  private Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  /**
   * Holds the notification inner DAO. The Field suffix keeps it apart from
   * notificationDaoProvider, which holds the cached public NotificationDao, and from the
   * notificationDaoProvider() method.
   */
  private Provider<InnerDao<Notification, String>> notificationDaoProviderField;

  private Provider<NotificationDao> notificationDaoProvider;

  /**
   * Returns a new, empty Builder on each call; clientComponent must be set on it before build() or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds an InnerDaoFactory for the parcel path from roomModule and a RoomInnerDaoFactory made
   * on the spot. Nothing here is cached, so each getParcel call gets its own factory, while entity
   * DAOs share innerDaoFactoryProvider.
   */
  private InnerDaoFactory createInnerDaoFactory() {
    return InnerDaoFactoryProviderFactory.provideInnerDaoFactory(roomModule, createDatabaseDependencies());
  }

  /**
   * Called once, from the constructor, after the module fields are stored. Each line passes
   * provider fields assigned on earlier lines, so moving a line above the assignment of one of its
   * inputs would pass a null provider. The order is: CoreComponent adapters, inner DAO factory,
   * preferences and open-helper inputs, database config, cached AppDatabase, then for each entity
   * its Room DAO, mapper, inner DAO and cached public DAO. The raw Provider cast on
   * daoFactoryProvider is the unchecked conversion that the annotation suppresses.
   */
  @SuppressWarnings("unchecked")
  private void initProviders(final DaoProvider roomDatabaseModuleParam, final DatabaseProvider databaseModuleParam, final CipherKeyProvider cipherKeyModuleParam, final AccountEntityMapperProvider accountEntityMapperModuleParam, final FiatAccountDaoProvider fiatAccountDaoProviderModuleParam, final AccountUiDaoModule accountUiModuleParam, final CryptoAccountDaoProvider cryptoAccountDaoProviderModuleParam, final BonusAccountDaoProvider bonusAccountDaoProviderModuleParam, final BalanceDaoProvider balanceDaoProviderModuleParam, final CardDaoProvider cardDaoProviderModuleParam, final CountryDaoProvider countryDaoProviderModuleParam, final VerifiedDevicesDaoModule verifiedDevicesDaoProviderModuleParam, final ExternalCardDaoModule externalCardDaoProviderModuleParam, final NotificationDaoProvider notificationDaoProviderModuleParam, final ProfileDaoProvider profileDaoProviderModuleParam, final RateRoomModule rateRoomModuleParam, final ReferenceCurrencyRoomModule referenceCurrencyRoomModuleParam, final StorageProvider componentModuleParam, final InnerDaoFactoryProvider roomModuleParam, final ParcelDaoModule parcelDaoModuleParam, final CountryDaoFactory countriesDaoModuleParam, final ExternalCardDaoFactory externalCardDaoModuleParam, final CardDaoFactory cardDaoModuleParam, final FiatAccountDaoFactory fiatAccountDaoModuleParam, final CryptoAccountDaoFactory cryptoAccountDaoModuleParam, final BonusAccountDaoFactory bonusAccountDaoModuleParam, final AccountUiDaoFactory accountUiDaoModuleParam, final BalanceDaoFactory balanceDaoModuleParam, final NotificationDaoFactory notificationsDaoModuleParam, final RatesDaoFactory ratesDaoModuleParam, final VerifiedDevicesDaoFactory verifiedDevicesDaoModuleParam, final ReferenceCurrenciesDaoFactory referenceCurrenciesDaoModuleParam, final ProfileDaoFactory profileDaoModuleParam, final CoreComponent clientComponentParam) {
    // These three adapters read CoreComponent on every get(). The scheduler, bus and ActionScheduler
    // handed to inner DAO factories are whatever CoreComponent returns when a DAO is first built,
    // not what it returned at construction.
    this.schedulerProvider = new SchedulerProvider(clientComponentParam);
    this.clientProvider = new ClientProvider(clientComponentParam);
    this.legacyServiceProvider = new LegacyServiceProvider(clientComponentParam);
    // The argument order is io scheduler, bus, ActionScheduler, the same order
    // createDatabaseDependencies passes to the RoomInnerDaoFactory constructor.
    this.roomInnerDaoFactoryProvider = InnerDaoFactoryImplFactory.create(schedulerProvider, clientProvider, legacyServiceProvider);
    // Goes through InnerDaoFactoryProviderFactory with roomModule, as createInnerDaoFactory does.
    // The cached entity path and the parcel path therefore use the same module, with different
    // RoomInnerDaoFactory sources.
    this.innerDaoFactoryProvider = InnerDaoFactoryProviderFactory.create(roomModuleParam, roomInnerDaoFactoryProvider);
    this.contextProvider = new ContextProvider(clientComponentParam);
    this.executorProvider = new ExecutorProvider(clientComponentParam);
    this.preferencesProvider = new PreferencesProvider(clientComponentParam);
    // The PreferencesCache's only input is the session preferences store read through
    // PreferencesProvider.
    this.daoFactoryProvider = PreferencesCacheFactory.create(preferencesProvider);
    this.countryProvider = OpenHelperFactoryProvider_Create.create(cipherKeyModuleParam, (Provider) daoFactoryProvider);
    // Only Provider objects are passed here, so this line reads nothing from CoreComponent.
    // Context, scheduler and executor are fetched when the config provider is asked for a value.
    this.databaseProvider = DatabaseConfigFactory.create(contextProvider, schedulerProvider, executorProvider, countryProvider);
    // DoubleCheck defers the factory's get() until first use. From then on it returns the same
    // AppDatabase for the rest of this component's life, and every Room DAO line below depends on
    // this.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.provideAppDatabase(databaseModuleParam, databaseProvider));
    // Each entity's Room DAO is taken from the cached AppDatabase through roomDatabaseModule, so
    // all entity DAOs in one component work on one database.
    this.countryRoomDaoProvider = CountryRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.countryEntityMapperProvider = CountryEntityMapperFactory.create(countryDaoProviderModuleParam);
    // Country inner DAO: the country provider module comes first, then the shared inner factory,
    // the Room DAO and the mapper. This is the argument shape most entities below also use.
    this.countryInnerDaoProvider = CountryDaoFactory_Create.create(countryDaoProviderModuleParam, innerDaoFactoryProvider, countryRoomDaoProvider, countryEntityMapperProvider);
    // DoubleCheck caches the public CountryDao. getCountryDao and the Dao set built by
    // createDaoSet both reach this single instance.
    this.countryDaoProvider = DoubleCheck.provider(ProvideCountryDaoFactory.provideCountryDao(countriesDaoModuleParam, countryInnerDaoProvider));
    this.profileRoomDaoProvider = ProfileRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.profileEntityMapperProvider = ProfileEntityMapperFactory.create(profileDaoProviderModuleParam);
    this.profileInnerDaoProvider = ProfileDaoFactory_Create.create(profileDaoProviderModuleParam, innerDaoFactoryProvider, profileRoomDaoProvider, profileEntityMapperProvider);
    // Cached ProfileDao, read by getProfileDao and by the profile Dao in the storage set.
    this.profileDaoProvider = DoubleCheck.provider(ProvideProfileDaoFactory.provideProfileDao(profileDaoModuleParam, profileInnerDaoProvider));
    this.referenceCurrenciesRoomDaoProvider = ReferenceCurrencyDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.referenceCurrencyMapperProvider = ReferenceCurrencyMapperFactory.create(referenceCurrencyRoomModuleParam);
    this.referenceCurrenciesInnerDaoProvider = ReferenceCurrencyDaoFactory_Create.create(referenceCurrencyRoomModuleParam, innerDaoFactoryProvider, referenceCurrenciesRoomDaoProvider, referenceCurrencyMapperProvider);
    // Cached ReferenceCurrenciesDao; referenceCurrencyRoomModule supplied both its mapper and its
    // inner DAO.
    this.referenceCurrenciesDaoProvider = DoubleCheck.provider(ProvideReferenceCurrenciesDaoFactory.provideReferenceCurrenciesDao(referenceCurrenciesDaoModuleParam, referenceCurrenciesInnerDaoProvider));
    this.balanceRoomDaoProvider = BalanceRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.balanceEntityMapperProvider = BalanceEntityMapperFactory.create(balanceDaoProviderModuleParam);
    this.balanceInnerDaoProvider = BalanceDaoProvideFactory.create(balanceDaoProviderModuleParam, innerDaoFactoryProvider, balanceRoomDaoProvider, balanceEntityMapperProvider);
    // Cached BalanceDao. Its inner DAO comes from BalanceDaoProvideFactory, unlike the
    // _Create-style factories most other entities use.
    this.balanceDaoProvider = DoubleCheck.provider(ProvideBalanceDaoFactory.provideBalanceDao(balanceDaoModuleParam, balanceInnerDaoProvider));
    this.accountUiRoomDaoProvider = AccountUiRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.accountUiEntityMapperProvider = AccountUiEntityMapperProvider_Create.create(accountUiModuleParam);
    this.accountUiInnerDaoProvider = AccountUiInnerDaoProvider_Create.create(accountUiModuleParam, innerDaoFactoryProvider, accountUiRoomDaoProvider, accountUiEntityMapperProvider);
    // Two separate modules shape the account UI chain: accountUiModule for mapper and inner DAO,
    // accountUiDaoModuleParam for this cached public DAO.
    this.accountUiDaoProvider = DoubleCheck.provider(ProvideAccountUiDaoFactory.provideAccountUiDao(accountUiDaoModuleParam, accountUiInnerDaoProvider));
    this.fiatAccountRoomDaoProvider = AccountsDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    // The shared account mapper provider must be assigned before the fiat, crypto and bonus inner
    // DAO lines, which all pass it.
    this.accountEntityMapperProvider = AccountEntityMapperFactory.create(accountEntityMapperModuleParam);
    this.fiatAccountInnerDaoProvider = FiatAccountInnerDaoFactory.create(fiatAccountDaoProviderModuleParam, innerDaoFactoryProvider, fiatAccountRoomDaoProvider, accountEntityMapperProvider);
    this.fiatAccountDaoProvider = DoubleCheck.provider(ProvideFiatAccountDaoFactory.provideFiatAccountDao(fiatAccountDaoModuleParam, fiatAccountInnerDaoProvider));
    // The crypto Room DAO comes from AccountsQueryDaoFactory, while fiat uses AccountsDaoFactory.
    // Both are paired with the same accountEntityMapperProvider.
    this.cryptoAccountRoomDaoProvider = AccountsQueryDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.cryptoAccountInnerDaoProvider = CryptoAccountInnerDaoFactory.create(cryptoAccountDaoProviderModuleParam, innerDaoFactoryProvider, cryptoAccountRoomDaoProvider, accountEntityMapperProvider);
    this.cryptoAccountDaoProvider = DoubleCheck.provider(ProvideCryptoAccountDaoFactory.provideCryptoAccountDao(cryptoAccountDaoModuleParam, cryptoAccountInnerDaoProvider));
    this.bonusAccountRoomDaoProvider = FlatCryptoAccountDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    // Unlike every other entity, the inner DAO itself is wrapped in DoubleCheck, so the bonus
    // chain caches at two levels.
    this.bonusAccountInnerDaoProvider = DoubleCheck.provider(BonusAccountInnerDaoFactory.create(bonusAccountDaoProviderModuleParam, innerDaoFactoryProvider, bonusAccountRoomDaoProvider, accountEntityMapperProvider));
    this.bonusAccountDaoProvider = DoubleCheck.provider(ProvideBonusAccountDaoFactory.provideBonusAccountDao(bonusAccountDaoModuleParam, bonusAccountInnerDaoProvider));
    this.cardRoomDaoProvider = CardRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.cardEntityMapperProvider = CardEntityMapperFactory.create(cardDaoProviderModuleParam);
    // Card inner DAO, built from a CardWithBalanceDao Room DAO and the card mapper.
    this.cardInnerDaoProvider = CardDaoFactory_Create.create(cardDaoProviderModuleParam, innerDaoFactoryProvider, cardRoomDaoProvider, cardEntityMapperProvider);
    this.cardDaoProvider = DoubleCheck.provider(ProvideCardDaoFactory.provideCardDao(cardDaoModuleParam, cardInnerDaoProvider));
    this.rateRoomDaoProvider = RateDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.rateEntityMapperProvider = RateEntityMapperFactory.create(rateRoomModuleParam);
    this.rateInnerDaoProvider = RateDaoFactory_Create.create(rateRoomModuleParam, innerDaoFactoryProvider, rateRoomDaoProvider, rateEntityMapperProvider);
    // Cached RatesDao; rateRoomModuleParam supplied its mapper and inner DAO, and
    // ratesDaoModuleParam wraps the result.
    this.ratesDaoProvider = DoubleCheck.provider(ProvideRatesDaoFactory.provideRatesDao(ratesDaoModuleParam, rateInnerDaoProvider));
    this.verifiedDevicesRoomDaoProvider = DeviceDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.verifiedDevicesEntityMapperProvider = VerifiedDevicesEntityMapperFactory.create(verifiedDevicesDaoProviderModuleParam);
    // Verified devices use InnerDaoProviderFactory for the inner DAO and
    // verifiedDevicesDaoProviderModuleParam for its mapper.
    this.verifiedDevicesInnerDaoProvider = InnerDaoProviderFactory.create(verifiedDevicesDaoProviderModuleParam, innerDaoFactoryProvider, verifiedDevicesRoomDaoProvider, verifiedDevicesEntityMapperProvider);
    this.verifiedDevicesDaoProvider = DoubleCheck.provider(ProvideVerifiedDevicesDaoFactory.provideVerifiedDevicesDao(verifiedDevicesDaoModuleParam, verifiedDevicesInnerDaoProvider));
    this.externalCardRoomDaoProvider = ExternalCardRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.externalCardEntityMapperProvider = ExternalCardEntityMapperFactory.create(externalCardDaoProviderModuleParam);
    // The argument order here is module, Room DAO, inner factory, mapper. Other entities pass the
    // inner factory before the Room DAO; this line follows ExternalCardDaoFactory_Create's own
    // parameter order.
    this.externalCardInnerDaoProvider = ExternalCardDaoFactory_Create.create(externalCardDaoProviderModuleParam, externalCardRoomDaoProvider, innerDaoFactoryProvider, externalCardEntityMapperProvider);
    this.externalCardDaoProvider = DoubleCheck.provider(ProvideExternalCardDaoFactory.provideExternalCardDao(externalCardDaoModuleParam, externalCardInnerDaoProvider));
    this.notificationRoomDaoProvider = NotificationRoomDaoFactory.create(roomDatabaseModuleParam, appDatabaseProvider);
    this.notificationEntityMapperProvider = NotificationEntityMapperProvider_Create.create(notificationDaoProviderModuleParam);
    this.notificationDaoProviderField = NotificationDaoProvider2_Create.create(notificationDaoProviderModuleParam, innerDaoFactoryProvider, notificationRoomDaoProvider, notificationEntityMapperProvider);
    // Last link in the wiring; notificationsDaoModuleParam (plural) wraps the inner DAO held in
    // notificationDaoProviderField.
    this.notificationDaoProvider = DoubleCheck.provider(ProvideNotificationDaoFactory.provideNotificationDao(notificationsDaoModuleParam, notificationDaoProviderField));
  }

  /**
   * Builds a new RoomInnerDaoFactory on every call. It reads the same three CoreComponent values
   * that roomInnerDaoFactoryProvider reads, in the same order: io scheduler, event bus,
   * ActionScheduler. The parcel path therefore gets its own instance each time.
   */
  private RoomInnerDaoFactory createDatabaseDependencies() {
    // Each checkNotNull throws a NullPointerException with the given message if CoreComponent
    // returns null. In that case the RoomInnerDaoFactory constructor is never reached and
    // getParcel fails.
    return new RoomInnerDaoFactory(Preconditions.checkNotNull(clientComponent.ioScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(clientComponent.rxBusComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(clientComponent.networkModule(), "Cannot return null from a non-@Nullable component method"));
  }

  private ParcelRoomDao createDatabaseHelper() {
    // Calls appDatabaseProvider.get(), so a getParcel call made before any DAO use is what builds
    // the cached database. The ParcelRoomDao itself is not cached.
    return AccountDaoFactory.provideAccountDao(roomDatabaseModule, appDatabaseProvider.get());
  }

  /**
   * Wraps the cached AccountUiDao as a Dao for the storage set. createDaoSet calls this afresh
   * each time, while the DAO inside stays the same instance.
   */
  private Dao accountUiDaoProvider() {
    return AccountUiAsDaoFactory.provideDao(accountUiDaoModule, accountUiDaoProvider.get());
  }

  /**
   * Reads the cached CountryDao, so the first createDaoSet call can be what builds it, along with
   * its inner DAO and Room DAO.
   */
  private Dao countryDaoProvider() {
    return CountryAsDaoFactory.provideDao(countriesDaoModule, countryDaoProvider.get());
  }

  private Dao verifiedDevicesDaoProvider() {
    return VerifiedDeviceAsDaoFactory.provideDao(verifiedDevicesDaoModule, verifiedDevicesDaoProvider.get());
  }

  private Dao referenceCurrenciesDaoProvider() {
    return ReferenceCurrenciesAsDaoFactory.provideDao(referenceCurrenciesDaoModule, referenceCurrenciesDaoProvider.get());
  }

  private Dao profileDaoProvider() {
    return ProfileAsDaoFactory.provideDao(profileDaoModule, profileDaoProvider.get());
  }

  private Dao externalCardDaoProvider() {
    return ExternalCardAsDaoFactory.provideDao(externalCardDaoModule, externalCardDaoProvider.get());
  }

  private Dao cardDaoProvider() {
    return CardAsDaoFactory.provideDao(cardDaoModule, cardDaoProvider.get());
  }

  private Dao fiatAccountDaoProvider() {
    return FiatAccountAsDaoFactory.provideDao(fiatAccountDaoModule, fiatAccountDaoProvider.get());
  }

  private Dao cryptoAccountDaoProvider() {
    return CryptoAccountAsDaoFactory.provideDao(cryptoAccountDaoModule, cryptoAccountDaoProvider.get());
  }

  /**
   * Goes through bonusAccountDaoProvider, whose inner DAO is also cached, so repeated storage sets
   * never build a second bonus inner DAO.
   */
  private Dao bonusAccountDaoProvider() {
    return BonusAccountAsDaoFactory.provideDao(bonusAccountDaoModule, bonusAccountDaoProvider.get());
  }

  private Dao balanceDaoProvider() {
    return BalanceAsDaoFactory.provideDao(balanceDaoModule, balanceDaoProvider.get());
  }

  /**
   * Uses notificationsDaoModule, the same module that wrapped the inner DAO into the cached
   * NotificationDao.
   */
  private Dao notificationDaoProvider() {
    return NotificationAsDaoFactory.provideDao(notificationsDaoModule, notificationDaoProvider.get());
  }

  private Dao rateDaoProvider() {
    return RateAsDaoFactory.provideDao(ratesDaoModule, ratesDaoProvider.get());
  }

  /**
   * Java evaluates arguments left to right, so the inner DAO factory and its three CoreComponent
   * reads come before appDatabaseProvider.get() in createDatabaseHelper.
   */
  private RoomParcelDaoFactory createDaoRunner() {
    return new RoomParcelDaoFactory(createInnerDaoFactory(), createDatabaseHelper());
  }

  /**
   * First of two componentModule steps for getStorage: RoomStorageFactory turns a fresh DaoCleaner
   * into a DaoCache, which getStorage then wraps again.
   */
  private DaoCache createTransactionRunner() {
    return RoomStorageFactory.provideStorage(componentModule, createTransactionDatabase());
  }

  private DaoCleaner createTransactionDatabase() {
    // Arguments are evaluated left to right: the cached database first, then bus, then io
    // scheduler, then the Dao set. The set may build any entity DAO not yet created. Note that the
    // bus comes before the scheduler here, the reverse of RoomInnerDaoFactory.
    return new DaoCleaner(appDatabaseProvider.get(), Preconditions.checkNotNull(clientComponent.rxBusComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(clientComponent.ioScheduler(), "Cannot return null from a non-@Nullable component method"), createDaoSet());
  }

  /**
   * Builds a new Set on each call holding one Dao per entity. On the first call, any of the
   * thirteen cached DAOs not yet built is created in the order listed, starting with countries.
   */
  private Set<Dao> createDaoSet() {
    // 13 matches the thirteen add calls below, one for each public get*Dao method; adding or
    // removing an entity means changing both.
    SetBuilder<Dao> daoSetBuilder = SetBuilder.newSetBuilder(13);
    daoSetBuilder.add(countryDaoProvider());
    daoSetBuilder.add(externalCardDaoProvider());
    daoSetBuilder.add(cardDaoProvider());
    daoSetBuilder.add(fiatAccountDaoProvider());
    daoSetBuilder.add(cryptoAccountDaoProvider());
    daoSetBuilder.add(bonusAccountDaoProvider());
    daoSetBuilder.add(accountUiDaoProvider());
    daoSetBuilder.add(balanceDaoProvider());
    daoSetBuilder.add(notificationDaoProvider());
    daoSetBuilder.add(rateDaoProvider());
    daoSetBuilder.add(verifiedDevicesDaoProvider());
    daoSetBuilder.add(referenceCurrenciesDaoProvider());
    daoSetBuilder.add(profileDaoProvider());
    // Every public DAO getter's entity appears here once; the DAOs inside are the cached
    // instances, only the Dao wrappers are new.
    return daoSetBuilder.build();
  }

  @Override
  public ActivityResultHandler activityResultHandler() {
    // Pass-through with no caching: each call asks CoreComponent again, and a null answer becomes
    // a NullPointerException with the message shown. Every non-DAO getter below except getParcel
    // and getStorage works this way.
    return Preconditions.checkNotNull(clientComponent.activityResultHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CryptoAccountDao getCryptoAccountDao() {
    // Returns the DoubleCheck-cached DAO. The first call anywhere builds it through
    // cryptoAccountInnerDaoProvider, with the shared account mapper and, if needed, the
    // AppDatabase.
    return cryptoAccountDaoProvider.get();
  }

  @Override
  public LocaleSource biometricsProvider() {
    return Preconditions.checkNotNull(clientComponent.biometricsProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VerificationTracker getSessionTracker() {
    return Preconditions.checkNotNull(clientComponent.getSessionTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeepLinkHandler getAppsFlyerAnalytics() {
    return Preconditions.checkNotNull(clientComponent.getAppsFlyerAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Scheduler ioScheduler() {
    // The same CoreComponent call that SchedulerProvider and createDatabaseDependencies make, so
    // storage classes and callers get the same scheduler whenever CoreComponent returns a stable
    // one.
    return Preconditions.checkNotNull(clientComponent.ioScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileDao getProfileDao() {
    // Cached ProfileDao; the same instance sits inside the profile Dao of every storage set.
    return profileDaoProvider.get();
  }

  @Override
  public PhoneNumberUtil phoneNumberUtil() {
    return Preconditions.checkNotNull(clientComponent.phoneNumberUtil(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ReferenceCurrenciesDao getReferenceCurrenciesDao() {
    // Cached ReferenceCurrenciesDao, shared by all callers of this component.
    return referenceCurrenciesDaoProvider.get();
  }

  @Override
  public ExpiryStorageProvider imageLoader() {
    return Preconditions.checkNotNull(clientComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderCardTracker getPaymentTracker() {
    return Preconditions.checkNotNull(clientComponent.getPaymentTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionExplorer cacheComponent() {
    return Preconditions.checkNotNull(clientComponent.cacheComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AccountTracker getAccountTracker() {
    return Preconditions.checkNotNull(clientComponent.getAccountTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public androidx.core.app.j_2.d_2 notificationChannels() {
    return Preconditions.checkNotNull(clientComponent.notificationChannels(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchApi getBranch() {
    return Preconditions.checkNotNull(clientComponent.getBranch(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InAppPushCore inAppPushCore() {
    return Preconditions.checkNotNull(clientComponent.inAppPushCore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ParcelDaoFactory getParcel() {
    // Builds a new RoomParcelDaoFactory on every call, with its own inner DAO factory and parcel
    // Room DAO, then hands it to ParcelBinderFactory with parcelDaoModule. Only the AppDatabase
    // underneath is shared with the cached entity DAOs.
    return ParcelBinderFactory.provideParcelDaoFactory(parcelDaoModule, createDaoRunner());
  }

  @Override
  public MoneyFormatter wandTextComponent() {
    return Preconditions.checkNotNull(clientComponent.wandTextComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RewardsTracker getProfileTracker() {
    return Preconditions.checkNotNull(clientComponent.getProfileTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TextProcessor featureComponent() {
    return Preconditions.checkNotNull(clientComponent.featureComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiatAccountDao getFiatAccountDao() {
    // Cached FiatAccountDao; its Room DAO came from AccountsDaoFactory and its mapper is shared
    // with the crypto and bonus chains.
    return fiatAccountDaoProvider.get();
  }

  @Override
  public PaymentManager paymentComponent() {
    return Preconditions.checkNotNull(clientComponent.paymentComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BalanceDao getBalanceDao() {
    // Cached BalanceDao, the same object wrapped by balanceDaoProvider() for the storage set.
    return balanceDaoProvider.get();
  }

  @Override
  public InputAmountFormatter inputAmountFormatter() {
    return Preconditions.checkNotNull(clientComponent.inputAmountFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WaitlistTracker getWithdrawalTracker() {
    return Preconditions.checkNotNull(clientComponent.getWithdrawalTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommonAmountFormatter commonAmountFormatter() {
    return Preconditions.checkNotNull(clientComponent.commonAmountFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfirmEmailTracker getDepositTracker() {
    return Preconditions.checkNotNull(clientComponent.getDepositTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExtendedModelMapper modelMapper() {
    return Preconditions.checkNotNull(clientComponent.modelMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginTracker getCardTracker() {
    return Preconditions.checkNotNull(clientComponent.getCardTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhoneFormatter favoritesComponent() {
    return Preconditions.checkNotNull(clientComponent.favoritesComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Returns the cached public NotificationDao from notificationDaoProvider, not the inner DAO in
    // notificationDaoProviderField.
    return notificationDaoProvider.get();
  }

  @Override
  public TestUserProvider cardComponent() {
    return Preconditions.checkNotNull(clientComponent.cardComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AddFundsTracker getAddFundsTracker() {
    return Preconditions.checkNotNull(clientComponent.getAddFundsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PushHook pushHook() {
    return Preconditions.checkNotNull(clientComponent.pushHook(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsPreferences getPreferences() {
    return Preconditions.checkNotNull(clientComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RateAmountFormatter rateAmountFormatter() {
    return Preconditions.checkNotNull(clientComponent.rateAmountFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransferTracker getTransferTracker() {
    return Preconditions.checkNotNull(clientComponent.getTransferTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public c.m.c.c.k_2<Jumper> jumperProvider() {
    return Preconditions.checkNotNull(clientComponent.jumperProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CardDao getCardDao() {
    // Cached CardDao, built on a CardWithBalanceDao Room DAO from the shared database.
    return cardDaoProvider.get();
  }

  @Override
  public DateFormatter transferComponent() {
    return Preconditions.checkNotNull(clientComponent.transferComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountryDao getCountryDao() {
    // Cached CountryDao; also the first DAO createDaoSet touches, so a getStorage call can be what
    // builds it.
    return countryDaoProvider.get();
  }

  @Override
  public SessionManager accountSettings() {
    return Preconditions.checkNotNull(clientComponent.accountSettings(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VerifiedDevicesDao getVerifiedDevicesDao() {
    // Cached VerifiedDevicesDao, shared with the verified devices Dao in each storage set.
    return verifiedDevicesDaoProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    return Preconditions.checkNotNull(clientComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LinkCardTracker getExchangeTracker() {
    return Preconditions.checkNotNull(clientComponent.getExchangeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BalanceAmountFormatter balanceAmountFormatter() {
    return Preconditions.checkNotNull(clientComponent.balanceAmountFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CardTracker getKycTracker() {
    return Preconditions.checkNotNull(clientComponent.getKycTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PerformanceMonitor analyticsTracker() {
    return Preconditions.checkNotNull(clientComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsTracker getTracker() {
    return Preconditions.checkNotNull(clientComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BalanceWithCurrencyFormatter amountFormatter() {
    return Preconditions.checkNotNull(clientComponent.amountFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthSessionState routerSettings() {
    return Preconditions.checkNotNull(clientComponent.routerSettings(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Scheduler computationScheduler() {
    return Preconditions.checkNotNull(clientComponent.computationScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DecimalCurrencyFormatter formatterSettings() {
    return Preconditions.checkNotNull(clientComponent.formatterSettings(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context context() {
    // The same Context that ContextProvider feeds into the database configuration.
    return Preconditions.checkNotNull(clientComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TimeSource deviceInfo() {
    return Preconditions.checkNotNull(clientComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileTracker getSignInTracker() {
    return Preconditions.checkNotNull(clientComponent.getSignInTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BannerAmountStore preferences() {
    return Preconditions.checkNotNull(clientComponent.preferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PushStateProvider getAppBoyRules() {
    return Preconditions.checkNotNull(clientComponent.getAppBoyRules(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBus rxBusComponent() {
    // The same bus that ClientProvider, createDatabaseDependencies and createTransactionDatabase
    // read for storage.
    return Preconditions.checkNotNull(clientComponent.rxBusComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SecurityTracker getSecurityTracker() {
    return Preconditions.checkNotNull(clientComponent.getSecurityTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataCipher cryptoProvider() {
    return Preconditions.checkNotNull(clientComponent.cryptoProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BankTransferTracker getLoginTracker() {
    return Preconditions.checkNotNull(clientComponent.getLoginTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionPreferencesManager preferencesStore() {
    // The same call PreferencesProvider makes; that store feeds the PreferencesCache behind the
    // database open step.
    return Preconditions.checkNotNull(clientComponent.preferencesStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TermsTracker getSettingsTracker() {
    return Preconditions.checkNotNull(clientComponent.getSettingsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Scheduler mainScheduler() {
    // None of the storage wiring in this class reads the main, ui, single or computation
    // schedulers; only the io scheduler is passed down.
    return Preconditions.checkNotNull(clientComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserAttributeSink getUserSink() {
    return Preconditions.checkNotNull(clientComponent.getUserSink(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Clipboard eventsComponent() {
    return Preconditions.checkNotNull(clientComponent.eventsComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void setupStorage(SessionHolder sessionHolder) {
  }

  @Override
  public io.reactivex.g_2<String> getAdvertisingId() {
    // Returned exactly as CoreComponent gives it; this method calls nothing on the value.
    return Preconditions.checkNotNull(clientComponent.getAdvertisingId(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActionScheduler networkModule() {
    // This ActionScheduler is the third argument to every RoomInnerDaoFactory built here.
    return Preconditions.checkNotNull(clientComponent.networkModule(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PerformanceTracker getPerformanceTracker() {
    return Preconditions.checkNotNull(clientComponent.getPerformanceTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Scheduler singleScheduler() {
    return Preconditions.checkNotNull(clientComponent.singleScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExchangeTracker getOnboardingTracker() {
    return Preconditions.checkNotNull(clientComponent.getOnboardingTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserDataMapper getProfileMapper() {
    return Preconditions.checkNotNull(clientComponent.getProfileMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MemoWordTracker getReferralTracker() {
    return Preconditions.checkNotNull(clientComponent.getReferralTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceStateStorage userPreferences() {
    return Preconditions.checkNotNull(clientComponent.userPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MainNavigationTracker getNotificationTracker() {
    return Preconditions.checkNotNull(clientComponent.getNotificationTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo httpComponent() {
    return Preconditions.checkNotNull(clientComponent.httpComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BankAccountDetailsTracker getCryptoTracker() {
    return Preconditions.checkNotNull(clientComponent.getCryptoTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExternalCardDao getExternalCardDao() {
    // Cached ExternalCardDao, whose inner DAO was assembled with the Room DAO passed before the
    // inner factory.
    return externalCardDaoProvider.get();
  }

  @Override
  public CountdownFactory storageComponent() {
    return Preconditions.checkNotNull(clientComponent.storageComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BonusAccountDao getBonusAccountDao() {
    // Cached BonusAccountDao wrapping the one cached bonus inner DAO.
    return bonusAccountDaoProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNull(clientComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhoneConfirmTracker getRegistrationTracker() {
    return Preconditions.checkNotNull(clientComponent.getRegistrationTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Set<Currency> currencies() {
    // The set comes straight from CoreComponent; whether callers may change it depends on what
    // CoreComponent returns.
    return Preconditions.checkNotNull(clientComponent.currencies(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SendTracker getPinTracker() {
    return Preconditions.checkNotNull(clientComponent.getPinTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ActivityTracker activityTracker() {
    return Preconditions.checkNotNull(clientComponent.activityTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UnlockTracker getUnlockTracker() {
    return Preconditions.checkNotNull(clientComponent.getUnlockTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Scheduler uiScheduler() {
    return Preconditions.checkNotNull(clientComponent.uiScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UidSource getAppsFlyerId() {
    return Preconditions.checkNotNull(clientComponent.getAppsFlyerId(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStatus networkComponent() {
    return Preconditions.checkNotNull(clientComponent.networkComponent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SupportTracker getLocationTracker() {
    return Preconditions.checkNotNull(clientComponent.getLocationTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(clientComponent.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DaoCache getStorage() {
    // Each call builds a new DaoCleaner, a new Dao set and two componentModule wrappings. The
    // AppDatabase and the thirteen DAOs inside are this component's cached instances, so DaoCache
    // objects from two calls wrap the same DAOs.
    return StorageWrapperFactory.wrapStorage(componentModule, createTransactionRunner());
  }

  @Override
  public Executor executor() {
    // The same call ExecutorProvider makes for the database configuration.
    return Preconditions.checkNotNull(clientComponent.executor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RatesDao getRatesDao() {
    // Cached RatesDao, shared with the rates Dao in each storage set.
    return ratesDaoProvider.get();
  }

  @Override
  public BaseApplication appLifecycle() {
    return Preconditions.checkNotNull(clientComponent.appLifecycle(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AccountUiDao getAccountUiDao() {
    // Cached AccountUiDao, built with accountUiModule and wrapped by accountUiDaoModule.
    return accountUiDaoProvider.get();
  }

  private AppComponent(DaoProvider roomDatabaseModuleParam, DatabaseProvider databaseModuleParam, CipherKeyProvider cipherKeyModuleParam, AccountEntityMapperProvider accountEntityMapperModuleParam, FiatAccountDaoProvider fiatAccountDaoProviderModuleParam, AccountUiDaoModule accountUiModuleParam, CryptoAccountDaoProvider cryptoAccountDaoProviderModuleParam, BonusAccountDaoProvider bonusAccountDaoProviderModuleParam, BalanceDaoProvider balanceDaoProviderModuleParam, CardDaoProvider cardDaoProviderModuleParam, CountryDaoProvider countryDaoProviderModuleParam, VerifiedDevicesDaoModule verifiedDevicesDaoProviderModuleParam, ExternalCardDaoModule externalCardDaoProviderModuleParam, NotificationDaoProvider notificationDaoProviderModuleParam, ProfileDaoProvider profileDaoProviderModuleParam, RateRoomModule rateRoomModuleParam, ReferenceCurrencyRoomModule referenceCurrencyRoomModuleParam, StorageProvider componentModuleParam, InnerDaoFactoryProvider roomModuleParam, ParcelDaoModule parcelDaoModuleParam, CountryDaoFactory countriesDaoModuleParam, ExternalCardDaoFactory externalCardDaoModuleParam, CardDaoFactory cardDaoModuleParam, FiatAccountDaoFactory fiatAccountDaoModuleParam, CryptoAccountDaoFactory cryptoAccountDaoModuleParam, BonusAccountDaoFactory bonusAccountDaoModuleParam, AccountUiDaoFactory accountUiDaoModuleParam, BalanceDaoFactory balanceDaoModuleParam, NotificationDaoFactory notificationsDaoModuleParam, RatesDaoFactory ratesDaoModuleParam, VerifiedDevicesDaoFactory verifiedDevicesDaoModuleParam, ReferenceCurrenciesDaoFactory referenceCurrenciesDaoModuleParam, ProfileDaoFactory profileDaoModuleParam, CoreComponent clientComponentParam) {
    // Stores only the modules used after construction. The database, cipher key, account mapper
    // and per-entity provider modules reach initProviders as arguments and are not kept.
    this.clientComponent = clientComponentParam;
    this.roomModule = roomModuleParam;
    this.roomDatabaseModule = roomDatabaseModuleParam;
    this.parcelDaoModule = parcelDaoModuleParam;
    this.countriesDaoModule = countriesDaoModuleParam;
    this.externalCardDaoModule = externalCardDaoModuleParam;
    this.cardDaoModule = cardDaoModuleParam;
    this.fiatAccountDaoModule = fiatAccountDaoModuleParam;
    this.cryptoAccountDaoModule = cryptoAccountDaoModuleParam;
    this.bonusAccountDaoModule = bonusAccountDaoModuleParam;
    this.accountUiDaoModule = accountUiDaoModuleParam;
    this.balanceDaoModule = balanceDaoModuleParam;
    this.notificationsDaoModule = notificationsDaoModuleParam;
    this.ratesDaoModule = ratesDaoModuleParam;
    this.verifiedDevicesDaoModule = verifiedDevicesDaoModuleParam;
    this.referenceCurrenciesDaoModule = referenceCurrenciesDaoModuleParam;
    this.profileDaoModule = profileDaoModuleParam;
    this.componentModule = componentModuleParam;
    // Must stay after the field assignments: the provider chain is wired last, and later calls to
    // createDatabaseDependencies and the Dao adapter methods rely on those fields.
    initProviders(roomDatabaseModuleParam, databaseModuleParam, cipherKeyModuleParam, accountEntityMapperModuleParam, fiatAccountDaoProviderModuleParam, accountUiModuleParam, cryptoAccountDaoProviderModuleParam, bonusAccountDaoProviderModuleParam, balanceDaoProviderModuleParam, cardDaoProviderModuleParam, countryDaoProviderModuleParam, verifiedDevicesDaoProviderModuleParam, externalCardDaoProviderModuleParam, notificationDaoProviderModuleParam, profileDaoProviderModuleParam, rateRoomModuleParam, referenceCurrencyRoomModuleParam, componentModuleParam, roomModuleParam, parcelDaoModuleParam, countriesDaoModuleParam, externalCardDaoModuleParam, cardDaoModuleParam, fiatAccountDaoModuleParam, cryptoAccountDaoModuleParam, bonusAccountDaoModuleParam, accountUiDaoModuleParam, balanceDaoModuleParam, notificationsDaoModuleParam, ratesDaoModuleParam, verifiedDevicesDaoModuleParam, referenceCurrenciesDaoModuleParam, profileDaoModuleParam, clientComponentParam);
  }

  /**
   * Collects a CoreComponent and module instances for one AppComponent. clientComponent is the
   * only setter, so every module comes from the defaults in build().
   */
  public static final class Builder {
    /**
     * Required; build() throws if it was never set.
     */
    private CoreComponent clientComponent;

    private InnerDaoFactoryProvider roomModule;

    private DaoProvider roomDatabaseModule;

    private ParcelDaoModule parcelDaoModule;

    private CountryDaoFactory countriesDaoModule;

    private ExternalCardDaoFactory externalCardDaoModule;

    private CardDaoFactory cardDaoModule;

    private FiatAccountDaoFactory fiatAccountDaoModule;

    private CryptoAccountDaoFactory cryptoAccountDaoModule;

    private BonusAccountDaoFactory bonusAccountDaoModule;

    private AccountUiDaoFactory accountUiDaoModule;

    private BalanceDaoFactory balanceDaoModule;

    private NotificationDaoFactory notificationsDaoModule;

    private RatesDaoFactory ratesDaoModule;

    private VerifiedDevicesDaoFactory verifiedDevicesDaoModule;

    private ReferenceCurrenciesDaoFactory referenceCurrenciesDaoModule;

    private ProfileDaoFactory profileDaoModule;

    private StorageProvider componentModule;

    /**
     * Used only to build the AppDatabase provider; AppComponent passes it to initProviders and
     * does not store it.
     */
    private DatabaseProvider databaseModule;

    /**
     * Feeds only the OpenHelperFactoryProvider_Create step, together with the preferences cache.
     */
    private CipherKeyProvider cipherKeyModule;

    private AccountEntityMapperProvider accountEntityMapperModule;

    private FiatAccountDaoProvider fiatAccountDaoProviderModule;

    private AccountUiDaoModule accountUiModule;

    private CryptoAccountDaoProvider cryptoAccountDaoProviderModule;

    private BonusAccountDaoProvider bonusAccountDaoProviderModule;

    private BalanceDaoProvider balanceDaoProviderModule;

    private CardDaoProvider cardDaoProviderModule;

    private CountryDaoProvider countryDaoProviderModule;

    private VerifiedDevicesDaoModule verifiedDevicesDaoProviderModule;

    private ExternalCardDaoModule externalCardDaoProviderModule;

    private NotificationDaoProvider notificationDaoProviderModule;

    private ProfileDaoProvider profileDaoProviderModule;

    private RateRoomModule rateRoomModule;

    private ReferenceCurrencyRoomModule referenceCurrencyRoomModule;

    /**
     * Private, so Builders come only from AppComponent.builder().
     */
    private Builder() {
    }

    public Builder clientComponent(CoreComponent clientComponent) {
      // checkNotNull throws a NullPointerException at once on null, so a null CoreComponent fails
      // here rather than in build(). Calling this setter again replaces the earlier value.
      this.clientComponent = Preconditions.checkNotNull(clientComponent);
      return this;
    }

    /**
     * Defaults are written back into the builder. Calling build() twice therefore yields two
     * AppComponents that share module objects but have separate DoubleCheck caches.
     */
    public StorageComponent build() {
      // Each check fills one missing module with its no-argument default. Nothing reads the
      // modules before the constructor, so the order of these checks has no effect.
      if (roomDatabaseModule == null) {
        this.roomDatabaseModule = new DaoProvider();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseProvider();
      }
      if (cipherKeyModule == null) {
        this.cipherKeyModule = new CipherKeyProvider();
      }
      if (accountEntityMapperModule == null) {
        this.accountEntityMapperModule = new AccountEntityMapperProvider();
      }
      if (fiatAccountDaoProviderModule == null) {
        this.fiatAccountDaoProviderModule = new FiatAccountDaoProvider();
      }
      if (accountUiModule == null) {
        this.accountUiModule = new AccountUiDaoModule();
      }
      if (cryptoAccountDaoProviderModule == null) {
        this.cryptoAccountDaoProviderModule = new CryptoAccountDaoProvider();
      }
      if (bonusAccountDaoProviderModule == null) {
        this.bonusAccountDaoProviderModule = new BonusAccountDaoProvider();
      }
      if (balanceDaoProviderModule == null) {
        this.balanceDaoProviderModule = new BalanceDaoProvider();
      }
      if (cardDaoProviderModule == null) {
        this.cardDaoProviderModule = new CardDaoProvider();
      }
      if (countryDaoProviderModule == null) {
        this.countryDaoProviderModule = new CountryDaoProvider();
      }
      if (verifiedDevicesDaoProviderModule == null) {
        this.verifiedDevicesDaoProviderModule = new VerifiedDevicesDaoModule();
      }
      if (externalCardDaoProviderModule == null) {
        this.externalCardDaoProviderModule = new ExternalCardDaoModule();
      }
      if (notificationDaoProviderModule == null) {
        this.notificationDaoProviderModule = new NotificationDaoProvider();
      }
      if (profileDaoProviderModule == null) {
        this.profileDaoProviderModule = new ProfileDaoProvider();
      }
      if (rateRoomModule == null) {
        this.rateRoomModule = new RateRoomModule();
      }
      if (referenceCurrencyRoomModule == null) {
        this.referenceCurrencyRoomModule = new ReferenceCurrencyRoomModule();
      }
      if (componentModule == null) {
        this.componentModule = new StorageProvider();
      }
      if (roomModule == null) {
        this.roomModule = new InnerDaoFactoryProvider();
      }
      if (parcelDaoModule == null) {
        this.parcelDaoModule = new ParcelDaoModule();
      }
      if (countriesDaoModule == null) {
        this.countriesDaoModule = new CountryDaoFactory();
      }
      if (externalCardDaoModule == null) {
        this.externalCardDaoModule = new ExternalCardDaoFactory();
      }
      if (cardDaoModule == null) {
        this.cardDaoModule = new CardDaoFactory();
      }
      if (fiatAccountDaoModule == null) {
        this.fiatAccountDaoModule = new FiatAccountDaoFactory();
      }
      if (cryptoAccountDaoModule == null) {
        this.cryptoAccountDaoModule = new CryptoAccountDaoFactory();
      }
      if (bonusAccountDaoModule == null) {
        this.bonusAccountDaoModule = new BonusAccountDaoFactory();
      }
      if (accountUiDaoModule == null) {
        this.accountUiDaoModule = new AccountUiDaoFactory();
      }
      if (balanceDaoModule == null) {
        this.balanceDaoModule = new BalanceDaoFactory();
      }
      if (notificationsDaoModule == null) {
        this.notificationsDaoModule = new NotificationDaoFactory();
      }
      if (ratesDaoModule == null) {
        this.ratesDaoModule = new RatesDaoFactory();
      }
      if (verifiedDevicesDaoModule == null) {
        this.verifiedDevicesDaoModule = new VerifiedDevicesDaoFactory();
      }
      if (referenceCurrenciesDaoModule == null) {
        this.referenceCurrenciesDaoModule = new ReferenceCurrenciesDaoFactory();
      }
      if (profileDaoModule == null) {
        this.profileDaoModule = new ProfileDaoFactory();
      }
      // Runs after the defaults are filled. A builder without a CoreComponent fails here with
      // IllegalStateException naming CoreComponent, even though its module fields are already set.
      Preconditions.checkBuilderRequirement(clientComponent, CoreComponent.class);
      // Argument order follows the constructor's parameter list, which the constructor repeats
      // when it calls initProviders.
      return new AppComponent(roomDatabaseModule, databaseModule, cipherKeyModule, accountEntityMapperModule, fiatAccountDaoProviderModule, accountUiModule, cryptoAccountDaoProviderModule, bonusAccountDaoProviderModule, balanceDaoProviderModule, cardDaoProviderModule, countryDaoProviderModule, verifiedDevicesDaoProviderModule, externalCardDaoProviderModule, notificationDaoProviderModule, profileDaoProviderModule, rateRoomModule, referenceCurrencyRoomModule, componentModule, roomModule, parcelDaoModule, countriesDaoModule, externalCardDaoModule, cardDaoModule, fiatAccountDaoModule, cryptoAccountDaoModule, bonusAccountDaoModule, accountUiDaoModule, balanceDaoModule, notificationsDaoModule, ratesDaoModule, verifiedDevicesDaoModule, referenceCurrenciesDaoModule, profileDaoModule, clientComponent);
    }
  }

  /**
   * Adapts CoreComponent.ioScheduler() to Provider so it can be passed to the inner DAO and
   * database config factories. It holds only the component and reads it on each get().
   */
  private static class SchedulerProvider implements Provider<Scheduler> {
    private final CoreComponent component;

    SchedulerProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // A null io scheduler surfaces as a NullPointerException at the moment a factory reads this
      // provider, not when the component is built.
      return Preconditions.checkNotNull(component.ioScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the event bus from rxBusComponent(); its only reader is
   * roomInnerDaoFactoryProvider.
   */
  private static class ClientProvider implements Provider<EventBus> {
    private final CoreComponent component;

    ClientProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(component.rxBusComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of CoreComponent's ActionScheduler. It is read on every get(), with no caching.
   */
  private static class LegacyServiceProvider implements Provider<ActionScheduler> {
    private final CoreComponent component;

    LegacyServiceProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public ActionScheduler get() {
      // The same CoreComponent method that AppComponent.networkModule() calls, so both return the
      // same ActionScheduler whenever CoreComponent returns a stable one.
      return Preconditions.checkNotNull(component.networkModule(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of CoreComponent.context(), read only by databaseProvider.
   */
  private static class ContextProvider implements Provider<Context> {
    private final CoreComponent component;

    ContextProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of CoreComponent.executor(), read only by databaseProvider; the public
   * executor() getter makes the same call.
   */
  private static class ExecutorProvider implements Provider<Executor> {
    private final CoreComponent component;

    ExecutorProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public Executor get() {
      return Preconditions.checkNotNull(component.executor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads preferencesStore(), not preferences(). The latter returns a BannerAmountStore and plays
   * no part in the storage wiring.
   */
  private static class PreferencesProvider implements Provider<SessionPreferencesManager> {
    private final CoreComponent component;

    PreferencesProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public SessionPreferencesManager get() {
      // A null store fails here when the PreferencesCache is first built, before the database can
      // be configured.
      return Preconditions.checkNotNull(component.preferencesStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
