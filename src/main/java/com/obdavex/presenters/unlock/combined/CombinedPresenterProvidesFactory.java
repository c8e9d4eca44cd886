/*
 * Picks which SuccessBehavior the combined unlock presenter receives.
 * BehaviorSelector.selectBehavior gets two Optional candidates, one fetched from firstProvider and
 * then one from secondProvider. Its answer is returned after a non-null check, so selectBehavior
 * must return a non-null behavior for every mix of present and empty candidates or the injection
 * fails.
 */
package com.obdavex.presenters.unlock.combined;

import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior;

import app.common.util.optional.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides one SuccessBehavior by letting BehaviorSelector choose between two candidates, each
 * wrapped in Optional.
 */
public final class CombinedPresenterProvidesFactory implements Factory<SuccessBehavior> {
  private final BehaviorSelector module;

  /**
   * The first candidate may be an empty Optional, and it is up to selectBehavior what an empty
   * candidate means.
   */
  private final Provider<Optional<SuccessBehavior>> firstProvider;

  private final Provider<Optional<SuccessBehavior>> secondProvider;

  public CombinedPresenterProvidesFactory(BehaviorSelector module,
      Provider<Optional<SuccessBehavior>> firstProvider,
      Provider<Optional<SuccessBehavior>> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public SuccessBehavior get() {
    // Arguments are evaluated left to right, so firstProvider is queried before secondProvider on
    // every call. A null selection throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.selectBehavior(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CombinedPresenterProvidesFactory create(BehaviorSelector module,
      Provider<Optional<SuccessBehavior>> firstProvider,
      Provider<Optional<SuccessBehavior>> secondProvider) {
    return new CombinedPresenterProvidesFactory(module, firstProvider, secondProvider);
  }

  /**
   * Runs the same selection as get() for callers that already hold both Optionals and the
   * selector.
   */
  public static SuccessBehavior proxyProvidesCombinedPresenter(BehaviorSelector instance, Optional<SuccessBehavior> first,
      Optional<SuccessBehavior> second) {
    return Preconditions.checkNotNull(instance.selectBehavior(first, second), "Cannot return null from a non-@Nullable @Provides method");
  }
}
