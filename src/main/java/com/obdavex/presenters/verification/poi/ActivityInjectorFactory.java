/*
 * Supplies a BaseFragment by taking the PoiDocumentNumberFragment from its provider, passing it to
 * the module's provideView, and returning that same fragment instance. Nothing is cached, so each
 * get() reads the provider again and calls provideView again.
 */
package com.obdavex.presenters.verification.poi;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.poi.view.PoiDocumentNumberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInjectorFactory implements Factory<BaseFragment> {
  private final PoiPresenterFactory module;

  private final Provider<PoiDocumentNumberFragment> activityProvider;

  public ActivityInjectorFactory(PoiPresenterFactory module,
      Provider<PoiDocumentNumberFragment> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityInjectorFactory create(PoiPresenterFactory module,
      Provider<PoiDocumentNumberFragment> activityProvider) {
    return new ActivityInjectorFactory(module, activityProvider);
  }

  public static BaseFragment provideInjector(PoiPresenterFactory instance,
      PoiDocumentNumberFragment activity) {
    instance.provideView(activity);
    // provideView runs before this check. A null fragment therefore still reaches provideView, and
    // the NullPointerException with this message is thrown only afterwards.
    return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideInjector(module, activityProvider.get());
  }
}
