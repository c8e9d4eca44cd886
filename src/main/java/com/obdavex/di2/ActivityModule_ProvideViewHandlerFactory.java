/*
 * Supplies an ActionDialogController built from a SimpleActionsHandler that is resolved on each
 * get call. The module's handler method is still called, but the value returned is the handler
 * object itself.
 */
package com.obdavex.di2;

import com.obdavex.utils.view.ActionDialogController;
import com.obdavex.utils.view.SimpleActionsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideViewHandlerFactory implements Factory<ActionDialogController> {
  private final ActivityModule module;

  private final Provider<SimpleActionsHandler> view;

  public ActivityModule_ProvideViewHandlerFactory(ActivityModule module, Provider<SimpleActionsHandler> view) {
    this.module = module;
    this.view = view;
  }

  public static ActivityModule_ProvideViewHandlerFactory create(ActivityModule module, Provider<SimpleActionsHandler> view) {
    return new ActivityModule_ProvideViewHandlerFactory(module, view);
  }

  /**
   * Precondition: the handler must also implement ActionDialogController, or the cast throws
   * ClassCastException; a null handler fails the check below with NullPointerException, after the
   * module call.
   */
  public static ActionDialogController provideView(ActivityModule module,
      SimpleActionsHandler view) {
    // The module hook's result is not used; the handler itself is returned.
    module.provideViewHandler(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (ActionDialogController) view;
  }

  @Override
  public ActionDialogController get() {
    return provideView(module, view.get());
  }
}
