/*
 * Exposes the analytics objects that other code needs: per-feature trackers, the shared event
 * tracker, the user-attribute sink and mapper, stored analytics preferences, and provider handles
 * for push state, deep links, attribution ids and the advertising id. It declares only read-only
 * properties, so it sets no call order; whatever implements it decides how each value is built.
 */
package com.obdavex.analytics

import com.obdavex.analytics.appboy.PushStateProvider
import com.obdavex.analytics.appsflyer.DeepLinkHandler
import com.obdavex.analytics.appsflyer.UidSource
import com.obdavex.analytics.branch.BranchApi
import com.obdavex.analytics.tracking.AccountTracker
import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.analytics.tracking.AddressPickerTracker
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.analytics.tracking.BankAccountDetailsTracker
import com.obdavex.analytics.tracking.BankTransferTracker
import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.analytics.tracking.ConfirmEmailTracker
import com.obdavex.analytics.tracking.CountryTracker
import com.obdavex.analytics.tracking.ExchangeTracker
import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.analytics.tracking.LoginTracker
import com.obdavex.analytics.tracking.MainNavigationTracker
import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.analytics.tracking.PhoneConfirmTracker
import com.obdavex.analytics.tracking.ProfileTracker
import com.obdavex.analytics.tracking.RewardsTracker
import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.analytics.tracking.SendTracker
import com.obdavex.analytics.tracking.SupportTracker
import com.obdavex.analytics.tracking.TermsTracker
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.analytics.tracking.WaitlistTracker
import io.reactivex.Maybe

interface AnalyticsComponent {
  val memoWordTracker: MemoWordTracker
  /**
   * TrackerFactory builds this tracker as a dynamic proxy that forwards each call to an
   * AnalyticsProvider.
   */
  val tracker: AnalyticsTracker
  val appsFlyerId: UidSource
  /**
   * Because this is a Maybe, it may complete without a value; provideAdvertisingId completes empty
   * when the id lookup throws.
   */
  val advertisingId: Maybe<String>
  val bankTransferTracker: BankTransferTracker
  val bankAccountDetailsTracker: BankAccountDetailsTracker
  /**
   * provideUserSink returns the CompositeAnalytics instance itself as this sink.
   */
  val userSink: UserAttributeSink
  val phoneConfirmTracker: PhoneConfirmTracker
  val orderCardTracker: OrderCardTracker
  val mainNavigationTracker: MainNavigationTracker
  val securityTracker: SecurityTracker
  val waitlistTracker: WaitlistTracker
  val linkCardTracker: LinkCardTracker
  val countryTracker: CountryTracker
  val exchangeTracker: ExchangeTracker
  val addressPickerTracker: AddressPickerTracker
  val confirmEmailTracker: ConfirmEmailTracker
  val cardTracker: CardTracker
  /**
   * UserDataMapper builds User attributes keyed by an id derived from the encrypted, lowercased
   * login.
   */
  val profileMapper: UserDataMapper
  val preferences: AnalyticsStorage
  val supportTracker: SupportTracker
  val termsTracker: TermsTracker
  val appBoyRules: PushStateProvider
  val loginTracker: LoginTracker
  val addFundsTracker: AddFundsTracker
  val performanceTracker: PerformanceTracker
  val sendTracker: SendTracker
  val verificationTracker: VerificationTracker
  val branch: BranchApi
  val appsFlyerAnalytics: DeepLinkHandler
  val profileTracker: ProfileTracker
  val rewardsTracker: RewardsTracker
  val accountTracker: AccountTracker
}
