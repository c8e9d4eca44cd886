/*
 * Supplies AppboyAnalytics by resolving a BaseApplication, an AppboyNamingRule and an
 * AppboyArgsConverter and forwarding them to AnalyticsProvidersModule.provideAppBoyAnalytics.
 * Three other factories in this package also depend on an AppboyAnalytics.
 * AppsFlyerAnalyticsFactory and AppBoyMessageHandlerFactory take it through a plain Provider, and
 * AnalyticsProviderSetFactory takes it through a Lazy.
 */
package com.obdavex.analytics;

import com.obdavex.BaseApplication;
import com.obdavex.analytics.appboy.AppboyAnalytics;
import com.obdavex.analytics.appboy.AppboyArgsConverter;
import com.obdavex.analytics.appboy.AppboyNamingRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppboyAnalyticsFactory implements Factory<AppboyAnalytics> {
  private final AnalyticsProvidersModule module;
  private final Provider<BaseApplication> clientProvider;
  private final Provider<AppboyNamingRule> namingRuleProvider;
  private final Provider<AppboyArgsConverter> converterProvider;

  public AppboyAnalyticsFactory(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AppboyNamingRule> namingRuleProvider,
      Provider<AppboyArgsConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.namingRuleProvider = namingRuleProvider;
    this.converterProvider = converterProvider;
  }

  public static AppboyAnalyticsFactory create(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AppboyNamingRule> namingRuleProvider,
      Provider<AppboyArgsConverter> converterProvider) {
    return new AppboyAnalyticsFactory(module, clientProvider, namingRuleProvider, converterProvider);
  }

  public static AppboyAnalytics provideAppBoyAnalytics(AnalyticsProvidersModule instance,
      BaseApplication client, AppboyNamingRule appboyNamingRule, AppboyArgsConverter converter) {
    // The module's result is null-checked, so a null fails at once with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideAppBoyAnalytics(client, appboyNamingRule, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppboyAnalytics get() {

    // Arguments are resolved in declaration order: client, then naming rule, then converter.
    return provideAppBoyAnalytics(module, clientProvider.get(), namingRuleProvider.get(), converterProvider.get());
  }
}
