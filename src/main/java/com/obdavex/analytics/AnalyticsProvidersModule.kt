/*
 * Builds the third-party analytics providers, the event tracker, push hooks, the attribution and
 * advertising ids, and the user mapper and sink. Some providers use each other's output: AppsFlyer
 * takes the Appboy instance's install tracking id, and the tracker is a TrackerFactory proxy over
 * CompositeAnalytics. Under tests, provideAppsFlyerId and provideHooks do not resolve their Lazy
 * dependencies and return a constant or empty object.
 */
package com.obdavex.analytics

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.BaseApplication
import com.obdavex.R
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.amplitude.AmplitudeArgsConverter
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appboy.AppboyArgsConverter
import com.obdavex.analytics.appboy.AppboyNamingRule
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appcenter.AppCenterArgsConverter
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerArgsConverter
import com.obdavex.analytics.appsflyer.AppsFlyerUidSource
import com.obdavex.analytics.appsflyer.UidSource
import com.obdavex.analytics.branch.BranchApi
import com.obdavex.analytics.branch.BranchNamingRule
import com.obdavex.analytics.branch.BranchTracker
import com.obdavex.analytics.branch.EventParamsMapper
import com.obdavex.session.SessionManager
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.realtime.PushHook
import com.obdavex.d.p.di.CompositePushHook
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.TestEnvironment
import dagger.Lazy
import io.reactivex.Maybe

class AnalyticsProvidersModule {

  /**
   * The session id is read through a lambda each time the mapper needs it, so the mapper picks up
   * later session changes.
   */
  fun provideProfileMapper(
      userSession: SessionManager,
      dataCipher: DataCipher,
      util: PhoneNumberUtil
  ) = UserDataMapper(
      { userSession.sessionId },
      dataCipher,
      util
  )

  fun provideAppBoyAnalytics(
      app: BaseApplication,
      appBoyNamingRule: AppboyNamingRule,
      converter: AppboyArgsConverter
  ): AppboyAnalytics {
    val notificationChannel = app.getString(R.string.notification_channel_appboy)
    return AppboyAnalytics(
        app,
        "YOUR_PUSH_SENDER_ID",
        listOf(CombinedUnlockActivity::class.java, SplashActivity::class.java,
            PinSetupActivity::class.java),
        false,
        notificationChannel,
        converter,
        appBoyNamingRule
    )
  }

  fun provideAppsFlyerAnalytics(
      app: BaseApplication,
      appBoyAnalytics: AppboyAnalytics,
      converter: AppsFlyerArgsConverter
  ) = AppsFlyerAnalytics(
      app,
      "YOUR_PUSH_SENDER_ID",
      converter,
      "YOUR_APPSFLYER_DEV_KEY",
      false,
      appBoyAnalytics.appboy.installTrackingId
  )

  fun provideBranchAnalytics(
      branch: BranchApi,
      branchNamingRule: BranchNamingRule,
      converter: EventParamsMapper
  ) = BranchTracker(
      false,
      branch,
      converter,
      branchNamingRule
  )

  /**
   * The Lazy is resolved only outside tests, so AppsFlyerUidSource is never created under tests.
   */
  fun provideAppsFlyerId(analytics: Lazy<AppsFlyerUidSource>): UidSource {
    return if (TestEnvironment.isRunningTest) TestAppsFlyerIdProvider()
    else analytics.get()
  }

  /**
   * The lookup runs inside fromCallable, so it happens on subscription; a failure is logged and
   * null is returned, which makes the Maybe complete empty instead of erroring.
   */
  fun provideAdvertisingId(context: Context): Maybe<String> {
    return Maybe.fromCallable<String> {
      try {
        return@fromCallable AdvertisingIdClient.getAdvertisingIdInfo(context).id
      } catch (ex: Exception) {
        ErrorLogger.logException(ex)
      }
      return@fromCallable null
    }
  }

  fun provideAmplitudeAnalytics(
      application: BaseApplication, converter: AmplitudeArgsConverter
  ): AmplitudeAnalytics {
    return AmplitudeAnalytics(
        application, "YOUR_AMPLITUDE_API_KEY", false, converter
    )
  }

  fun provideAppCenterAnalytics(
      application: BaseApplication, converter: AppCenterArgsConverter
  ): AppCenterAnalytics {
    return AppCenterAnalytics(
        application, "YOUR_APP_CENTER_SECRET", false, converter
    )
  }

  fun provideTracker(
      trackerFactory: TrackerFactory,
      analytics: CompositeAnalytics
  ) = trackerFactory.createTracker(analytics)

  fun provideHooks(
      hookAppBoy: Lazy<AppBoyMessageHandler>,
      hookAppsFlyer: Lazy<AppsFlyerMessageHandler>
  ): PushHook {
    // Tests get a CompositePushHook with no hooks; otherwise the Appboy and AppsFlyer handlers are
    // wrapped in a nested composite.
    if (TestEnvironment.isRunningTest) {
      return CompositePushHook()
    }
    return CompositePushHook(
        CompositePushHook(hookAppBoy.get(), hookAppsFlyer.get()))
  }

  /**
   * The same CompositeAnalytics that the tracker proxy forwards to also receives user properties
   * and campaign params.
   */
  fun provideUserSink(analytics: CompositeAnalytics): UserAttributeSink = analytics
}
