/*
 * Supplies the BaseActivity binding for the memorable-word check flow. It passes a
 * MemorableWordCheckActivity from its provider to CheckMemorableWordFlowModule.provideFlowView. It
 * then returns that same activity, cast to BaseActivity, after a null check.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckActivityFactory implements Factory<BaseActivity> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<MemorableWordCheckActivity> activityProvider;

  public CheckActivityFactory(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static CheckActivityFactory create(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckActivity> activityProvider) {
    return new CheckActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideCheckSubcomponentBuilder(CheckMemorableWordFlowModule instance,
        MemorableWordCheckActivity module) {
    // The module's return value is not used. The call runs before the null check, so a null
    // activity reaches the module first.
    instance.provideFlowView(module);
    // Throws a NullPointerException with this message when the activity is null, so the cast below
    // never sees null.
    Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) module;
  }

  @Override
  public BaseActivity get() {
    return provideCheckSubcomponentBuilder(module, activityProvider.get());
  }
}
