/*
 * Provides the DiscountInfoActions binding from a DiscountInfoPresenter, its DiscountInfoFragment
 * view and a PresenterBindingFactory. get() asks each provider once and hands the three values,
 * together with the module, to provideDiscountInfoPresenter. That method returns the presenter it
 * was given, cast to DiscountInfoActions.
 */
package com.obdavex.presenters.discount;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.discount.presenter.DiscountInfoPresenter;
import com.obdavex.presenters.discount.view.DiscountInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountInfoPresenterFactory implements Factory<DiscountInfoActions> {
  private final DiscountInfoModule module;

  private final Provider<DiscountInfoPresenter> presenter;

  private final Provider<DiscountInfoFragment> view;

  private final Provider<PresenterBindingFactory> presentationView;

  public DiscountInfoPresenterFactory(
      DiscountInfoModule module,
      Provider<DiscountInfoPresenter> presenter,
      Provider<DiscountInfoFragment> view,
      Provider<PresenterBindingFactory> presentationView) {
    this.module = module;
    this.presenter = presenter;
    this.view = view;
    this.presentationView = presentationView;
  }

  public static DiscountInfoPresenterFactory create(
      DiscountInfoModule module,
      Provider<DiscountInfoPresenter> presenter,
      Provider<DiscountInfoFragment> view,
      Provider<PresenterBindingFactory> presentationView) {
    return new DiscountInfoPresenterFactory(module, presenter, view, presentationView);
  }

  /**
   * DiscountInfoModule.providePresenter receives all three values, but its result is not used.
   * Only the presenter is null-checked, and if the presenter does not implement
   * DiscountInfoActions the cast throws ClassCastException.
   */
  public static DiscountInfoActions provideDiscountInfoPresenter(
      DiscountInfoModule instance,
      DiscountInfoPresenter presenter,
      DiscountInfoFragment view,
      PresenterBindingFactory presentationView) {
    instance.providePresenter(presenter, view, presentationView);
    Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (DiscountInfoActions) presenter;
  }

  @Override
  public DiscountInfoActions get() {
    // Providers are read in argument order: presenter, view, then binding factory. A provider that
    // fails stops the ones after it from being read.
    return provideDiscountInfoPresenter(
        module, presenter.get(), view.get(), presentationView.get());
  }
}
