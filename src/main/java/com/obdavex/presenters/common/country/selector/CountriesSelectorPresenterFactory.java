/*
 * Supplies CountriesSelectorArgs by asking the CountriesSelectorActivityModule to build them from
 * a LifecycleComponent. get() takes the lifecycle component from its provider and calls the static
 * providePresenter. Unlike the sibling view and router factories, that method returns the module's
 * result rather than its input. The result must be non-null, because a null makes checkNotNull
 * throw.
 */
package com.obdavex.presenters.common.country.selector;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesSelectorPresenterFactory implements Factory<CountriesSelectorArgs> {
  private final CountriesSelectorActivityModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public CountriesSelectorPresenterFactory(
      CountriesSelectorActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public CountriesSelectorArgs get() {
    return providePresenter(module, lifecycleComponentProvider.get());
  }

  public static CountriesSelectorPresenterFactory create(
      CountriesSelectorActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new CountriesSelectorPresenterFactory(module, lifecycleComponentProvider);
  }

  public static CountriesSelectorArgs providePresenter(
      CountriesSelectorActivityModule module, LifecycleComponent lifecycleComponent) {
    CountriesSelectorArgs presenter = module.providePresenter(lifecycleComponent);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast repeats the declared type of presenter and has no effect at run time.
    return (CountriesSelectorArgs) presenter;
  }
}
