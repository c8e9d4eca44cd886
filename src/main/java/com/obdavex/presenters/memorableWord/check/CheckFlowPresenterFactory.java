/*
 * On each get(), resolves a presenter, an activity and a PresenterBindingFactory and hands all
 * three to CheckMemorableWordFlowModule.provideFlowPresenter. It then returns the resolved
 * presenter itself, not the module's result. The activity and binding factory are used only in
 * that module call.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.BaseActivity;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.memorableWord.check.presenter.CheckMemorableWordFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a CheckMemorableWordFlowPresenter under the MemorableWordCheckFlowPresenter binding. An
 * activity and a PresenterBindingFactory are also resolved so the module receives them.
 */
public final class CheckFlowPresenterFactory implements Factory<MemorableWordCheckFlowPresenter> {
  private final CheckMemorableWordFlowModule module;

  /**
   * Supplies the presenter that is both passed to the module and returned.
   */
  private final Provider<CheckMemorableWordFlowPresenter> presenterProvider;

  /**
   * Resolved on each get() solely to be passed as the module's second argument.
   */
  private final Provider<BaseActivity> activityProvider;

  /**
   * Typed PresenterBindingFactory and passed as the module's third argument.
   */
  private final Provider<PresenterBindingFactory> routerProvider;

  public CheckFlowPresenterFactory(CheckMemorableWordFlowModule module,
      Provider<CheckMemorableWordFlowPresenter> presenterProvider,
      Provider<BaseActivity> activityProvider,
      Provider<PresenterBindingFactory> routerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
  }

  public static CheckFlowPresenterFactory create(CheckMemorableWordFlowModule module,
      Provider<CheckMemorableWordFlowPresenter> presenterProvider,
      Provider<BaseActivity> activityProvider,
      Provider<PresenterBindingFactory> routerProvider) {
    return new CheckFlowPresenterFactory(module, presenterProvider, activityProvider, routerProvider);
  }

  /**
   * Callers can use this static form directly with already resolved values, without the factory or
   * its providers.
   */
  public static MemorableWordCheckFlowPresenter provideCheckFlowPresenter(CheckMemorableWordFlowModule instance,
      CheckMemorableWordFlowPresenter screen, BaseActivity routerFactory,
      PresenterBindingFactory checker) {
    // The module's return value is not read. This call runs before the null check, so the module
    // receives a null screen if the provider produced one.
    instance.provideFlowPresenter(screen, routerFactory, checker);
    Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    // A null screen throws before the cast. Otherwise the same object comes back typed as
    // MemorableWordCheckFlowPresenter.
    return (MemorableWordCheckFlowPresenter) screen;
  }

  @Override
  public MemorableWordCheckFlowPresenter get() {
    // All three providers are called left to right on every get(), even though only the presenter
    // ends up in the result.
    return provideCheckFlowPresenter(module, presenterProvider.get(), activityProvider.get(), routerProvider.get());
  }
}
