/*
 * Supplies TransferInActivity typed as a BaseActivity. get() resolves the activity and routes it
 * through provideActivityView, which calls the module's provideActivity and then returns the same
 * activity object, not whatever the module returned.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferInActivityViewFactory implements Factory<BaseActivity> {
  private final TransferInModule module;

  private final Provider<TransferInActivity> activityProvider;

  public TransferInActivityViewFactory(TransferInModule module,
      Provider<TransferInActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransferInActivityViewFactory create(TransferInModule module,
      Provider<TransferInActivity> activityProvider) {
    return new TransferInActivityViewFactory(module, activityProvider);
  }

  public static BaseActivity provideActivityView(TransferInModule instance,
      TransferInActivity activity) {
    instance.provideActivity(activity);
    // A null activity reaches provideActivity first and only then throws NullPointerException
    // here.
    return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseActivity get() {
    return provideActivityView(module, activityProvider.get());
  }
}
