/*
 * Supplies the BaseActivity binding by passing a LinkedCardConfirmationFlowActivity through the
 * module's provideActivity and returning that same activity, typed as BaseActivity. get takes the
 * activity from its provider on each call and delegates to the static provideActivity, which can
 * be called directly as well.
 */
package com.obdavex.presenters.checkout.confirmation;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideActivityFactory implements Factory<BaseActivity> {
  private final LinkedCardConfirmationModule module;

  private final Provider<LinkedCardConfirmationFlowActivity> activityProvider;

  public ProvideActivityFactory(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationFlowActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The activity comes from activityProvider each time, so this factory caches nothing itself.
    return provideActivity(module, activityProvider.get());
  }

  public static ProvideActivityFactory create(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationFlowActivity> activityProvider) {
    return new ProvideActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(LinkedCardConfirmationModule instance,
      LinkedCardConfirmationFlowActivity activity) {
    // The activity itself is handed out as the binding
    instance.provideActivity(activity);
    // The module's result is not used, and the returned object is the argument itself. A null
    // activity causes a NullPointerException with this message.
    return (BaseActivity) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
