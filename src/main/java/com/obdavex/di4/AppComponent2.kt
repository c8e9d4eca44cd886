/*
 * Lists, as read-only properties, the app-wide services, repositories, preferences and settings
 * that other code pulls from one component, covering accounts and cards, transfers, pushes,
 * tickers, referrals, profile and device data.
 */
package com.obdavex.di4

import com.obdavex.component.DaoComponent
import com.obdavex.core.components.network.JsonConverter
import com.obdavex.core.components.preferences.PushTokenStore
import com.obdavex.core.components.preferences.ReferralPreferences
import com.obdavex.core.components.preferences.ScreenshotPreferences
import com.obdavex.core.components.preferences.UserCountryPreferences
import com.obdavex.config.ConfigProvider
import com.obdavex.di.validation.ValidationRulesService
import com.obdavex.preferences.di.ResetCleaner
import com.obdavex.accounts.AccountsManager
import com.obdavex.accounts.BonusAccountStream
import com.obdavex.domain.accounts.bonus.BonusWithdrawal
import com.obdavex.accounts.CardManagement
import com.obdavex.accounts.CryptoAccountRepository
import com.obdavex.accounts.FiatAccountRepository
import com.obdavex.cards.order.CardOrdering
import com.obdavex.actions.ActionsSync
import com.obdavex.address.AddressLookupService
import com.obdavex.d.errors.TotalBalanceService
import com.obdavex.d.errors.TotalBalanceSyncable
import com.obdavex.banktransfer.BankTransferDetailsSource
import com.obdavex.banktransfer.BankTransferLimitsAndFeeSource
import com.obdavex.banktransfer.BankTransferOutSender
import com.obdavex.banktransfer.CheckIbanSource
import com.obdavex.blockchain.BlockchainSource
import com.obdavex.countries.CountriesService
import com.obdavex.crypto.transfer.CryptoTransferService
import com.obdavex.device.di.CachedDeviceRepository
import com.obdavex.discount.data.DiscountSyncService
import com.obdavex.exchange.data.ExchangeGateway
import com.obdavex.injection.exchange.rates.ExchangeRatesSource
import com.obdavex.identitycheck.data.IdentityCheckService
import com.obdavex.di.limits.LimitsValidator2
import com.obdavex.notifications.NotificationsStore
import com.obdavex.ping.data.PingRepository
import com.obdavex.profile.ProfileStore
import com.obdavex.ratelimit.pushsubscribe.PushSubscribeReporter
import com.obdavex.ratelimit.base.RateLimiterWithTracker
import com.obdavex.realtime.PushHookRegistrar
import com.obdavex.d.p.di.PushTokenUseCase
import com.obdavex.referral.data.ReferralLinkService
import com.obdavex.referral.data.ReferrerInfoGateway
import com.obdavex.selfupdate.data.SelfUpdateGateway
import com.obdavex.d.serviceState.ServiceStateRepository
import com.obdavex.d.signUp.SignUpRepository
import com.obdavex.d.unlock.LockTrigger
import com.obdavex.d.unlock.UnlockService
import com.obdavex.verification.data.SyncingDataSource
import com.obdavex.waitinglist.data.WaitingListService
import com.obdavex.services.accounts.api.model.CardFormatMapper
import com.obdavex.services.auth.AuthUseCase
import com.obdavex.services.authRecovery.AuthRecoveryService
import com.obdavex.services.checkout.CheckoutCardsService
import com.obdavex.services.ticker.TickerResettable
import com.obdavex.services.ticker.TickerService
import retrofit2.Retrofit

/**
 * Read-only accessors for application-wide dependencies. Being a DaoComponent as well, one
 * implementation hands out both these and whatever that interface exposes.
 */
interface AppComponent2 : DaoComponent {

    val validationRulesService: ValidationRulesService

    val configProvider: ConfigProvider

    val totalBalanceService: TotalBalanceService

    val referralLinkService: ReferralLinkService

    val referralPreferences: ReferralPreferences

    /**
     * A plain String value, not a service object like most members here.
     */
    val apiBaseUrl: String

    val waitingListService: WaitingListService

    val authUseCase: AuthUseCase

    val accountsManager: AccountsManager

    val identityCheckService: IdentityCheckService

    val exchangeGateway: ExchangeGateway

    val bonusAccountStream: BonusAccountStream

    val bonusWithdrawal: BonusWithdrawal

    val checkoutService: CheckoutCardsService

    /**
     * A ResetCleaner, listed separately from the session-level cleaning that SessionCleaner
     * declares.
     */
    val resetCleaner: ResetCleaner

    val userCountryPreferences: UserCountryPreferences

    val addressLookupService: AddressLookupService

    val cardManagement: CardManagement

    val serviceStateRepository: ServiceStateRepository

    val rateLimiterWithTracker: RateLimiterWithTracker

    val signUpRepository: SignUpRepository

    val tickerService: TickerService

    val countriesService: CountriesService

    val cryptoTransferService: CryptoTransferService

    /**
     * A TickerResettable, separate from tickerService; UserServices calls execute() on one at
     * session start and reset() on release.
     */
    val tickerSyncManager: TickerResettable

    /**
     * Typed AppSessionManager despite its name. UserServices executes and resets an
     * AppSessionManager with each user session, and ServiceNameProvider reads
     * signUpSession.confirmationCode from one.
     */
    val serviceManager: AppSessionManager

    val discountSyncService: DiscountSyncService

    /**
     * A plain String, unlike the Provider<DeviceInfo> that ZendeskChatManager reads the device
     * name from on each use.
     */
    val deviceName: String

    val syncingDataSource: SyncingDataSource

    val bankTransferLimitsAndFeeSource: BankTransferLimitsAndFeeSource

    val blockchainSource: BlockchainSource

    val bankTransferOutSender: BankTransferOutSender

    val cardOrdering: CardOrdering

    val checkIbanSource: CheckIbanSource

    val cardFormatMapper: CardFormatMapper

    val pushHookRegistrar: PushHookRegistrar

    val cachedDeviceRepository: CachedDeviceRepository

    val bankTransferDetailsSource: BankTransferDetailsSource

    val screenshotPreferences: ScreenshotPreferences

    val lockTrigger: LockTrigger

    val profileStore: ProfileStore

    val jsonConverter: JsonConverter

    val notificationsStore: NotificationsStore

    /**
     * Exposed alongside pushTokenStore as a separate member, so callers choose between the use
     * case and the store.
     */
    val pushTokenUseCase: PushTokenUseCase

    val cryptoAccountRepository: CryptoAccountRepository

    val pushSubscribeReporter: PushSubscribeReporter

    val unlockService: UnlockService

    val authRecoveryService: AuthRecoveryService

    val actionsSync: ActionsSync

    /**
     * A Retrofit of this type is what ZendeskModule.provideZendeskApi takes to build ZendeskApi
     * through retrofit.create.
     */
    val retrofit: Retrofit

    val selfUpdateGateway: SelfUpdateGateway

    val pushTokenStore: PushTokenStore

    val pingRepository: PingRepository

    val referrerInfoGateway: ReferrerInfoGateway

    /**
     * Sits beside totalBalanceService as a separate member with its own type.
     */
    val totalBalanceSyncable: TotalBalanceSyncable

    val fiatAccountRepository: FiatAccountRepository

    /**
     * Typed LimitsValidator2 under the name limitsValidator.
     */
    val limitsValidator: LimitsValidator2

    val exchangeRatesSource: ExchangeRatesSource
}
