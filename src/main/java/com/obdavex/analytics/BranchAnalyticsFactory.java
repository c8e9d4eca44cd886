/*
 * Supplies the BranchTracker by resolving a BranchApi, a BranchNamingRule and an EventParamsMapper
 * and handing them to AnalyticsProvidersModule.provideBranchAnalytics. The EventParamsMapper here
 * is the type imported from the branch package. That import shadows the same-named type in this
 * package, which EventNameFormatterFactory produces, so the two factories do not supply the same
 * type.
 */
package com.obdavex.analytics;

import com.obdavex.analytics.branch.BranchApi;
import com.obdavex.analytics.branch.EventParamsMapper;
import com.obdavex.analytics.branch.BranchNamingRule;
import com.obdavex.analytics.branch.BranchTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchAnalyticsFactory implements Factory<BranchTracker> {
  private final AnalyticsProvidersModule module;
  private final Provider<BranchApi> apiProvider;
  private final Provider<BranchNamingRule> namingRuleProvider;
  /**
   * Although the field is named for a converter, it holds the mapper, which fills the module's
   * third argument.
   */
  private final Provider<EventParamsMapper> converterProvider;

  public BranchAnalyticsFactory(AnalyticsProvidersModule module,
      Provider<BranchApi> apiProvider,
      Provider<BranchNamingRule> namingRuleProvider,
      Provider<EventParamsMapper> converterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.namingRuleProvider = namingRuleProvider;
    this.converterProvider = converterProvider;
  }

  public static BranchAnalyticsFactory create(AnalyticsProvidersModule module,
      Provider<BranchApi> apiProvider,
      Provider<BranchNamingRule> namingRuleProvider,
      Provider<EventParamsMapper> converterProvider) {
    return new BranchAnalyticsFactory(module, apiProvider, namingRuleProvider, converterProvider);
  }

  public static BranchTracker provideBranchAnalytics(AnalyticsProvidersModule instance, BranchApi api,
      BranchNamingRule branchNamingRule, EventParamsMapper converter) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBranchAnalytics(api, branchNamingRule, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BranchTracker get() {

    // All three providers are queried on every call, and nothing is cached between calls.
    return provideBranchAnalytics(module, apiProvider.get(), namingRuleProvider.get(), converterProvider.get());
  }
}
