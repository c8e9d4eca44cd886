/*
 * Provides the ForgotPasswordActivity as a BaseActivity within the ForgotPasswordModule graph. get
 * fetches the activity from its provider and returns it through proxyProvideActivity, which first
 * lets the module see the activity.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordActivityFactory implements Factory<BaseActivity> {
  private final ForgotPasswordModule moduleProvider;

  private final Provider<ForgotPasswordActivity> activityProvider;

  public ForgotPasswordActivityFactory(ForgotPasswordModule moduleProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    this.moduleProvider = moduleProvider;
    this.activityProvider = activityProvider;
  }

  public static ForgotPasswordActivityFactory create(ForgotPasswordModule moduleProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    return new ForgotPasswordActivityFactory(moduleProvider, activityProvider);
  }

  public static BaseActivity proxyProvideActivity(ForgotPasswordModule instance,
      ForgotPasswordActivity activity) {
    // Whatever provideActivity returns is discarded. Only the activity argument is null-checked
    // and cast, so the module cannot substitute a different object.
    instance.provideActivity(activity);
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    return proxyProvideActivity(moduleProvider, activityProvider.get());
  }
}
