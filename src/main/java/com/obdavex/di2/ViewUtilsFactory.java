/*
 * Supplies a TaskProgressController by calling ChildFragmentModule.provideViewState on every
 * get(). Nothing is cached, so each request goes back to the module.
 */
package com.obdavex.di2;

import com.obdavex.utils.view.TaskProgressController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewUtilsFactory implements Factory<TaskProgressController> {
  private final ChildFragmentModule module;

  public ViewUtilsFactory(ChildFragmentModule module) {
    this.module = module;
  }

  public static ViewUtilsFactory create(ChildFragmentModule module) {
    return new ViewUtilsFactory(module);
  }

  public static TaskProgressController provideViewUtils(ChildFragmentModule instance) {
    // If provideViewState returns null, it fails here with a NullPointerException carrying this
    // message rather than returning null.
    return Preconditions.checkNotNull(
        instance.provideViewState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaskProgressController get() {
    return provideViewUtils(module);
  }
}
