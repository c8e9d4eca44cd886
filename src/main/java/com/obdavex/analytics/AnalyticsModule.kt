/*
 * Supplies analytics storage and the set of analytics providers. Under tests the set holds only a
 * DispatchingAnalytics built with false, and no Lazy is resolved, so none of the five provider
 * classes is constructed. Otherwise each Lazy is resolved here, which creates all five providers
 * at once.
 */
package com.obdavex.analytics

import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics
import com.obdavex.analytics.branch.BranchTracker
import com.obdavex.utils.TestEnvironment
import dagger.Lazy

class AnalyticsModule {

  fun providePreferences(prefs: PreferencesAnalyticsStorage): AnalyticsStorage = prefs

  fun provideAnalyticsSet(
      appsFlyerAnalyticsLazy: Lazy<AppsFlyerAnalytics>,
      appBoyAnalyticsLazy: Lazy<AppboyAnalytics>,
      amplitudeAnalyticsLazy: Lazy<AmplitudeAnalytics>,
      appCenterAnalyticsLazy: Lazy<AppCenterAnalytics>,
      branchAnalyticsLazy: Lazy<BranchTracker>
  ): Set<AnalyticsProvider> {
    if (TestEnvironment.isRunningTest) {
      return setOf(DispatchingAnalytics(false))
    }
    return setOf(
        appsFlyerAnalyticsLazy.get(), appBoyAnalyticsLazy.get(), amplitudeAnalyticsLazy.get(),
        branchAnalyticsLazy.get(), appCenterAnalyticsLazy.get()
    )
  }

}
