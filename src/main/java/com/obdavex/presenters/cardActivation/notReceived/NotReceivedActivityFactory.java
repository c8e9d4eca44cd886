/*
 * Exposes NotReceivedActivity as a BaseActivity for the card-not-received flow. get() resolves the
 * activity and passes it to provideActivity, which runs it through NotReceivedFlowModule and
 * returns the same object.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedActivityFactory implements Factory<BaseActivity> {
  private final NotReceivedFlowModule module;

  private final Provider<NotReceivedActivity> activityProvider;

  public NotReceivedActivityFactory(NotReceivedFlowModule module,
      Provider<NotReceivedActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static NotReceivedActivityFactory create(NotReceivedFlowModule module,
      Provider<NotReceivedActivity> activityProvider) {
    return new NotReceivedActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(NotReceivedFlowModule module,
      NotReceivedActivity activity) {
    // Only the call's effect is kept and its return value is dropped. The null check follows, so a
    // null activity reaches the module before NullPointerException is thrown. The cast relies on
    // NotReceivedActivity extending BaseActivity.
    module.provideActivity(activity);
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
