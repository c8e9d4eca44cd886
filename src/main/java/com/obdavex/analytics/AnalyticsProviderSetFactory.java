/*
 * Assembles the Set<AnalyticsProvider> by calling AnalyticsModule.provideAnalyticsSet with one
 * Lazy per tracker type instead of built instances. The types are AppsFlyerAnalytics,
 * AppboyAnalytics, AmplitudeAnalytics, AppCenterAnalytics and BranchTracker. Because the module
 * receives Lazy wrappers, none of those trackers is constructed until something calls get on its
 * wrapper. The five providers are stored at construction and wrapped anew on each get().
 */
package com.obdavex.analytics;

import com.obdavex.analytics.amplitude.AmplitudeAnalytics;
import com.obdavex.analytics.appboy.AppboyAnalytics;
import com.obdavex.analytics.appcenter.AppCenterAnalytics;
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics;
import com.obdavex.analytics.branch.BranchTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsProviderSetFactory implements Factory<Set<AnalyticsProvider>> {
  private final AnalyticsModule module;
  private final Provider<AppsFlyerAnalytics> appsFlyerProvider;
  private final Provider<AppboyAnalytics> appboyProvider;
  private final Provider<AmplitudeAnalytics> amplitudeProvider;
  private final Provider<AppCenterAnalytics> appCenterProvider;
  private final Provider<BranchTracker> branchProvider;

  public AnalyticsProviderSetFactory(AnalyticsModule module,
      Provider<AppsFlyerAnalytics> appsFlyerProvider,
      Provider<AppboyAnalytics> appboyProvider,
      Provider<AmplitudeAnalytics> amplitudeProvider,
      Provider<AppCenterAnalytics> appCenterProvider,
      Provider<BranchTracker> branchProvider) {
    this.module = module;
    this.appsFlyerProvider = appsFlyerProvider;
    this.appboyProvider = appboyProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.appCenterProvider = appCenterProvider;
    this.branchProvider = branchProvider;
  }

  public static AnalyticsProviderSetFactory create(AnalyticsModule module,
      Provider<AppsFlyerAnalytics> appsFlyerProvider,
      Provider<AppboyAnalytics> appboyProvider,
      Provider<AmplitudeAnalytics> amplitudeProvider,
      Provider<AppCenterAnalytics> appCenterProvider,
      Provider<BranchTracker> branchProvider) {
    return new AnalyticsProviderSetFactory(module, appsFlyerProvider, appboyProvider, amplitudeProvider, appCenterProvider, branchProvider);
  }

  /**
   * Accepts Lazy handles, so a tracker whose handle is never dereferenced never has its provider
   * invoked.
   */
  public static Set<AnalyticsProvider> provideAnalyticsSet(AnalyticsModule instance,
      Lazy<AppsFlyerAnalytics> appsFlyerProvider,
      Lazy<AppboyAnalytics> appboyProvider,
      Lazy<AmplitudeAnalytics> amplitudeProvider,
      Lazy<AppCenterAnalytics> appCenterProvider,
      Lazy<BranchTracker> branchProvider) {
    // The module must return a non-null set; a null raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAnalyticsSet(appsFlyerProvider, appboyProvider, amplitudeProvider, appCenterProvider, branchProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Set<AnalyticsProvider> get() {

    // DoubleCheck.lazy keeps the first value each provider yields and returns it on later calls.
    // The wrappers are new for every get(), so sets from two separate calls share no kept
    // instances unless the underlying providers are scoped.
    return provideAnalyticsSet(module, DoubleCheck.lazy(appsFlyerProvider), DoubleCheck.lazy(appboyProvider), DoubleCheck.lazy(amplitudeProvider), DoubleCheck.lazy(appCenterProvider), DoubleCheck.lazy(branchProvider));
  }
}
