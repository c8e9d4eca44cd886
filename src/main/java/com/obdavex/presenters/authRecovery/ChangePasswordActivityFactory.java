/*
 * Provides the ChangePasswordActivity as a BaseActivity within the ChangePasswordFlowModule graph.
 * get resolves the activity and passes it to proxyProvideActivity, which invokes the module's
 * provideActivity before returning the very same instance.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityFactory implements Factory<BaseActivity> {
  private final ChangePasswordFlowModule moduleProvider;

  private final Provider<ChangePasswordActivity> activityProvider;

  public ChangePasswordActivityFactory(ChangePasswordFlowModule moduleProvider,
      Provider<ChangePasswordActivity> activityProvider) {
    this.moduleProvider = moduleProvider;
    this.activityProvider = activityProvider;
  }

  public static ChangePasswordActivityFactory create(ChangePasswordFlowModule moduleProvider,
      Provider<ChangePasswordActivity> activityProvider) {
    return new ChangePasswordActivityFactory(moduleProvider, activityProvider);
  }

  public static BaseActivity proxyProvideActivity(ChangePasswordFlowModule instance,
      ChangePasswordActivity activity) {
    // The module is called only for its effects. The activity argument, not the module's result,
    // is null-checked and returned, so a null activity fails with NullPointerException carrying
    // this message.
    instance.provideActivity(activity);
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    return proxyProvideActivity(moduleProvider, activityProvider.get());
  }
}
