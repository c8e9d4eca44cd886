package com.obdavex.presenters.unlock.combined;

import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior;

import app.common.util.optional.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides one SuccessBehavior by letting BehaviorSelector choose between two candidates, each
 * wrapped in b_2.
 */
public final class CombinedPresenterProvidesFactory implements Factory<SuccessBehavior> {
  private final BehaviorSelector module;

  private final Provider<b_2<SuccessBehavior>> firstProvider;

  private final Provider<b_2<SuccessBehavior>> secondProvider;

  public CombinedPresenterProvidesFactory(BehaviorSelector module,
      Provider<b_2<SuccessBehavior>> firstProvider,
      Provider<b_2<SuccessBehavior>> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public SuccessBehavior get() {
    // Both candidate providers are always queried before the selection runs. If selectBehavior
    // returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(module.selectBehavior(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CombinedPresenterProvidesFactory create(BehaviorSelector module,
      Provider<b_2<SuccessBehavior>> firstProvider,
      Provider<b_2<SuccessBehavior>> secondProvider) {
    return new CombinedPresenterProvidesFactory(module, firstProvider, secondProvider);
  }

  /**
   * This static form is for callers that already hold both candidates, and it applies the same
   * null check.
   */
  public static SuccessBehavior proxyProvidesCombinedPresenter(BehaviorSelector instance, b_2<SuccessBehavior> first,
      b_2<SuccessBehavior> second) {
    return Preconditions.checkNotNull(instance.selectBehavior(first, second), "Cannot return null from a non-@Nullable @Provides method");
  }
}
